/*
 * Drives the mixer screen opened from Home: loading songs into the two decks through the library's
 * result, play and pause, the sync loop, the volume, equalizer and crossfade bars, the elapsed
 * timer, the hint, loading a saved mix, and leaving through the back dialog. Every test starts
 * with mixer(), then calls pick() for each deck it needs. The decks' players sit in the static
 * RealDJ_MainActivity.players, index 0 left and 1 right, and idle() advances the main looper
 * clock.
 */
package com.example.realdj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.AppFixture;
import com.example.realdj.service.DJNotificationServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.ads.InternetChecker;
import app.prefs.AppLinks;

@RunWith(RobolectricTestRunner.class)
public class MixerTest {

    @Before
    public void setUp() {
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        // Null ad ids keep ads out of the way so clicks act at once; registering the media store
        // each time gives every file a 5000 ms duration.
        InternetChecker.interstitialAdId = null;
        InternetChecker.rewardedAdId = null;
        InternetChecker.tipsShow = 0;
        AppLinks.navigating = false;
        AppFixture.registerMediaStore();
    }

    /** Home's Start with the tips skipped opens the mixer. */
    static RealDJ_MainActivity mixer() {
        RealDJ_HomeActivity home = Robolectric.buildActivity(RealDJ_HomeActivity.class).setup().get();
        // SHOW_SKIP is set after Home is created and before Start is clicked, so the click skips
        // the tips.
        RealDJ_BaseActivity.preferences.edit().putString("SHOW_SKIP", "false").commit();
        home.findViewById(R.id.iv_start).performClick();
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(RealDJ_MainActivity.class.getName(), start.getComponent().getClassName());
        // The mixer is built with Home's intent so it gets whatever extras Start put on it.
        return Robolectric.buildActivity(RealDJ_MainActivity.class, start).setup().get();
    }

