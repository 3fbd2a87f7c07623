/*
 * Plays a saved mix file and drives its on-screen controls. onCreate takes the path from
 * MixesAdapter.songPathList at AppLinks.selectedPosition and shows the file name and the duration
 * read from metadata. startPlayback then swaps in a fresh player and starts a 50 ms loop that
 * copies the player position to the seek bar and the left time label. Clicks pause or resume, jump
 * 10 s either way, share the file through a content Uri, or delete it after confirmation. onPause
 * pauses playback, onDestroy stops the loop, and seek bar changes go to a SongPlayerSeekListener
 * built with this activity.
 */
package com.example.realdj.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.util.AppUtils;

import app.listeners.SongPlayerSeekListener;

import app.ads.AdManager;

import app.ui.adapter.MixesAdapter;

import app.prefs.AppLinks;

import com.airbnb.lottie.LottieAnimationView;
import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Plays one saved mix chosen by AppLinks.selectedPosition. The player is the static
 * RealDJ_MyMixesActivity.mediaPlayer, so it is shared with that activity and is not owned by this
 * screen.
 */
public class RealDJ_SongPlayerActivity extends RealDJ_BaseActivity implements View.OnClickListener {
    public ImageView backButton, playButton, deleteButton, shareButton, nextButton, previousButton;
    public TextView titleView, leftTime, rightTime;
    public LottieAnimationView waveAnimation;
    public SeekBar seekBar;
    public String songPath;
    /**
     * Last playback position in milliseconds, refreshed on each tick of progressRunnable.
     */
    public int currentPosition = 0;
    /**
     * The handler is created while the activity is built on the main thread, so progressRunnable
     * runs there and may update views.
     */
    public Handler handler = new Handler();
    /**
     * The runnable reposts itself every time it runs, so once started it keeps ticking until
     * onDestroy removes it.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            currentPosition = RealDJ_MyMixesActivity.mediaPlayer.getCurrentPosition();
            leftTime.setText(AppUtils.formatDuration(currentPosition));
            // The seek bar max is the player duration in ms, set in startPlayback, so the position
            // is used as progress directly.
            seekBar.setProgress(currentPosition);
            handler.postDelayed(this, 50); // Update every 50 milliseconds
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_dj_song_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdManager.loadBannerAd(this, (LinearLayout) findViewById(R.id.ly_banner_container));
        backButton = findViewById(R.id.iv_back);
        playButton = findViewById(R.id.iv_mixes_play);
        waveAnimation = findViewById(R.id.anim_wave);
        deleteButton = findViewById(R.id.iv_delete);
        shareButton = findViewById(R.id.iv_share);
        nextButton = findViewById(R.id.iv_mixes_next);
        previousButton = findViewById(R.id.iv_mixes_pre);
        titleView = findViewById(R.id.tv_song_title);
        leftTime = findViewById(R.id.tv_left);
        rightTime = findViewById(R.id.tv_right);
        seekBar = findViewById(R.id.seekbar);
        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);


        // selectedPosition must be a valid index into songPathList; otherwise get throws before
        // anything is shown or played.
        songPath = MixesAdapter.songPathList.get(AppLinks.selectedPosition);
        // The title is the text after the last slash, e.g. "/sdcard/Mixes/a.mp3" gives "a.mp3".
        // With no slash, lastIndexOf gives -1 and the whole path is shown.
        titleView.setText(songPath.substring(songPath.lastIndexOf("/") + 1));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // A separate retriever reads the duration, so the right label does not depend on the
        // player being prepared.
        retriever.setDataSource(songPath);
        String durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Duration metadata can be absent, and then the right label keeps its layout text. When
        // present it is a millisecond count as a decimal string, e.g. "183000" parses to 183000.
        if (durationString != null) {
            long durationMs = Long.parseLong(durationString);
            String formattedDuration = AppUtils.formatDuration(durationMs);
            rightTime.setText(formattedDuration);
        }


        // Playback starts as soon as the screen opens.
        startPlayback(songPath);

        // The listener is attached after startPlayback, so the bar's max is already set when the
        // user first drags it.
        seekBar.setOnSeekBarChangeListener(new SongPlayerSeekListener(this));
    }

    /**
     * Replaces the shared player with a new one for songPath. The old player is released first,
     * and stopped first if it is playing.
     */
    public void startPlayback(String songPath) {
        // An IOException from setDataSource or prepare is only logged. The shared field then holds
        // an unprepared player and no progress loop is posted.
        try {
            if (RealDJ_MyMixesActivity.mediaPlayer != null) {
                if (RealDJ_MyMixesActivity.mediaPlayer.isPlaying()) {
                    RealDJ_MyMixesActivity.mediaPlayer.stop();
                }
                RealDJ_MyMixesActivity.mediaPlayer.release();
            }

            RealDJ_MyMixesActivity.mediaPlayer = new MediaPlayer();
            RealDJ_MyMixesActivity.mediaPlayer.setDataSource(songPath);
            RealDJ_MyMixesActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare blocks the calling thread, here the main thread, until the file is ready.
            // getDuration and start need that prepared state.
            RealDJ_MyMixesActivity.mediaPlayer.prepare();
            // With looping on, playback goes back to 0 instead of completing, so the seek bar
            // wraps to the start.
            RealDJ_MyMixesActivity.mediaPlayer.setLooping(true);
            seekBar.setMax(RealDJ_MyMixesActivity.mediaPlayer.getDuration());
            RealDJ_MyMixesActivity.mediaPlayer.start();
            // Starts the progress loop, whose first tick comes 50 ms later. Pausing does not stop
            // it, so the labels keep showing the paused position.
            handler.postDelayed(progressRunnable, 50);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // All six buttons wired in onCreate share this one handler, which picks the action by the
        // clicked view's id.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("audio/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority must match a FileProvider declared for this package with the
                // suffix ".provider"; for package a.b it is "a.b.provider".
                String providerAuthority = getPackageName() + ".provider";

                File file = new File(Objects.requireNonNull(songPath));
                // Builds a content Uri for the file, so the receiving app reads it through the
                // read permission granted by the flag above rather than through a raw path.
                Uri uri = FileProvider.getPathStrategy(this, providerAuthority).getUriForFile(file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share Audio File"));
                break;
            case R.id.iv_delete:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

                // Fills the builder's AlertParams directly to give a message with a No button that
                // only dismisses and a Yes button that deletes.
                AlertController.AlertParams params = dialogBuilder.P;
                params.mMessage = "Are you sure you want to delete this file?";

                params.mNegativeButtonText = "No";
                params.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };

                params.mPositiveButtonText = "Yes";
                params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion runs only if the file still exists. If it is already gone, the
                        // dialog closes and the screen stays open.
                        File file1 = new File(songPath);

                        if (file1.exists()) {
                            // The result of delete is ignored, so playback stops and the screen
                            // closes whether or not the file was removed.
                            file1.delete();
                            if (RealDJ_MyMixesActivity.mediaPlayer.isPlaying()) {
                                if (RealDJ_MyMixesActivity.mediaPlayer != null) {
                                    RealDJ_MyMixesActivity.mediaPlayer.stop();
                                }
                            }
                            RealDJ_SongPlayerActivity.this.onBackPressed();
                        }
                    }
                };

