package com.example.realdj;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.MediaStoreProvider;

/** Test setup shared by the start and the tests: the media store stand-in with a few songs. */
public class AppFixture {

    /** Registers the media store stand-in with three songs and gives every path 5 s of audio. */
    public static void registerMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        addSong("Morning Beat", "Sunrise", "DJ Alpha", "/sdcard/Music/morning.mp3");
        addSong("Night Drive", "Sunrise", "DJ Alpha", "/sdcard/Music/night.mp3");
        addSong("Bass Line", "Deep", "MC Bravo", "/sdcard/Music/bass.mp3");
    }

    /** Inserts one song as the phone's media scanner would; returns its URI. */
    public static Uri addSong(String title, String album, String artist, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ALBUM, album);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.DATA, path);
        values.put(MediaStore.Audio.Media.DURATION, 5000);
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        return RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }
}
