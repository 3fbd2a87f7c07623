/*
 * Shows all music rows sorted by title_key and lets a tap either return the song to the calling
 * screen or, through the more button, add it to a playlist. onCreateView finds the views that
 * onViewCreated then fills, so that order matters. The adapter and its listener exist only when
 * the library has at least one song.
 */
package app.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.SongRepository;
import app.model.Song;
import app.ui.adapter.SongListAdapter;

import app.util.AppUtils;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_BaseActivity;

import java.util.ArrayList;

/**
 * Every song of the library; a tapped row is returned to the library's caller, "more" offers
 * add to playlist.
 */
public class SongsFragment extends Fragment {

    public TextView emptyView;
    public RecyclerView recyclerView;
    public SongListAdapter songAdapter;
    /**
     * Replaced by a fresh list in onViewCreated; the listener reads songs from it by adapter
     * position.
     */
    public ArrayList<Song> songs = new ArrayList<>();

    /** Told of a tap on a song row: action "more" for its more button, else the row. */
    public interface SongActionListener extends SongListAdapter.OnSongActionListener {
        /**
         * The boolean is passed through from the adapter; this fragment's listener does not use
         * it.
         */
        void onSongAction(int position, View view, String action, boolean b);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null selection means every music row; the query runs on the main thread each time the
        // view is created.
        songs = SongRepository.getSongs(SongRepository.makeSongCursor(requireActivity(), null, null, "title_key"));
        emptyView.setVisibility(songs.size() > 0 ? View.GONE : View.VISIBLE);
        if (songs.size() > 0) {
            recyclerView.setHasFixedSize(true);
            // 1 is RecyclerView.VERTICAL.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
            songAdapter = new SongListAdapter(requireActivity(), songs, "songs");
            recyclerView.setAdapter(songAdapter);
            songAdapter.listener = new SongActionListener() {
                @Override
                public void onSongAction(int position, View view, String action, boolean b) {
                    // Captured as final so the popup's later menu click still acts on the song
                    // that was tapped.
                    final Song song = songs.get(position);
                    if (action.equals("more")) {
                        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(requireActivity(), R.style.PopupDialogTheme), view);
                        popupMenu.getMenuInflater().inflate(R.menu.menu_song_item_more, popupMenu.getMenu());
                        // The listener is set after show(); it still takes effect because menu
                        // clicks arrive later, from user input.
                        popupMenu.show();
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                if (item.getItemId() == R.id.add_to_playlist) {
                                    RealDJ_BaseActivity.addToPlaylist(requireActivity(), song);
                                }
                                // Returning true marks every menu click as handled, including
                                // items other than add to playlist.
                                return true;
                            }
                        });
                    } else {
                        // The library screen hands these extras back to the mixer that opened it.
                        Intent result = new Intent();
                        result.putExtra("selected_music_path", song.path);
                        result.putExtra("selected_music_name", song.title);
                        // The album extra carries the album art URI as a string, built from the
                        // song's album id.
                        result.putExtra("selected_music_album", AppUtils.albumArtUri(song.albumId).toString());
                        // RESULT_OK with these extras followed by finish() closes the library
                        // screen and returns to its caller.
                        requireActivity().setResult(Activity.RESULT_OK, result);
                        requireActivity().finish();
                    }
                }
            };
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.library_fragments, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.TV_empty);
        return view;
    }
}
