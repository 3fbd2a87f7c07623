/*
 * Puts the process into the state a phone has before its first activity: a fresh process lifecycle
 * started through androidx.startup, and a media store holding three songs whose files each play
 * for 5 s. Tests and RunApp call these helpers before building activities.
 */
package com.example.realdj;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.MediaStoreProvider;

/**
 * Test setup shared by the start and the tests: the process lifecycle and the media store stand-in
 * with a few songs.
 */
public class AppFixture {

    /**
     * Starts the process lifecycle through the manifest's androidx.startup provider, as a phone
     * does before the first activity (Robolectric installs no providers from the manifest). The
     * owner outlives each test's application, so it is first set back to a fresh one.
     */
    public static void startProcessLifecycle() throws ReflectiveOperationException {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // A new registry drops observers and lifecycle state left by the previous test's
        // application.
        field(ProcessLifecycleOwner.class, "registry").set(owner, new LifecycleRegistry(owner));
        // Both counters at 0 and both sent flags true mark the app as already in the background,
        // so the first activity start sends ON_START again.
        field(ProcessLifecycleOwner.class, "startedCounter").setInt(owner, 0);
        field(ProcessLifecycleOwner.class, "resumedCounter").setInt(owner, 0);
        field(ProcessLifecycleOwner.class, "pauseSent").setBoolean(owner, true);
        field(ProcessLifecycleOwner.class, "stopSent").setBoolean(owner, true);
        // AppInitializer keeps a static instance; clearing it makes the provider run the
        // manifest's initializers for the current application.
        field(AppInitializer.class, "sInstance").set(null, null);
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field f = owner.getDeclaredField(name);
        // Throws NoSuchFieldException when the class has no field of that name.
        f.setAccessible(true);
        return f;
    }

    /** Registers the media store stand-in with three songs and gives every path 5 s of audio. */
    public static void registerMediaStore() {
        // Registering under MediaStore.AUTHORITY routes every content resolver call on media URIs
        // to this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // MediaInfo(5000, 0) gives any data source a 5000 ms duration and no preparation delay,
        // matching the DURATION stored for each song.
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
        // Marks the row as music for queries that filter on IS_MUSIC.
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        return RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }
}
