/*
 * Tests search from the library: typed text shows grouped results, and a picked result's song
 * reaches the mixer. Each pass opens a new library, starts search for result 1, types two queries
 * and taps one result row. A song row finishes search at once. An album or artist row first opens
 * a detail screen whose first song comes back through search, then the library, then the mixer.
 */
package com.example.realdj.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.example.realdj.activity.MusicLibraryTest.back;
import static com.example.realdj.activity.MusicLibraryTest.mixer;
import static com.example.realdj.activity.MusicLibraryTest.open;
import static com.example.realdj.activity.MusicLibraryTest.openLibrary;
import static com.example.realdj.activity.MusicLibraryTest.row;
import static com.example.realdj.activity.MusicLibraryTest.texts;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        MusicLibraryTest.reset();
    }

    @Test
    public void typedTextShowsMatchesAndPicksReachMixer() throws Exception {
        // Result row picked, then the song it brings back: a song row, an album row, an artist row.
        Object[][] picks = {{1, "Night Drive"}, {3, "Bass Line"}, {5, "Morning Beat"}};
        for (Object[] pick : picks) {
            RealDJ_MusicLibraryActivity library = openLibrary();
            library.findViewById(R.id.iv_search).performClick();
            RealDJ_SearchActivity search = (RealDJ_SearchActivity) open(library);
            EditText text = search.findViewById(R.id.et_search);
            // Each change of the text replaces the results.
            text.setText("Dr");
            // "Dr" matches only Night Drive.
            assertEquals("Songs|Night Drive|DJ Alpha|0:05|", texts(search.resultsList));
            text.setText("D");
            // Results come under Songs, Albums and Artists headers, and the headers are rows too:
            // 0 Songs, 1 Night Drive, 2 Albums, 3 Deep, 4 Artists, 5 DJ Alpha.
            assertEquals("Songs|Night Drive|DJ Alpha|0:05|Albums|Deep|MC Bravo|Artists|DJ Alpha|1 albums|",
                    texts(search.resultsList));
            // The empty view stays hidden while there are results.
            assertEquals(View.GONE, search.emptyView.getVisibility());

            row(search.getWindow().getDecorView(), R.id.rv_search_results, (Integer) pick[0]).performClick();
            // Still open means an album or artist row was tapped, which opened a detail screen.
            if (!search.isFinishing()) {
                Activity details = open(search);
                row(details.getWindow().getDecorView(), R.id.recyclerView, 0).performClick();
                back(details, search);
            }
            back(search, library);
            back(library, mixer);
            // pick[1] is an Object, so assertEquals compares it with equals against the shown
            // title.
            assertEquals(pick[1], mixer.leftSongName.getText().toString());
        }
    }
}
