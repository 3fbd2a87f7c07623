/*
 * Lists saved mp3 mixes found by recursively walking the app's external cache directory,
 * rebuilding the list and adapter on every resume. onCreateView must run first because onResume
 * uses the views it finds. A tap stores the row position in AppLinks.selectedPosition and starts
 * the song player, which reads the path through MixesAdapter.songPathList.
 */
package app.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppLinks;
import app.ui.adapter.MixesAdapter;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_SongPlayerActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved mixes (mp3 files under the app's external cache directory), reloaded on each resume;
 * a tap plays the mix in the song player.
 */
public class MixesFragment extends Fragment {
    public MixesAdapter mixesAdapter;
    public TextView emptyView;
    public RecyclerView recyclerView;
    /**
     * Reused across resumes; it is cleared before each walk so paths are not listed twice.
     */
    public ArrayList<String> mixPaths = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.library_fragments, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.TV_empty);
        emptyView.setText(R.string.no_mixes);
        return view;
    }

    @Override
    public void onResume() {
        this.mCalled = true;
        mixPaths.clear();
        // getExternalCacheDir gives null when shared storage is unavailable; then the list stays
        // empty and the empty text shows.
        File mixDirectory = requireContext().getExternalCacheDir();
        if (mixDirectory != null) {
            collectMixes(mixDirectory);
        }
        emptyView.setVisibility(mixPaths.size() > 0 ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // A new adapter each resume also points MixesAdapter.songPathList at mixPaths.
        mixesAdapter = new MixesAdapter(requireActivity(), mixPaths);
        recyclerView.setAdapter(mixesAdapter);
        mixesAdapter.setOnItemClickListener(new MixesAdapter.MyMixesItemListener() {
            @Override
            public void onItemClick(int position) {
                AppLinks.selectedPosition = position;
                requireActivity().startActivity(new Intent(requireActivity(), RealDJ_SongPlayerActivity.class));
            }
        });
    }

    /** Same walk as RealDJ_MyMixesActivity.collectAudioFiles: every path ending in "mp3". */
    public void collectMixes(File directory) {
        // listFiles gives null for an unreadable directory, which is then skipped.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    collectMixes(file);
                } else if (file.getAbsolutePath().endsWith("mp3")) {
                    mixPaths.add(file.getAbsolutePath());
                }
            }
        }
    }
}
