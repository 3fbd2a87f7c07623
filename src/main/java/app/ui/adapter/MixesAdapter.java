/*
 * Shows saved mix paths as rows by file name and reports taps by position; the constructor also
 * publishes the path list through the static songPathList so another screen can look up the path
 * for that position.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per saved mix path, showing its file name; a tap goes to itemListener with the row's
 * position in the list this adapter shows.
 */
public class MixesAdapter extends RecyclerView.Adapter {
    /** The list the newest adapter shows; the song player reads the chosen path from it. */
    public static List<String> songPathList;
    public Activity activity;
    public ArrayList<String> paths;
    public MyMixesItemListener itemListener;

    public interface MyMixesItemListener {
        void onItemClick(int position);
    }

    public MixesAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
        // The same list object is shared, not copied, so clearing and refilling it elsewhere
        // changes what songPathList holds.
        songPathList = paths;
    }

    public void setOnItemClickListener(MyMixesItemListener listener) {
        this.itemListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MixViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.mixes_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String path = paths.get(position);
        ((MixViewHolder) holder).mixName.setText(path.substring(path.lastIndexOf("/") + 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemListener must be set before the first tap.
                itemListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class MixViewHolder extends RecyclerView.ViewHolder {
        public TextView mixName;

        public MixViewHolder(View itemView) {
            super(itemView);
            // Looked up once per view holder, so later binds reuse the found TextView.
            mixName = itemView.findViewById(R.id.tv_mix_name);
        }
    }
}
