/*
 * Drives two MediaPlayer decks, each bound to its own Equalizer, plus a crossfader and a running
 * timer. A deck is filled when the library or My mixes returns a result: onActivityResult passes
 * it to loadDeck for the deck in selectedDisk, which prepares the file and reveals that deck's
 * controls. Play and pause flip the volatile playing flags that background sync threads watch, and
 * every volume or crossfader change recomputes both decks through setDeckVolumes. stopMixer must
 * come after the flags are cleared, since it joins the sync threads before releasing the players
 * and equalizers.
 */
package com.example.realdj.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.service.DJNotificationServices;
import com.example.realdj.view.CustomRoundView;
import com.example.realdj.view.EqulizerSeekbar_White;
import com.example.realdj.view.EqulizerSeekbar_Yellow;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.listeners.DismissDialogListener;
import app.listeners.HideHintListener;
import app.listeners.LeftSyncRunnable;
import app.listeners.MainBackButtonListener;
import app.listeners.MainMixerClickListener;
import app.listeners.MainTimerTick;
import app.listeners.RightSyncRunnable;
import app.listeners.ShowLibraryLeftListener;
import app.listeners.ShowLibraryRightListener;
import app.listeners.StopMixerDialogListener;
import app.prefs.AppLinks;

/**
 * The mixer: two decks (0 left, 1 right) that play a song from the library or a mix from My
 * mixes, each with play/pause, a loop around a sync point, volume and equalizer; a crossfader
 * between them, the elapsed time, and a stop dialog on back.
 */
