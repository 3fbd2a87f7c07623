/*
 * Lists the app's own saved mixes. Each time the screen resumes, it rescans the external cache
 * directory recursively for mp3 paths and fills mixPaths. It then rebinds a fresh MixesAdapter, or
 * shows an empty-state text when nothing is found. Playback goes through one static MediaPlayer,
 * which is recreated on resume and on each playTrack and stopped and released in onPause if it is
 * playing. Picking a track opens a two-button dialog that records Disk A or Disk B in
 * RealDJ_MainActivity's static fields. It then returns the chosen path and file name as an OK
 * result and finishes.
 */
package com.example.realdj.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MixesAdapter;
import app.ads.AdManager;
import app.listeners.MyMixesItemClickListener;
import app.listeners.MyMixesSearchWatcher;
import app.prefs.AppLinks;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class RealDJ_MyMixesActivity extends RealDJ_BaseActivity implements View.OnClickListener {

    public TextView emptyMixesText, titleText;

    public MixesAdapter mixesAdapter;
    public RecyclerView mixesList;
    /**
     * Filled only by collectAudioFiles after onResume clears it. returnSelectedTrack indexes it
     * when fromMixer is false, so an index must follow this list's order.
     */
    public ArrayList<String> mixPaths = new ArrayList<>();
    /**
     * Indexed by returnSelectedTrack instead of mixPaths when fromMixer is true. The index passed
     * in must be valid for whichever list the flag picks.
     */
    public ArrayList<String> secondaryMixPaths = new ArrayList<>();
    /**
     * Suffixes are matched with endsWith, so the check is case-sensitive and needs no dot:
     * "song.mp3" matches and "song.MP3" does not.
     */
    public String[] audioExtensions;


    public ImageView searchIcon;
    public RelativeLayout searchLayout;
    /**
     * Static, so one player is shared by every instance of this screen. Each place that replaces
     * it releases the old one first.
     */
    public static MediaPlayer mediaPlayer;
    public EditText searchInput;

    /**
     * Sets the only scanned extension, "mp3". Adding entries here widens the scan with no other
     * change.
     */
    public RealDJ_MyMixesActivity() {
        String[] exts = new String[1];
        exts[0] = "mp3";
        audioExtensions = exts;
    }

    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mixpro_mymixes);

        LinearLayout adContainer=findViewById(R.id.ly_banner_container);
        AdManager.loadBannerAd(this,adContainer);

        ImageView backBtn = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tex_title);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search_mixes);
        searchInput = (EditText) findViewById(R.id.et_search_mixes);
        searchIcon = (ImageView) findViewById(R.id.iv_search);
        mixesList = (RecyclerView) findViewById(R.id.rv_my_mixes);
        emptyMixesText = (TextView) findViewById(R.id.tv_no_mixes);
        backBtn.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        // The watcher is given this activity so it can act on the list as the search text changes.
        this.searchInput.addTextChangedListener(new MyMixesSearchWatcher(this));
    }

    public void onPause() {
        super.onPause();
        // Only a playing player is stopped and released here. A stopped one is left for onResume
        // or playTrack to release.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    public void onResume() {
        super.onResume();
        // A fresh player on every resume, because onPause may have released the previous one. The
        // previous one, left by this screen or by the song player, is released first.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // The search text is cleared before the list is rebuilt, so the watcher starts from an
        // empty query.
        searchInput.setText("");
        mixPaths.clear();
        // requireNonNull throws if the external cache directory is unavailable, so the screen
        // cannot resume without it.
        File mixDirectory = new File(Objects.requireNonNull(getExternalCacheDir()).getAbsolutePath());
        if (!mixDirectory.exists()) {
            mixDirectory.mkdir();
        }
        // Appends to mixPaths, which was just cleared, so a resume never shows duplicates from an
        // earlier scan.
        collectAudioFiles(mixDirectory.getPath());
        if (mixPaths.size() > 0) {
            mixesList.setVisibility(View.VISIBLE);
            emptyMixesText.setVisibility(View.GONE);
            mixesList.setHasFixedSize(true);
            mixesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // A new adapter is built on every resume that finds files, so the list mirrors the
            // latest scan.
            mixesAdapter = new MixesAdapter(this, mixPaths);
            mixesList.setAdapter(mixesAdapter);
            mixesAdapter.notifyDataSetChanged();
            mixesAdapter.setOnItemClickListener(new MyMixesItemClickListener(this));
            // The early return keeps the empty-state branch below from undoing the visibility set
            // above.
            return;
        }
        mixesList.setVisibility(View.GONE);
        emptyMixesText.setVisibility(View.VISIBLE);
    }

    /**
     * Walks the tree depth first, recursing into each subdirectory, and appends every file whose
     * absolute path ends with one of audioExtensions. A path that is not a directory, or a
     * directory that lists as null or empty, adds nothing. Order follows listFiles, which gives no
     * sorting guarantee.
     */
    public final void collectAudioFiles(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] listOfFiles = file.listFiles();
            if (listOfFiles != null && listOfFiles.length > 0) {
                for (File fileEntry : listOfFiles) {
                    if (fileEntry.isDirectory()) {
                        collectAudioFiles(fileEntry.getAbsolutePath());
                    } else {
                        // With one extension, each file is added at most once. A file matching
                        // several entries would be added once per match.
                        for (String ext : audioExtensions) {
                            if (fileEntry.getAbsolutePath().endsWith(ext)) {
                                mixPaths.add(fileEntry.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops current playback and releases the old player, then prepares the file synchronously on
     * the calling thread and loops it until stopped. An IOException is only logged and nothing
     * plays.
     */
    public void playTrack(String path) {

        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback without releasing, so the same player can still be released or replaced
     * later.
     */
    public void stopPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_search) {
            // A visible title means search is closed. This tap opens it and turns the icon into a
            // check mark.
            if (titleText.getVisibility() == View.VISIBLE) {
                titleText.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                this.searchIcon.setImageResource(R.drawable.ic_check);
                return;
            }
            // Closing search clears the text so the watcher sees an empty query before the title
            // comes back.
            searchInput.setText("");
            titleText.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            this.searchIcon.setImageResource(R.drawable.iv_search);
        }
    }

    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // The flag is cleared after the back dispatch runs.
        AppLinks.navigating = false;
    }

    /**
     * A static entry point that forwards to showDiskDialog on the given activity.
     */
    public static void showDiskChooser(RealDJ_MyMixesActivity act, int index, boolean fromMixer) {
        act.showDiskDialog(index, fromMixer);
    }

    public final void showDiskDialog(final int index, final boolean fromMixer) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The negative button means Disk A (selectedDisk 0) and the positive one Disk B
        // (selectedDisk 1). Both then hand the same index and flag to returnSelectedTrack.
        builder.setMessage("Select Disk For Play this Song");
        builder.setNegativeButton("Disk A", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                RealDJ_MainActivity.selectedDisk = 0;
                RealDJ_MainActivity.diskAChosen = true;
                RealDJ_MyMixesActivity.returnSelectedTrack(RealDJ_MyMixesActivity.this, index, fromMixer);
            }
        });
        builder.setPositiveButton("Disk B", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                RealDJ_MainActivity.selectedDisk = 1;
                RealDJ_MainActivity.diskBChosen = true;
                RealDJ_MyMixesActivity.returnSelectedTrack(RealDJ_MyMixesActivity.this, index, fromMixer);
            }
        });
        builder.create().show();
    }

    /**
     * Chooses the list by fromMixer and takes the text after the last "/" as the name. It sends
     * the path, the name and a fixed album value "thumb" back as RESULT_OK, then finishes. For
     * "/cache/mixes/set1.mp3" the name is "set1.mp3". A path with no "/" gives lastIndexOf -1, so
     * the whole path becomes the name. An index outside the chosen list throws.
     */
    public static void returnSelectedTrack( RealDJ_MyMixesActivity act,  int index,  boolean fromMixer) {
        Intent resultIntent;
        if (!fromMixer) {
            String path = act.mixPaths.get(index);
            String name = path.substring(path.lastIndexOf("/") + 1);
            resultIntent = new Intent();
            resultIntent.putExtra("selected_music_path", path);
            resultIntent.putExtra("selected_music_name", name);
            resultIntent.putExtra("selected_music_album", "thumb");
            act.setResult(Activity.RESULT_OK, resultIntent);
            act.finish();
        }else {
            String path2 = act.secondaryMixPaths.get(index);
            String name2 = path2.substring(path2.lastIndexOf("/") + 1);
            resultIntent = new Intent();
            resultIntent.putExtra("selected_music_path", path2);
            resultIntent.putExtra("selected_music_name", name2);
            resultIntent.putExtra("selected_music_album", "thumb");
            act.setResult(Activity.RESULT_OK, resultIntent);
            act.finish();
        }
    }

}
