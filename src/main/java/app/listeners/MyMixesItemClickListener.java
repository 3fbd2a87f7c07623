/*
 * Item click handler for the mixes list. If the activity was started with extra TAG equal to
 * "Mixer", it opens the disk chooser for the tapped row. Otherwise it launches the song player and
 * records the row in AppLinks.selectedPosition.
 */
package app.listeners;

import android.content.Intent;

import com.example.realdj.activity.RealDJ_MyMixesActivity;
import com.example.realdj.activity.RealDJ_SongPlayerActivity;

import java.util.Objects;

import app.prefs.AppLinks;
import app.ui.adapter.MixesAdapter;

public class MyMixesItemClickListener implements MixesAdapter.MyMixesItemListener {

    public final RealDJ_MyMixesActivity activity;

    public MyMixesItemClickListener(RealDJ_MyMixesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {

        // Objects.equals sends a missing TAG extra (null) to the else branch instead of throwing.
        if (Objects.equals(activity.getIntent().getStringExtra("TAG"), "Mixer")) {
            // Passes false as the third argument, while the handler installed by
            // MyMixesSearchWatcher on the filtered list passes true.
            RealDJ_MyMixesActivity.showDiskChooser(activity, position, false);
        } else {
            activity.startActivity(new Intent(activity.getBaseContext(), RealDJ_SongPlayerActivity.class));
            AppLinks.selectedPosition = position;
        }
    }
}
