/*
 * Covers the saved-mixes list, its song player and the path that sends a mix back to the mixer.
 * Each mix is an empty file in the app's external cache dir, given a 60000 ms duration through
 * both the metadata and media player shadows, so shown times are predictable. Helpers find rows by
 * their tv_mix_name views and tap the row holding a name. The player screen is built from the
 * intent the list started. Playback goes through the static RealDJ_MyMixesActivity.mediaPlayer,
 * shared across screens. Clicks idle the main looper so posted work runs before the checks.
 */
package com.example.realdj.activity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MyMixesTest {
    File dir;
    /**
     * idleFor also moves the clock forward, which lets the tests watch progress updates and
     * looping.
     */
    ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        dir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        // Every data source reports a 60000 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    File mix(String name) throws IOException {
        File f = new File(dir, name);
        f.createNewFile();
        // Screens that read a length from metadata see one minute for this path.
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        return f;
    }

    static List<TextView> rows(View v, List<TextView> out) {
        // Collects every view with the mix-name id in depth-first order; the cast expects that id
        // only on TextViews.
        if (v.getId() == R.id.tv_mix_name) out.add((TextView) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rows(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static List<String> names(View list) {
        List<String> names = new ArrayList<>();
        for (TextView t : rows(list, new ArrayList<>())) names.add(t.getText().toString());
        // Sorted so the checks do not depend on the order the list uses.
        names.sort(null);
        return names;
    }

    static void tap(View list, String name) {
        for (TextView t : rows(list, new ArrayList<>()))
            if (t.getText().toString().equals(name)) ((View) t.getParent()).performClick();
    }

    static RealDJ_SongPlayerActivity play(Activity from, String name) {
        // Takes the launch off the shadow's list, so each call sees the next screen started.
        Intent i = shadowOf(from).getNextStartedActivity();
        RealDJ_SongPlayerActivity p = Robolectric.buildActivity(RealDJ_SongPlayerActivity.class, i).setup().get();
        assertEquals(name, p.titleView.getText().toString());
        // Playback has already started when the player screen opens.
        assertTrue(RealDJ_MyMixesActivity.mediaPlayer.isPlaying());
        return p;
    }

    static void assertIcon(int res, ImageView v) {
        // Drawables don't compare equal, so the check goes by the resource id each one was made
        // from.
        assertEquals(res, shadowOf(v.getDrawable()).getCreatedFromResId());
    }

    void click(View v) {
        v.performClick();
        main.idle();
    }

    void press(int which) {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    RealDJ_SongPlayerActivity openPlayer(String name) {
        RealDJ_MyMixesActivity a = Robolectric.buildActivity(RealDJ_MyMixesActivity.class).setup().get();
        tap(a.mixesList, name);
        return play(a, name);
    }

    @Test
    public void listsMp3sFiltersAndOpensTheTappedOne() throws IOException {
        // The controller is kept so the same screen can be paused and resumed later.
        ActivityController<RealDJ_MyMixesActivity> c = Robolectric.buildActivity(RealDJ_MyMixesActivity.class).setup();
        RealDJ_MyMixesActivity a = c.get();
        assertEquals(View.VISIBLE, a.emptyMixesText.getVisibility());
        mix("Alpha Beat.mp3");
        mix("night drive.mp3");
        mix("intro.wav");
        // The files were added after setup; the list shows them only after pause then resume.
        c.pause().resume();
        assertEquals(View.GONE, a.emptyMixesText.getVisibility());
        // intro.wav is left out, so only .mp3 files are listed.
        assertEquals(Arrays.asList("Alpha Beat.mp3", "night drive.mp3"), names(a.mixesList));
        a.searchIcon.performClick();
        assertEquals(View.VISIBLE, a.searchLayout.getVisibility());
        // "NIGHT" matches "night drive.mp3", so the filter ignores case.
        a.searchInput.setText("NIGHT");
        assertEquals(Arrays.asList("night drive.mp3"), names(a.mixesList));
        tap(a.mixesList, "night drive.mp3");
        play(a, "night drive.mp3");
    }

    @Test
    public void playerLoopsShowsTimesSeeksAndPauses() throws IOException {
        mix("set.mp3");
        RealDJ_SongPlayerActivity p = openPlayer("set.mp3");
        MediaPlayer mp = RealDJ_MyMixesActivity.mediaPlayer;
        assertEquals("1:00", p.rightTime.getText().toString());
        // 65 s runs past the 60 s end; still playing with a position under 60000 shows the track
        // looped.
        main.idleFor(Duration.ofSeconds(65));
        assertTrue(mp.isPlaying());
        assertTrue(mp.getCurrentPosition() < 60000);
        p.seekBar.setProgress(30000);
        // Only onStopTrackingTouch is called, so the seek takes effect when the drag ends.
        shadowOf(p.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(p.seekBar);
        main.idle();
        click(p.playButton);
        assertFalse(mp.isPlaying());
        assertIcon(R.drawable.ic_mixes_play, p.playButton);
        click(p.previousButton);
        // From 30000, previous moves back 10 s to 20000.
        assertEquals(20000, mp.getCurrentPosition());
        click(p.nextButton);
        click(p.nextButton);
        // Two nexts take the paused player from 20000 to 40000; 100 ms of looper time lets the
        // progress task copy that into "0:40" and the seek bar.
        main.idleFor(Duration.ofMillis(100));
        assertEquals("0:40", p.leftTime.getText().toString());
        assertEquals(40000, p.seekBar.getProgress());
        click(p.playButton);
        assertTrue(mp.isPlaying());
        assertIcon(R.drawable.ic_mixes_pause, p.playButton);
        // A player destroyed without being given a mix must leave its progress task off the
        // handler, or the task would keep running after the screen is gone.
        RealDJ_SongPlayerActivity closed = Robolectric.buildActivity(RealDJ_SongPlayerActivity.class)
                .setup().pause().stop().destroy().get();
        assertFalse(closed.handler.hasCallbacks(closed.progressRunnable));
    }

    @Test
    public void playerSharesContentUriAndDeletesOnlyAfterYes() throws IOException {
        File f = mix("set.mp3");
        RealDJ_SongPlayerActivity p = openPlayer("set.mp3");
        click(p.shareButton);
        Intent chooser = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is a content URI under the app's provider, not a file path.
        assertEquals(Uri.parse("content://com.djmixerplayers.mixupyourfavouritesongs.provider/mixes/set.mp3"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        click(p.deleteButton);
        // Negative keeps both the file and the screen.
        press(BUTTON_NEGATIVE);
        assertTrue(f.exists());
        assertFalse(p.isFinishing());
        click(p.deleteButton);
        // Positive deletes the file, stops playback and closes the player.
        press(BUTTON_POSITIVE);
        assertFalse(f.exists());
        assertFalse(RealDJ_MyMixesActivity.mediaPlayer.isPlaying());
        assertTrue(p.isFinishing());
    }

    @Test
    public void fromMixerAsksDiskAndReturnsTheMix() throws IOException {
        mix("a.mp3");
        mix("b.mp3");
        for (boolean filtered : new boolean[]{false, true}) {
            // The "Mixer" TAG makes a tap ask which disk gets the mix instead of playing it.
            RealDJ_MyMixesActivity a = Robolectric.buildActivity(RealDJ_MyMixesActivity.class,
                    new Intent().putExtra("TAG", "Mixer")).setup().get();
            String path = a.mixPaths.get(1), name = new File(path).getName();
            // Uppercased so the filtered pass finds the row only through the case-insensitive
            // match.
            if (filtered) a.searchInput.setText(name.toUpperCase());
            tap(a.mixesList, name);
            // Set to -1 first so the check proves the dialog button wrote the disk.
            RealDJ_MainActivity.selectedDisk = -1;
            press(filtered ? BUTTON_POSITIVE : BUTTON_NEGATIVE);
            // Positive gives disk 1 and negative disk 0; both return RESULT_OK with the path under
            // "selected_music_path".
            assertEquals(filtered ? 1 : 0, RealDJ_MainActivity.selectedDisk);
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            assertEquals(path, shadowOf(a).getResultIntent().getStringExtra("selected_music_path"));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void songScreenListsMixesAndTapPlays() throws IOException {
        mix("set.mp3");
        RealDJ_SongActivity s = Robolectric.buildActivity(RealDJ_SongActivity.class).setup().get();
        // The song screen shows the same mix rows inside LL_Fragments.
        View fragments = s.findViewById(R.id.LL_Fragments);
        assertEquals(Arrays.asList("set.mp3"), names(fragments));
        tap(fragments, "set.mp3");
        play(s, "set.mp3");
        MediaPlayer paused = RealDJ_MyMixesActivity.mediaPlayer;
        paused.pause();
        tap(fragments, "set.mp3");
        play(s, "set.mp3");
        // The second tap leaves the old player in END, the state after release, so a new player
        // replaces it rather than resuming it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
    }
}