                dialogBuilder.create().show();
                break;
            case R.id.iv_mixes_play:
                // Toggles playback and keeps the icon and the wave animation in step: while
                // playing, the pause icon shows and the animation runs.
                if (RealDJ_MyMixesActivity.mediaPlayer.isPlaying() || RealDJ_MyMixesActivity.mediaPlayer == null) {
                    RealDJ_MyMixesActivity.mediaPlayer.pause();
                    playButton.setImageResource(R.drawable.ic_mixes_play);
                    waveAnimation.pauseAnimation();
                } else {
                    RealDJ_MyMixesActivity.mediaPlayer.start();
                    playButton.setImageResource(R.drawable.ic_mixes_pause);
                    waveAnimation.resumeAnimation();
                }
                break;

            case R.id.iv_mixes_pre:
                MediaPlayer mediaPlayer3 = RealDJ_MyMixesActivity.mediaPlayer;
                // Jumps back 10 000 ms, e.g. from 25 000 ms to 15 000 ms.
                mediaPlayer3.seekTo(mediaPlayer3.getCurrentPosition() - 10000);
                break;

            case R.id.iv_mixes_next:
                MediaPlayer mediaPlayer4 = RealDJ_MyMixesActivity.mediaPlayer;
                // Jumps ahead 10 000 ms, e.g. from 25 000 ms to 35 000 ms.
                mediaPlayer4.seekTo(mediaPlayer4.getCurrentPosition() + 10000);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only if something is playing. On return the play icon shows and the user must
        // press it to resume.
        if (RealDJ_MyMixesActivity.mediaPlayer != null && RealDJ_MyMixesActivity.mediaPlayer.isPlaying()) {
            RealDJ_MyMixesActivity.mediaPlayer.pause();
            waveAnimation.pauseAnimation();
            playButton.setImageResource(R.drawable.ic_mixes_play);
        }
    }

    @Override
    public void onDestroy() {
        // Ends the progress updates that startPlayback posted.
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }
}
