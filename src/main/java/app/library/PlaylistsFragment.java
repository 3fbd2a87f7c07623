/*
 * Lists the user's playlists vertically, lets the user create one by name, remove one after
 * confirmation, or open one through a full-screen ad. loadPlaylists reloads the data and rebuilds
 * the adapter; it runs from onResume, after a successful create and after a delete. Both dialogs
 * use custom layouts on a transparent window and cannot be closed by back or an outside touch,
 * only by their buttons. The playlists field is replaced on each load, and the click handlers read
 * it later by adapter position.
 */
package app.library;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.model.Playlist;
import app.ui.adapter.PlaylistAdapter;

import app.util.AppUtils;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_PlaylistActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class PlaylistsFragment extends Fragment {

    // Empty state view
    public TextView emptyView;

    // Currently selected playlist position
    public int selectedPosition;

    // Adapter for playlist list
    public PlaylistAdapter playlistAdapter;

    // RecyclerView for playlists
    public RecyclerView recyclerView;

    // Playlist data list
    public ArrayList<Playlist> playlists = new ArrayList<>();

    /**
     * The dialog stays open until the user cancels or a new name that is not already taken is
     * created.
     */
    public final void showCreatePlaylistDialog() {
        Dialog dialog = new Dialog(requireActivity(), R.style.DialogTheme2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.editname_dialog);

        // Transparent background for custom dialog UI
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final EditText etName = dialog.findViewById(R.id.et_name);
        final TextView tvSave = dialog.findViewById(R.id.tv_save);
        final TextView tvCancel = dialog.findViewById(R.id.tv_cancel);

        // Set UI labels
        final TextView texTitle = dialog.findViewById(R.id.tex_title);
        texTitle.setText("Create New Playlist");
        etName.setHint("Playlist Name");
        tvSave.setText("Create");

        // Save playlist
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so input of only spaces counts as empty and just shows the
                // prompt.
                String playlistName = etName.getText().toString().trim();

                if (playlistName.isEmpty()) {
                    Toast.makeText(requireActivity(), "Enter Your Playlist Name", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Check duplicate playlist
                if (AppUtils.playlistExists(requireActivity(), playlistName)) {
                    // A name that AppUtils.playlistExists reports as taken only shows a toast with
                    // the name filled into the string resource; nothing is created and the dialog
                    // stays open.
                    Toast.makeText(requireActivity(),
                            requireActivity().getResources().getString(R.string.playlist_exists, playlistName),
                            Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.createPlaylist(requireActivity(), playlistName);
                    loadPlaylists();
                    dialog.dismiss();
                }
            }
        });

        // Cancel dialog
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @SuppressLint("WrongConstant")
    public final void loadPlaylists() {
        // A null list skips the whole rebuild, including the visibility updates.
        if (playlists != null) {

            // Load data on UI thread
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playlists = AppUtils.playlists(requireContext());
                }
            });

            // Update empty view and list visibility
            emptyView.setVisibility(playlists.size() > 0 ? View.GONE : View.VISIBLE);
            // Exactly one of the two views is visible: with 0 playlists the empty text shows and
            // the list is gone, with any playlists the reverse.
            recyclerView.setVisibility(playlists.size() > 0 ? View.VISIBLE : View.GONE);

            if (playlists.size() > 0) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));

                // A new adapter is built on each load, so its listener has to be set again each
                // time, as done below.
                playlistAdapter = new PlaylistAdapter(requireActivity(), playlists);
                recyclerView.setAdapter(playlistAdapter);

                playlistAdapter.listener = new PlaylistAdapter.PlaylistActionListener() {
                    @Override
                    public void onPlaylistAction(int position, View view, String action) {

                        // The adapter reports the tapped position and an action string; only
                        // "more" opens the menu, and any other action opens the playlist.
                        if (action.equals("more")) {
                            // Show context menu for playlist
                            PopupMenu popup = new PopupMenu(
                                    new ContextThemeWrapper(requireActivity(), R.style.PopupDialogTheme),
                                    view);

                            popup.getMenuInflater().inflate(R.menu.menu_playlist_more, popup.getMenu());
                            popup.show();

                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                public boolean onMenuItemClick(MenuItem menuItem) {

                                    if (menuItem.getItemId() == R.id.remove_the_playlist) {
                                        // The playlist at the tapped position goes to the
                                        // confirmation dialog; returning true marks the menu click
                                        // as handled.
                                        showRemovePlaylistDialog(playlists.get(position));
                                    }
                                    return true;
                                }
                            });

                        } else {
                            // Open playlist detail activity
                            selectedPosition = position;

                            // selectedPosition records the tapped row; the playlist itself goes in
                            // the "playList" extra with start_for_result, and AdManager.showFullAd
                            // receives the intent.
                            Intent intent = new Intent(requireActivity(), RealDJ_PlaylistActivity.class);
                            intent.putExtra("playList", playlists.get(selectedPosition));
                            intent.putExtra("start_for_result", true);
                            AdManager.showFullAd(requireActivity(), intent);
                        }
                    }
                };
            }
        }
    }

    /**
     * Sets mCalled, then reloads the playlists and rebuilds the list each time this runs.
     */
    @Override
    public void onResume() {
        this.mCalled = true;
        loadPlaylists();
    }

    /**
     * Shows a confirmation naming the playlist and, on Delete, removes it from MediaStore,
     * notifies observers and reloads the list.
     */
    public final void showRemovePlaylistDialog(final Playlist playlist) {
        final Dialog dialog = new Dialog(requireActivity(), R.style.DialogTheme2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.remove_item_dialog);

        // Transparent background
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // For a playlist named Chill the message reads: remove the playlist "Chill" ?
        TextView tvDes = dialog.findViewById(R.id.tv_des);

        // Confirmation message
        tvDes.setText(new StringBuilder("remove the playlist \"")
                .append(playlist.name).append('"').append(" ?").toString());

        dialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = requireActivity();
                // The single playlist is wrapped in a list so the selection builder below treats
                // one or many ids the same way.
                ArrayList<Playlist> selectedPlaylist = new ArrayList<>(Collections.singleton(playlist));

                // Build selection query for bulk delete
                StringBuilder selection = new StringBuilder("_id IN (");

                // Ids are joined by commas with none trailing: one playlist with id 42 gives "_id
                // IN (42)", and ids 3 and 5 would give "_id IN (3,5)".
                for (int i = 0; i < selectedPlaylist.size(); i++) {
                    selection.append(selectedPlaylist.get(i).id);
                    if (i < selectedPlaylist.size() - 1) {
                        selection.append(",");
                    }
                }
                selection.append(")");

                // A SecurityException from the delete or notify is swallowed; the list is still
                // reloaded and the dialog closed.
                try {
                    context.getContentResolver().delete(
                            MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                            selection.toString(),
                            null
                    );

                    context.getContentResolver().notifyChange(
                            MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                            null
                    );
                } catch (SecurityException ignored) {}

                loadPlaylists();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No data is loaded here; loadPlaylists runs from onResume and after a create or remove.
        View view = inflater.inflate(R.layout.fragment_playlists_library, container, false);

        // Both views are kept in fields because loadPlaylists, which runs later from onResume,
        // sets their visibility and the adapter.
        recyclerView = view.findViewById(R.id.rv_playlists);
        emptyView = view.findViewById(R.id.TV_empty);

        // Add playlist button
        view.findViewById(R.id.iv_add_playlist).setOnClickListener(new PlaylistsAddClickListener(this));

        return view;
    }
}
