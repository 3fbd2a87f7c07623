package com.example.realdj.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.model.Song;

import b.b.k.n;

/**
 * Base of the app's screens: opens the shared preferences every screen reads, and holds the
 * add-to-playlist action the library screens share.
 */
public class RealDJ_BaseActivity extends n {

    public static SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    /** Lets the user choose one of the playlists and adds the song to its members. */
    public static void addToPlaylist(Activity activity, Song song) {
        // TODO(library helper): choose a playlist, add the song to its members
    }
}
