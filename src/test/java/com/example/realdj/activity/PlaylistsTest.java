/*
 * Tests a playlist from creation to removal through the library's Playlists tab, reusing the
 * library test's helpers, reset and static mixer. create drives the name dialog and reports
 * whether it closed. menu fires a popup item through the popup's listener. The test rejects empty
 * and duplicate names and adds a song from the Songs tab. It then picks that song from the
 * playlist back to the mixer, removes the song, deletes the playlist, and confirms each removal in
 * the media store.
 */
package com.example.realdj.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static com.example.realdj.activity.MusicLibraryTest.back;
import static com.example.realdj.activity.MusicLibraryTest.mixer;
import static com.example.realdj.activity.MusicLibraryTest.open;
import static com.example.realdj.activity.MusicLibraryTest.openLibrary;
import static com.example.realdj.activity.MusicLibraryTest.page;
import static com.example.realdj.activity.MusicLibraryTest.row;
import static com.example.realdj.activity.MusicLibraryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {

    @Before
    public void setUp() {
        MusicLibraryTest.reset();
    }

    /** Types the name into the create dialog and taps Create; true if the dialog closed. */
    static boolean create(View page, String name) {
        page.findViewById(R.id.iv_add_playlist).performClick();
        // The add button's dialog is the latest one, so it is read right after the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.tv_save).performClick();
        // A dialog still showing means the name was turned down.
        return !dialog.isShowing();
    }

    /** Taps the menu item of the last popup. */
    static void menu(int item) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the item taken from its own menu, so the popup
        // never has to be shown.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void playlistCreatedFilledPickedEmptiedAndRemoved() throws Exception {
        RealDJ_MusicLibraryActivity library = openLibrary();
        // Tab 0 is Playlists.
        library.tabLayout.getChildAt(0).performClick();
        // The same page object is reused for the later checks, after the test has visited other
        // tabs and screens.
        View page = page(library);
        assertFalse(create(page, ""));
        assertEquals("Enter Your Playlist Name", ShadowToast.getTextOfLatestToast());
        assertTrue(create(page, "Party"));
        // A second "Party" is refused because the name is already taken.
        assertFalse(create(page, "Party"));
        assertEquals("Playlist \"Party\" already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.TV_empty).getVisibility());
        assertTrue(texts(page).contains("Party|"));

        library.tabLayout.getChildAt(1).performClick();
        // Row 0 on Songs is Bass Line, first by title, and its more button opens the popup.
        row(page(library), R.id.recyclerView, 0).findViewById(R.id.iv_more).performClick();
        menu(R.id.add_to_playlist);
        // Item 0 is Party, the only playlist.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Added to Party", ShadowToast.getTextOfLatestToast());

        // The playlist shows the song, and a tap on it goes back to the mixer.
        library.tabLayout.getChildAt(0).performClick();
        row(page, R.id.rv_playlists, 0).performClick();
        Activity playlist = open(library);
        assertTrue(texts(playlist.getWindow().getDecorView()).contains("Party|Bass Line|"));
        row(playlist.getWindow().getDecorView(), R.id.recyclerView, 0).performClick();
        back(playlist, library);
        back(library, mixer);
        assertEquals("Bass Line", mixer.leftSongName.getText().toString());

        // A new mixer and library start here; the playlist was kept in the store.
        library = openLibrary();
        page = page(library);
        // The new library opens on Playlists, the tab used last, so row 0 is Party without any tab
        // click.
        row(page, R.id.rv_playlists, 0).performClick();
        playlist = open(library);
        row(playlist.getWindow().getDecorView(), R.id.recyclerView, 0).findViewById(R.id.iv_more).performClick();
        menu(R.id.remove_from_playlist);
        assertFalse(texts(playlist.getWindow().getDecorView()).contains("Bass Line"));
        assertEquals(View.VISIBLE, playlist.findViewById(R.id.TV_empty).getVisibility());
        // The members are read back from the store, which shows the song was removed there and not
        // only from the list.
        assertTrue(app.util.AppUtils.members(playlist, android.provider.MediaStore.Audio.Playlists.Members
                .getContentUri("external", ((RealDJ_PlaylistActivity) playlist).playlist.id), null).isEmpty());

        // page now belongs to the new library.
        row(page, R.id.rv_playlists, 0).findViewById(R.id.iv_more).performClick();
        menu(R.id.remove_the_playlist);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_delete).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.TV_empty).getVisibility());
        // The playlist query comes back empty, so the delete reached the store.
        assertTrue(app.util.AppUtils.playlists(library).isEmpty());
    }
}
