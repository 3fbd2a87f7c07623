/*
 * Shows the device's genres in a five-column grid and opens a genre screen, through a full-screen
 * ad, when one is tapped. onCreateView inflates the shared library layout, keeps the grid and
 * empty-text views, and gives a GenresLoader to runOnUiThread. As onCreateView runs on the main
 * thread, Activity.runOnUiThread executes the loader at once, so genres is set before
 * onViewCreated reads it. onViewCreated shows the empty text when there are no genres, otherwise
 * the grid with an adapter and a GenreClickListener.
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
import app.model.Genre;
import app.ui.adapter.GenreAdapter;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_GenresActivity;

import java.util.ArrayList;

public class GenresFragment extends Fragment {

    // Adapter for rendering genre items in RecyclerView
    public GenreAdapter genreAdapter;

    // Empty view shown when no data is available
    public TextView emptyView;

    // RecyclerView instance for genre grid
    public RecyclerView recyclerView;

    // Model list for genres
    public ArrayList<Genre> genres = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The loader replaces this field, so it is checked for null; when null, visibility stays
        // as inflated.
        if (genres != null) {
            // Set empty view visibility based on data
            emptyView.setVisibility(genres.size() > 0 ? View.GONE : View.VISIBLE);

            if (genres.size() > 0) {
                recyclerView.setHasFixedSize(true);

                // Grid layout with 5 columns
                recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 5, 1, false));

                genreAdapter = new GenreAdapter(requireActivity(), genres);
                recyclerView.setAdapter(genreAdapter);

                // Handle genre click event
                genreAdapter.listener = new GenreAdapter.GenreClickListener() {
                    @Override
                    public void onGenreClick(Genre genre) {
                        Intent intent = new Intent(requireActivity(), RealDJ_GenresActivity.class);
                        // The whole Genre object goes into the "genres" extra, so its type must be
                        // one an Intent can carry; the intent is then handed to
                        // AdManager.showFullAd.
                        intent.putExtra("genres", genre);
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

        // Load genres on main thread
        requireActivity().runOnUiThread(new GenresLoader(this));

        return view;
    }
}