public class RealDJ_MainActivity extends RealDJ_BaseActivity
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Static and public, so code outside this activity reaches the same two players; index 0 is
     * the left deck and 1 the right, matching selectedDisk.
     */
    public static MediaPlayer[] players = new MediaPlayer[2];
    /** The deck (0 left / disk A, 1 right / disk B) the next picked song or mix loads into. */
    public static int selectedDisk;
    public static boolean diskAChosen, diskBChosen, mixSelected, hideMoreButton;

    /** Cleared to pause a deck; its sync loop runs while it is set. */
    public volatile boolean leftDeckPlaying, rightDeckPlaying;
    public volatile int leftSyncPoint, rightSyncPoint;
    public boolean libraryRequested;
    /**
     * A sync label always shows one of these, and its index picks the matching entry of
     * syncOffsets, so "2 s" means 2000.
     */
    public List<String> syncOptions = Arrays.asList("0.5 s", "1 s", "2 s", "4 s");
    /** Milliseconds on either side of the sync point, one per entry of syncOptions. */
    public int[] syncOffsets = {500, 1000, 2000, 4000};
    public Thread leftSyncThread, rightSyncThread;
    public Equalizer[] equalizers = new Equalizer[2];

    public View leftAddSongView, rightAddSongView, leftDeckView, rightDeckView, hintView;
    public TextView leftSyncLabel, rightSyncLabel, leftSongName, rightSongName, timerText;
    public TextView leftPlayButton, rightPlayButton;
    public CustomRoundView leftArt, rightArt;
    public SeekBar leftVolume, rightVolume, crossfader;

    public int seconds, minutes;
    public MainTimerTick timer;
    /**
     * Bound to the main looper; stopMixer clears its queue, which also drops the delayed timer
     * start if the mixer stops within the first second.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realdj_main);

        leftAddSongView = findViewById(R.id.ly_left_add_song);
        rightAddSongView = findViewById(R.id.ly_right_add_song);
        leftDeckView = findViewById(R.id.ly_left_deck);
        rightDeckView = findViewById(R.id.ly_right_deck);
        hintView = findViewById(R.id.tv_hint);
        leftSyncLabel = findViewById(R.id.tv_left_sync);
        rightSyncLabel = findViewById(R.id.tv_right_sync);
        leftSongName = findViewById(R.id.tv_left_song_name);
        rightSongName = findViewById(R.id.tv_right_song_name);
        timerText = findViewById(R.id.tv_timer);
        leftPlayButton = findViewById(R.id.btn_left_play);
        rightPlayButton = findViewById(R.id.btn_right_play);
        leftArt = findViewById(R.id.iv_left_art);
        rightArt = findViewById(R.id.iv_right_art);
        leftVolume = findViewById(R.id.sb_left_volume);
        rightVolume = findViewById(R.id.sb_right_volume);
        crossfader = findViewById(R.id.sb_crossfader);

        for (int i = 0; i < 2; i++) {
            // Each equalizer is attached to its player's audio session at priority 0, so its band
            // levels shape whatever that player later plays.
            players[i] = new MediaPlayer();
            equalizers[i] = new Equalizer(0, players[i].getAudioSessionId());
            equalizers[i].setEnabled(true);
        }

        // Tapping a deck's art picks another song for it.
        leftAddSongView.setOnClickListener(new ShowLibraryLeftListener(this));
        leftArt.setOnClickListener(new ShowLibraryLeftListener(this));
        rightAddSongView.setOnClickListener(new ShowLibraryRightListener(this));
        rightArt.setOnClickListener(new ShowLibraryRightListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new MainBackButtonListener(this));
        findViewById(R.id.iv_my_mixes).setOnClickListener(new MainMixerClickListener(this));
        hintView.setOnClickListener(new HideHintListener(this));
        // Only a stored "false" hides the hint; the default "true" and any other value keep it
        // shown.
        if (preferences.getString("SHOW_HINT", "true").equals("false")) {
            hintView.setVisibility(View.GONE);
        }

        // Both labels start at the first option, so onClick's cycling begins from index 0.
        leftSyncLabel.setText(syncOptions.get(0));
        rightSyncLabel.setText(syncOptions.get(0));
        for (int id : new int[]{R.id.btn_left_play, R.id.btn_right_play, R.id.btn_left_sync,
                R.id.btn_right_sync, R.id.tv_left_sync, R.id.tv_right_sync}) {
            findViewById(id).setOnClickListener(this);
        }
        crossfader.setOnSeekBarChangeListener(this);
        // Every child of these two rows is cast to SeekBar and sent to onProgressChanged, which
        // tells equalizer bars from the rest by their class.
        for (int row : new int[]{R.id.ly_left_bars, R.id.ly_right_bars}) {
            ViewGroup bars = findViewById(row);
            for (int i = 0; i < bars.getChildCount(); i++) {
                ((SeekBar) bars.getChildAt(i)).setOnSeekBarChangeListener(this);
            }
        }

        timer = new MainTimerTick(this, Long.MAX_VALUE / 2, 1000);
        // The timer ticks once as it starts, so it starts a second in to show 00:01 then.
        handler.postDelayed(timer::start, 1000);
        startService(new Intent(this, DJNotificationServices.class));
    }

    /** Loads the song or mix picked in the library or My mixes into the deck that asked. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // My mixes has closed, so its button may open it again.
        AppLinks.navigating = false;
        // A cancelled pick or another request code leaves both decks as they were.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            loadDeck(selectedDisk, data);
        }
    }

    public void loadDeck(int deck, Intent data) {
        // Pausing first clears the deck's playing flag, so its sync loop stops before the player
        // is reset under it.
        if (deck == 0 && leftDeckPlaying) {
            pauseLeftDeck();
        } else if (deck == 1 && rightDeckPlaying) {
            pauseRightDeck();
        }
        try {
            players[deck].reset();
            players[deck].setDataSource(data.getStringExtra("selected_music_path"));
            players[deck].prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Applies the current crossfader and volume bars to the newly prepared player.
        setDeckVolumes();
        (deck == 0 ? leftSongName : rightSongName).setText(data.getStringExtra("selected_music_name"));
        // Mixes come back with the album "thumb", which shows the placeholder.
        Glide.with(this).load(Uri.parse(data.getStringExtra("selected_music_album")))
                .placeholder(R.drawable.thumb_icon).into(deck == 0 ? leftArt : rightArt);
        (deck == 0 ? leftAddSongView : rightAddSongView).setVisibility(View.GONE);
        (deck == 0 ? leftDeckView : rightDeckView).setVisibility(View.VISIBLE);
        (deck == 0 ? leftPlayButton : rightPlayButton).setEnabled(true);
    }

    public void playLeftDeck() {
        // start comes before the flag is set, so a sync loop, which can start only while the flag
        // is set, always finds the player running.
        players[0].start();
        leftDeckPlaying = true;
        leftPlayButton.setText(R.string.mixer_pause);
    }

    public void pauseLeftDeck() {
        // The flag is cleared before pause so the sync loop stops acting on this deck as early as
        // possible.
        leftDeckPlaying = false;
        players[0].pause();
        leftPlayButton.setText(R.string.mixer_play);
    }

    public void playRightDeck() {
        players[1].start();
        rightDeckPlaying = true;
        rightPlayButton.setText(R.string.mixer_pause);
    }

    public void pauseRightDeck() {
        rightDeckPlaying = false;
        players[1].pause();
        rightPlayButton.setText(R.string.mixer_play);
    }

    /**
     * Play buttons toggle their deck; Sync on a playing deck sets the loop point at the playing
     * position and starts the deck's loop if it is not running; a sync label shows the next loop
     * length.
     */
    @Override
    public void onClick(View v) {
        // Sync pressed on a paused deck matches no branch and does nothing.
        int id = v.getId();
        if (id == R.id.btn_left_play) {
            if (leftDeckPlaying) pauseLeftDeck(); else playLeftDeck();
        } else if (id == R.id.btn_right_play) {
            if (rightDeckPlaying) pauseRightDeck(); else playRightDeck();
        } else if (id == R.id.btn_left_sync && leftDeckPlaying) {
            // The loop point is the current position in milliseconds; with "2 s" chosen, a point
            // at 30000 loops between 28000 and 32000.
            leftSyncPoint = players[0].getCurrentPosition();
            // Pressing Sync again while the loop runs only moves the point; a new thread starts
            // only when none is alive.
            if (leftSyncThread == null || !leftSyncThread.isAlive()) {
                leftSyncThread = new Thread(new LeftSyncRunnable(this));
                leftSyncThread.start();
            }
        } else if (id == R.id.btn_right_sync && rightDeckPlaying) {
            rightSyncPoint = players[1].getCurrentPosition();
            if (rightSyncThread == null || !rightSyncThread.isAlive()) {
                rightSyncThread = new Thread(new RightSyncRunnable(this));
                rightSyncThread.start();
            }
        } else if (id == R.id.tv_left_sync || id == R.id.tv_right_sync) {
            TextView label = (TextView) v;
            // indexOf finds the shown option and the next one is shown, wrapping around: "4 s" at
            // index 3 becomes "0.5 s", and text not in the list gives -1, which also lands on "0.5
            // s".
            label.setText(syncOptions.get((syncOptions.indexOf(label.getText().toString()) + 1) % syncOptions.size()));
        }
    }

    /**
     * Equalizer bars set the band in their tag on their deck's equalizer, from the lowest level
     * at 0 to the highest at max; the other bars set the decks' volumes.
     */
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (bar instanceof EqulizerSeekbar_White || bar instanceof EqulizerSeekbar_Yellow) {
            // White bars belong to the left deck's equalizer and Yellow bars to the right deck's.
            Equalizer equalizer = equalizers[bar instanceof EqulizerSeekbar_White ? 0 : 1];
            short[] range = equalizer.getBandLevelRange();
            // The tag holds the band index as text. With a level range of -1500 to 1500 and
            // progress 50 of 100, the level is -1500 + 3000 * 50 / 100 = 0, the middle of the
            // range; multiplying before dividing keeps the integer result exact.
            equalizer.setBandLevel(Short.parseShort((String) bar.getTag()),
                    (short) (range[0] + (range[1] - range[0]) * progress / bar.getMax()));
        } else {
            // The crossfader and any bar that is not an equalizer bar recompute both decks
            // together.
            setDeckVolumes();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    /**
     * Each deck plays at its volume bar's level; moving the crossfader off the middle fades out
     * the deck it moves away from.
     */
    public void setDeckVolumes() {
        // fade runs from 0 at the left end to 1 at the right. At 0.5 both factors are 1; at 0.75
        // the left factor is min(1, 2 - 1.5) = 0.5 and the right stays 1; at either end the far
        // deck is silent.
        float fade = crossfader.getProgress() / (float) crossfader.getMax();
        float left = leftVolume.getProgress() / (float) leftVolume.getMax() * Math.min(1f, 2f - 2f * fade);
        float right = rightVolume.getProgress() / (float) rightVolume.getMax() * Math.min(1f, 2f * fade);
        players[0].setVolume(left, left);
        players[1].setVolume(right, right);
    }

    /** Back asks whether to stop mixing: No keeps the mixer, Yes stops it and closes it. */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_stop_mixer);
        dialog.findViewById(R.id.btn_no).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new StopMixerDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Stops the timer and stops and releases both decks with their equalizers. The caller has
     * cleared the playing flags; the sync loops are waited for so they touch no released player.
     */
    public void stopMixer() {
        // Drops any pending timer start before the timer is cancelled.
        handler.removeCallbacksAndMessages(null);
        timer.cancel();
        try {
            if (leftSyncThread != null) leftSyncThread.join();
            if (rightSyncThread != null) rightSyncThread.join();
        } catch (InterruptedException e) {
            // An interrupt ends the waiting early, but the release below still runs.
            e.printStackTrace();
        }
        for (int i = 0; i < 2; i++) {
            // stop is called only on a playing player, while release runs on both either way, so
            // neither player nor equalizer can be used after this.
            if (players[i].isPlaying()) {
                players[i].stop();
            }
            players[i].release();
            equalizers[i].release();
        }
    }
}
