/*
 * Tests the path from the mixer's left add-song button through the music library and back to the
 * mixer. It also supplies the helpers that the playlist and search tests import. Each test resets
 * static state and builds a mixer. It starts whatever screen the button launched for request code
 * 1 and clicks rows inside it. Then back hands each finished screen's result to its opener until
 * the mixer shows the pick. openLibrary sets the static mixer field, so it must run before any
 * back call that targets the mixer.
 */
package com.example.realdj.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.AppFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ads.InternetChecker;
import app.prefs.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {

    /**
     * Static so the other test classes can reach it by static import; every openLibrary call
     * replaces it, and the last back of a flow delivers into it.
     */
    static RealDJ_MainActivity mixer;

    @Before
    public void setUp() {
        // Static fields keep their values between tests in one run, so they are set back before
        // every test rather than once.
        reset();
    }

    /** Store with three songs, no ads, no remembered tab. */
    static void reset() {
        AppFixture.registerMediaStore();
        // Each of these is a static that an earlier test or screen may have changed; clearing them
        // here keeps one test's ad or preference state out of the next.
        InternetChecker.interstitialAdId = null;
        InternetChecker.rewardedAdId = null;
        PreferenceStore.sInstance = null;
        RealDJ_MainActivity.hideMoreButton = false;
    }

    /** Opens the mixer and taps its left add-song button: the library it opens. */
    static RealDJ_MusicLibraryActivity openLibrary() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the click.
        mixer = Robolectric.buildActivity(RealDJ_MainActivity.class).setup().get();
        mixer.leftAddSongView.performClick();
        // The cast fails if the add-song tap launched some other screen.
        return (RealDJ_MusicLibraryActivity) open(mixer);
    }

    /** Starts the screen that `from` started for result 1. */
    static Activity open(Activity from) throws Exception {
        // The shadow removes the launch it returns, so a second open on the same screen gets the
        // next launch, not the same one again.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        // Every launch in these flows uses request code 1; any other code means a different path
        // was taken.
        assertEquals(1, next.requestCode);
        // The class is loaded from the intent's component name and started with that same intent,
        // so the caller's extras reach the new screen.
        return Robolectric.buildActivity(Class.forName(next.intent.getComponent().getClassName())
                .asSubclass(Activity.class), next.intent).setup().get();
    }

    /** Hands the finished screen's result to the screen that opened it. */
    static void back(Activity from, Activity to) {
        // A screen that has not finished has no result to give, so the flow stopped early if this
        // fails.
        assertTrue(from.isFinishing());
        // Delivers the result code and data to the opener's onActivityResult, as the framework
        // does when the user returns to it.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The shown page of the library. */
    static View page(RealDJ_MusicLibraryActivity library) {
        // There is no upper bound, so one page must be visible; with none, getChildAt runs past
        // the last child and returns null, which throws on the next call.
        for (int i = 0; ; i++) {
            if (library.viewPager.getChildAt(i).getVisibility() == View.VISIBLE) return library.viewPager.getChildAt(i);
        }
    }

    /** Row i of the list with that id under root (a grid's row is a line of cells). */
    static ViewGroup row(View root, int list, int i) {
        // The view with the list id wraps one container, and row i is that container's child i;
        // for a grid, getChildAt(0) on the result is the first cell of that line.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) root.findViewById(list)).getChildAt(0)).getChildAt(i);
    }

    /** All the texts shown under a view. */
    static String texts(View view) {
        // Each text ends with "|" so neighbouring texts stay apart, e.g. a title and artist give
        // "Sunrise|DJ Alpha|".
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        // Walks depth-first in child order, so the string follows layout order; a view that is
        // neither text nor group adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void tabsShowRememberLastAndSongPickReachesMixer() throws Exception {
        RealDJ_MusicLibraryActivity library = openLibrary();
        // Tab i in the strip matches pager page i, which the later index clicks rely on.
        assertEquals("Playlists|Songs|Albums|Artists|Genres|", texts(library.tabLayout));
        // Songs, index 1, is the first page shown.
        assertEquals(1, library.viewPager.getCurrentItem());
        library.tabLayout.getChildAt(2).performClick();
        assertTrue(texts(page(library)).contains("Sunrise|DJ Alpha|"));
        // A second library built from the same intent opens on Albums, so the choice outlives the
        // first screen.
        RealDJ_MusicLibraryActivity again = Robolectric.buildActivity(RealDJ_MusicLibraryActivity.class,
                library.getIntent()).setup().get();
        assertEquals(2, again.viewPager.getCurrentItem());
        assertTrue(again.tabLayout.getChildAt(2).isSelected());

        library.tabLayout.getChildAt(1).performClick();
        // Songs are sorted by title, and each row shows title, artist and a 0:05 duration.
        assertTrue(texts(page(library)).startsWith("Bass Line|MC Bravo|0:05|Morning Beat|DJ Alpha|0:05|Night Drive|"));
        // Row 1 is Morning Beat, the second title checked above.
        row(page(library), R.id.recyclerView, 1).performClick();
        back(library, mixer);
        // The pick lands on the left deck because the left add-song button opened the library.
        assertEquals("Morning Beat", mixer.leftSongName.getText().toString());
        assertEquals(View.VISIBLE, mixer.leftDeckView.getVisibility());
    }

    @Test
    public void albumArtistGenreScreensReturnTheirPickAndEmptyGenresAreLeftOut() throws Exception {
        // Makes two genres, Rock with one member and Empty with none, so the genre tab can be
        // checked for leaving out genres that have no songs.
        Uri genres = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
        ContentValues values = new ContentValues();
        values.put("name", "Rock");
        // insert returns the new row's URI, whose last segment is the genre id the members URI
        // needs.
        long rock = Long.parseLong(RuntimeEnvironment.getApplication().getContentResolver().insert(genres, values)
                .getLastPathSegment());
        values.put("name", "Empty");
        RuntimeEnvironment.getApplication().getContentResolver().insert(genres, values);
        AppFixture.addSong("Rock On", "Stones", "MC Bravo", "/sdcard/Music/rock.mp3");
        values.clear();
        // Rock On is the fourth song in the store; the Rock row expects it to show as "1 songs".
        values.put("audio_id", 4);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Genres.Members.getContentUri("external", rock), values);

        // Tab, then the song first shown on the first cell's screen.
        String[][] picks = {{"2", "Bass Line", "Deep|MC Bravo|"}, {"3", "Morning Beat", "DJ Alpha|1 albums|"},
                {"4", "Rock On", "Rock|1 songs|"}};
        // Each pass builds a new mixer and library, because the previous pass finished both.
        for (String[] pick : picks) {
            RealDJ_MusicLibraryActivity library = openLibrary();
            library.tabLayout.getChildAt(Integer.parseInt(pick[0])).performClick();
            // The page text is the failure message, so a mismatch shows what the tab actually
            // listed.
            assertTrue(texts(page(library)), texts(page(library)).startsWith(pick[2]));
            assertFalse(texts(page(library)).contains("Empty"));
            // Each row is a line of grid cells; getChildAt(0) taps its first cell, which opens
            // that album, artist or genre.
            row(page(library), R.id.recyclerView, 0).getChildAt(0).performClick();
            Activity details = open(library);
            assertTrue(texts(details.getWindow().getDecorView()).contains(pick[1]));
            // Row 0 of the detail screen is the song named in pick[1].
            row(details.getWindow().getDecorView(), R.id.recyclerView, 0).performClick();
            // The result travels in two hops, detail to library and then library to mixer, and
            // each hop needs the lower screen to have finished.
            back(details, library);
            back(library, mixer);
            assertEquals(pick[1], mixer.leftSongName.getText().toString());
        }
    }
}