    /** The add-song view opens the library, which answers with the picked song. */
    static void pick(RealDJ_MainActivity m, int addSong, String name) {
        m.findViewById(addSong).performClick();
        // Removes the pending request; receiveResult then delivers the answer to the mixer's
        // onActivityResult with that request's code.
        Intent library = shadowOf(m).getNextStartedActivityForResult().intent;
        assertEquals(RealDJ_MusicLibraryActivity.class.getName(), library.getComponent().getClassName());
        shadowOf(m).receiveResult(library, Activity.RESULT_OK, new Intent()
                .putExtra("selected_music_path", "/sdcard/Music/" + name + ".mp3")
                .putExtra("selected_music_name", name)
                .putExtra("selected_music_album", "content://media/external/audio/albumart/1"));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(RealDJ_MainActivity m, int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    @Test
    public void songsPickedInLibraryLoadIntoBothDecksThatPlayAndPause() {
        RealDJ_MainActivity m = mixer();
        pick(m, R.id.ly_left_add_song, "morning");
        pick(m, R.id.ly_right_add_song, "night");
        assertEquals("morning", text(m, R.id.tv_left_song_name));
        assertEquals("night", text(m, R.id.tv_right_song_name));
        assertEquals(View.VISIBLE, m.findViewById(R.id.ly_right_deck).getVisibility());
        // 5000 is the duration every path gets from AppFixture's media info provider.
        assertEquals(5000, RealDJ_MainActivity.players[1].getDuration());
        // The same play button starts a deck and, clicked again below, pauses it.
        for (int id : new int[]{R.id.btn_left_play, R.id.btn_right_play}) {
            m.findViewById(id).performClick();
        }
        assertTrue(RealDJ_MainActivity.players[0].isPlaying() && RealDJ_MainActivity.players[1].isPlaying());
        assertTrue(m.leftDeckPlaying && m.rightDeckPlaying);
        for (int id : new int[]{R.id.btn_left_play, R.id.btn_right_play}) {
            m.findViewById(id).performClick();
        }
        assertFalse(RealDJ_MainActivity.players[0].isPlaying() || RealDJ_MainActivity.players[1].isPlaying());
    }

    @Test
    public void syncLoopsPlayingDeckBackPastPointPlusLabelOffset() throws Exception {
        RealDJ_MainActivity m = mixer();
        pick(m, R.id.ly_left_add_song, "morning");
        m.findViewById(R.id.tv_left_sync).performClick();
        // The label shows the sync offset, here 1 s after one click.
        assertEquals("1 s", text(m, R.id.tv_left_sync));
        m.findViewById(R.id.btn_left_play).performClick();
        idle(1000);
        m.findViewById(R.id.btn_left_sync).performClick();
        // The sync point is the deck's position when the button is pressed, 1000 ms after play.
        assertEquals(1000, m.leftSyncPoint);
        idle(900);
        // The sync thread runs off the main thread, so the test sleeps to let it act and then runs
        // what it posted.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // At 1900 ms the deck is still below the loop end, 1000 + 1000 = 2000 ms, so it plays on
        // untouched.
        assertEquals(1900, RealDJ_MainActivity.players[0].getCurrentPosition());
        idle(200);
        // The sync thread seeks again and again while the position is past 2000, so the seek back
        // to 1000 - 1000 has either landed already or is still asked for.
        ShadowMediaPlayer player = shadowOf(RealDJ_MainActivity.players[0]);
        // Waits up to 50 × 100 ms = 5 s for the seek to 0 to be asked for or for the position to
        // fall below 2000.
        for (int i = 0; i < 50 && player.getPendingSeek() != 0 && player.getCurrentPositionRaw() >= 2000; i++) {
            Thread.sleep(100);
        }
        assertTrue(player.getPendingSeek() == 0 || player.getCurrentPositionRaw() < 2000);
        m.findViewById(R.id.btn_left_play).performClick();
        // Pausing the deck must end its sync thread; the join gives it up to 5 s.
        m.leftSyncThread.join(5000);
        assertFalse(m.leftSyncThread.isAlive());
    }

    static void touch(View bar, int action, float x, float y) {
        // Down time, event time and meta state are all 0; x and y are in the bar's own coordinates
        // because the event goes straight to that view.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void barsSetVolumeEqualizerBandsAndCrossfade() {
        RealDJ_MainActivity m = mixer();
        pick(m, R.id.ly_left_add_song, "morning");
        pick(m, R.id.ly_right_add_song, "night");
        for (Equalizer e : m.equalizers) {
            // Sets each equalizer's level range to ±1500, so the bar ends map to those levels.
            e.setParameter(new int[]{Equalizer.PARAM_LEVEL_RANGE}, new short[]{-1500, 1500});
        }
        idle(100);
        ViewGroup left = m.findViewById(R.id.ly_left_bars), right = m.findViewById(R.id.ly_right_bars);
        View volume = left.getChildAt(0);
        // Half the bar's height sets the left deck to volume 0.5, while the right deck stays at 1.
        touch(volume, MotionEvent.ACTION_MOVE, 1, volume.getHeight() / 2f);
        ShadowMediaPlayer leftPlayer = shadowOf(RealDJ_MainActivity.players[0]);
        ShadowMediaPlayer rightPlayer = shadowOf(RealDJ_MainActivity.players[1]);
        assertEquals(0.5f, leftPlayer.getLeftVolume(), 0.01f);
        assertEquals(1f, rightPlayer.getRightVolume(), 0.01f);
        // y = 0 is the top of a bar and gives the top of the range, y = height the bottom: left
        // child 2 sets band 2 to 1500, right child 1 sets band 0 to -1500.
        touch(left.getChildAt(2), MotionEvent.ACTION_MOVE, 1, 0);
        touch(right.getChildAt(1), MotionEvent.ACTION_MOVE, 1, right.getChildAt(1).getHeight());
        assertEquals(1500, m.equalizers[0].getBandLevel((short) 2));
        assertEquals(-1500, m.equalizers[1].getBandLevel((short) 0));
        View fader = m.findViewById(R.id.sb_crossfader);
        // The crossfader pushed fully right, from down to up at its full width, silences the left
        // deck and leaves the right at full volume.
        touch(fader, MotionEvent.ACTION_DOWN, fader.getWidth(), 1);
        touch(fader, MotionEvent.ACTION_UP, fader.getWidth(), 1);
        assertEquals(0f, leftPlayer.getLeftVolume(), 0.01f);
        assertEquals(1f, rightPlayer.getLeftVolume(), 0.01f);
    }

    @Test
    public void timerShowsElapsedMinutesAndSeconds() {
        RealDJ_MainActivity m = mixer();
        assertEquals("00:00", text(m, R.id.tv_timer));
        idle(1000);
        assertEquals("00:01", text(m, R.id.tv_timer));
        idle(59000);
        // Minutes and seconds are zero-padded: 60 000 ms reads 01:00.
        assertEquals("01:00", text(m, R.id.tv_timer));
    }

    @Test
    public void hintHidesForGood() {
        RealDJ_MainActivity m = mixer();
        assertEquals(View.VISIBLE, m.hintView.getVisibility());
        m.hintView.performClick();
        assertEquals(View.GONE, m.hintView.getVisibility());
        // A second mixer also hides the hint, so the choice outlives the screen.
        assertEquals(View.GONE, mixer().findViewById(R.id.tv_hint).getVisibility());
    }

    @Test
    public void mixFromMyMixesLoadsIntoChosenDisk() throws Exception {
        RealDJ_MainActivity m = mixer();
        // An empty file in the external cache is enough to appear as a saved mix.
        new FileOutputStream(new File(m.getExternalCacheDir(), "mix1.mp3")).close();
        m.findViewById(R.id.iv_my_mixes).performClick();
        Intent open = shadowOf(m).getNextStartedActivityForResult().intent;
        RealDJ_MyMixesActivity mixes = Robolectric.buildActivity(RealDJ_MyMixesActivity.class, open).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) mixes.findViewById(R.id.rv_my_mixes)).getChildAt(0);
        rows.getChildAt(0).performClick();
        // Confirming with the dialog's positive button loads the mix into the right deck, as the
        // checks below show.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs the tasks already queued without moving the clock, which finishes the
        // screen.
        idle(0);
        assertTrue(mixes.isFinishing());
        // The result is handed back by hand because the two activities are not linked in
        // Robolectric.
        shadowOf(m).receiveResult(open, shadowOf(mixes).getResultCode(), shadowOf(mixes).getResultIntent());
        assertEquals("mix1.mp3", text(m, R.id.tv_right_song_name));
        assertEquals(View.GONE, m.findViewById(R.id.ly_right_add_song).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.ly_left_add_song).getVisibility());
        assertEquals(5000, RealDJ_MainActivity.players[1].getDuration());
    }

    @Test
    public void backNoKeepsMixerYesStopsDecksServiceAndCloses() {
        RealDJ_MainActivity m = mixer();
        // Building the mixer started the notification service; creating it here runs its onCreate,
        // which posts the notification.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DJNotificationServices.class.getName(), service.getComponent().getClassName());
        ServiceController<DJNotificationServices> running = Robolectric.buildService(DJNotificationServices.class, service).create();
        NotificationManager notifications = m.getSystemService(NotificationManager.class);
        assertTrue(notifications.getActiveNotifications()[0].isOngoing());
        pick(m, R.id.ly_left_add_song, "morning");
        pick(m, R.id.ly_right_add_song, "night");
        m.findViewById(R.id.btn_left_play).performClick();
        m.findViewById(R.id.btn_right_play).performClick();

        m.findViewById(R.id.iv_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No only closes the dialog: the screen stays and the decks keep playing.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing() || m.isFinishing());
        assertTrue(RealDJ_MainActivity.players[0].isPlaying());

        m.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        for (int i = 0; i < 2; i++) {
            // END is the state a MediaPlayer reaches after release, so Yes releases both players.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(RealDJ_MainActivity.players[i]).getState());
        }
        assertEquals(service.getComponent(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent());
        // The notification only goes away when the service is destroyed, which the test drives
        // itself.
        running.destroy();
        assertEquals(0, notifications.getActiveNotifications().length);
        assertTrue(m.isFinishing());
    }
}
