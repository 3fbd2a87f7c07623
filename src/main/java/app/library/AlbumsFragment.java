/*
 * Shows the device's albums in a grid and opens an album screen through a full-screen ad when one
 * is tapped. onCreateView inflates the shared library layout, keeps the grid and empty-text views,
 * and hands an AlbumsLoader to runOnUiThread. Because onCreateView runs on the main thread,
 * Activity.runOnUiThread runs the loader at once, so albums is already filled when onViewCreated
 * reads it. onViewCreated then shows either the empty text or the grid with its adapter and click
 * listener.
 */
package app.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.model.Album;
import app.ui.adapter.AlbumAdapter;
import app.ui.listener.OnItemClickListener;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_AlbumActivity;

import java.util.ArrayList;

public class AlbumsFragment extends Fragment {

    // Adapter for displaying albums
    public AlbumAdapter albumAdapter;

    // Empty view for no data state
    public TextView emptyView;

    // RecyclerView for albums grid
    public RecyclerView recyclerView;

    // Album list
    public ArrayList<Album> albums = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The loader replaces this list, so it is checked before use; if it is null, neither view
        // is touched.
        if (albums != null) {
            // Toggle visibility based on data
            emptyView.setVisibility(albums.size() > 0 ? View.GONE : View.VISIBLE);

            if (albums.size() > 0) {
                recyclerView.setHasFixedSize(true);

                // Grid layout with 5 columns
                recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 5, 1, false));

                albumAdapter = new AlbumAdapter(requireActivity(), albums);
                recyclerView.setAdapter(albumAdapter);

                // Handle album click
                albumAdapter.listener = new OnItemClickListener() {
                    @Override
                    public void onItemClick(long albumId) {
                        Intent intent = new Intent(requireActivity(), RealDJ_AlbumActivity.class);
                        // The album screen gets the tapped album's id under "albumId", and the
                        // intent goes to AdManager.showFullAd rather than being started here.
                        intent.putExtra("albumId", albumId);
                        intent.putExtra("start_for_result", true);
                        AdManager.showFullAd(requireActivity(), intent);
                    }
                };
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.library_fragments, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.TV_empty);

        // Load albums on UI thread
        requireActivity().runOnUiThread(new AlbumsLoader(this));

        return view;
    }
}
