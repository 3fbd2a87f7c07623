/*
 * Shows artists built from the device's songs in a five-column grid and opens an artist screen,
 * through a full-screen ad, when one is tapped. onCreateView inflates the shared library layout,
 * stores the grid and empty-text views, and passes an ArtistsLoader to runOnUiThread. Called from
 * the main thread, Activity.runOnUiThread runs that loader immediately, so artists holds the
 * loaded data before onViewCreated checks its size. onViewCreated then shows the empty text for
 * zero artists, or else builds the grid, its adapter and the click handler.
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
import app.model.Artist;
import app.ui.adapter.ArtistAdapter;
import app.ui.listener.OnItemClickListener;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_ArtistActivity;

import java.util.ArrayList;

public class ArtistsFragment extends Fragment {

    // Adapter for rendering artist items in RecyclerView
    public ArtistAdapter artistAdapter;

    // Empty state view
    public TextView emptyView;

    // RecyclerView instance for artist grid
    public RecyclerView recyclerView;

    // List of artist data model
    public ArrayList<Artist> artists = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The loader assigns a new list here, so it is checked first; a null list leaves both
        // views as inflated.
        if (artists != null) {
            // Show/hide empty view based on data availability
            emptyView.setVisibility(artists.size() > 0 ? View.GONE : View.VISIBLE);

            // With no artists only the empty text is shown and no adapter is attached.
            if (artists.size() > 0) {
                recyclerView.setHasFixedSize(true);

                // Grid layout with 5 columns
                recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 5, 1, false));

                artistAdapter = new ArtistAdapter(requireActivity(), artists);
                recyclerView.setAdapter(artistAdapter);

                // Handle artist click event
                artistAdapter.listener = new OnItemClickListener() {
                    @Override
                    public void onItemClick(long artistId) {
                        Intent intent = new Intent(requireActivity(), RealDJ_ArtistActivity.class);
                        intent.putExtra("artistId", artistId);
                        intent.putExtra("start_for_result", true);
                        // The tapped artist's id travels in the "artistId" extra;
                        // AdManager.showFullAd receives the intent instead of it being started
                        // directly.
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

        // Load artist data on main thread
        requireActivity().runOnUiThread(new ArtistsLoader(this));

        return view;
    }
}
