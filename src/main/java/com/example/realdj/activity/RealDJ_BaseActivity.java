/*
 * Base activity that every screen extends. Each onCreate reloads the static preferences handle for
 * the "myPref" file. addToPlaylist offers a dialog of the MediaStore playlists and appends the
 * chosen song to one of them.
 */
package com.example.realdj.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import app.model.Playlist;
import app.model.Song;

import androidx.appcompat.app.AppCompatActivity;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Base of the app's screens: opens the shared preferences every screen reads, and holds the
 * add-to-playlist action the library screens share.
 */
public class RealDJ_BaseActivity extends AppCompatActivity {

    /**
     * Static and shared by all screens; it is null until the first screen's onCreate runs, and
     * AppUtils opens the same file.
     */
    public static SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    /** Lets the user choose one of the playlists and adds the song to its members. */
    public static void addToPlaylist(final Activity activity, final Song song) {
        final ArrayList<Playlist> playlists = AppUtils.playlists(activity);
        // names follows the order of playlists, so the dialog's which index picks the matching
        // Playlist; with no playlists the dialog lists nothing.
        String[] names = new String[playlists.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = playlists.get(i).name;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Add to playlist");
        builder.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Uri members = MediaStore.Audio.Playlists.Members.getContentUri("external", playlists.get(which).id);
                // The song goes last: its play order follows the members already there.
                Cursor cursor = activity.getContentResolver().query(members, null, null, null, null);
                ContentValues values = new ContentValues();
                values.put(MediaStore.Audio.Playlists.Members.AUDIO_ID, song.id);
                // With 3 members already present the song gets play order 4; a null cursor gives
                // 1.
                values.put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, cursor == null ? 1 : cursor.getCount() + 1);
                if (cursor != null) {
                    cursor.close();
                }
                // The insert runs on the main thread inside the click callback.
                activity.getContentResolver().insert(members, values);
                Toast.makeText(activity, "Added to " + playlists.get(which).name, Toast.LENGTH_SHORT).show();
            }
        }).show();
    }
}
