/*
 * Filters the mix list as the user types. On each text change it rebuilds secondaryMixPaths from
 * mixPaths by matching the typed text against each path's file name, ignoring case. It then
 * installs a new MixesAdapter over that list, with its own item click handler. That handler
 * mirrors MyMixesItemClickListener except that it passes true to showDiskChooser.
 * beforeTextChanged and afterTextChanged do nothing.
 */
package app.listeners;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.realdj.activity.RealDJ_MyMixesActivity;
import com.example.realdj.activity.RealDJ_SongPlayerActivity;

import java.util.Objects;

import app.prefs.AppLinks;
import app.ui.adapter.MixesAdapter;

public class MyMixesSearchWatcher implements TextWatcher {

    public final RealDJ_MyMixesActivity activity;

    public MyMixesSearchWatcher(RealDJ_MyMixesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared first so that matches from the previous keystroke never carry over into the new
        // result.
        activity.secondaryMixPaths.clear();

        if (activity.searchInput == null && activity.searchInput.getText().toString().length() <= 0
                && activity.searchInput.getText().toString().equals("")) {
            activity.secondaryMixPaths = activity.mixPaths;
        } else {

            for (int i = 0; i < activity.mixPaths.size(); i++) {
                String text = activity.mixPaths.get(i);
                // Only the text after the last '/' is compared; with no '/', lastIndexOf gives -1
                // and the whole string is used. For "/sdcard/Mixes/Party.mp3" the compared text is
                // "party.mp3", so typing "PAR" matches but "mixes" does not.
                text = text.substring(text.lastIndexOf("/") + 1).toLowerCase();
                // An empty search string is contained in every name, so an empty box keeps every
                // mix.
                if (text.contains(activity.searchInput.getText().toString().toLowerCase()))
                    activity.secondaryMixPaths.add(activity.mixPaths.get(i));
            }
        }

        activity.mixesList.setHasFixedSize(true);
        activity.mixesList.setLayoutManager(new LinearLayoutManager(1, false));
        // A fresh adapter is built on every keystroke instead of updating the old one, so
        // itemListener has to be assigned again below after each rebuild.
        activity.mixesAdapter = new MixesAdapter(activity, activity.secondaryMixPaths);
        activity.mixesList.setAdapter(activity.mixesAdapter);
        activity.mixesAdapter.notifyDataSetChanged();

        // Positions come from the adapter built on secondaryMixPaths, the filtered list. This
        // handler passes true to showDiskChooser where the unfiltered handler passes false.
        activity.mixesAdapter.itemListener = new MixesAdapter.MyMixesItemListener() {
            @Override
            public void onItemClick(int position) {

                if (Objects.equals(activity.getIntent().getStringExtra("TAG"), "Mixer")) {
                    RealDJ_MyMixesActivity.showDiskChooser(activity, position, true);
                } else {
                    activity.startActivity(new Intent(activity.getBaseContext(), RealDJ_SongPlayerActivity.class));
                    AppLinks.selectedPosition = position;
                }
            }
        };
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
