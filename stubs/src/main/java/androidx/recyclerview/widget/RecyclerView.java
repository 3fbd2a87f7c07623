// Stand-in for androidx.recyclerview.widget.RecyclerView (kept class).
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling list of all the adapter's rows, one per line or span per line as the layout manager
 * says; rows are bound again whenever the adapter reports a change.
 */
public class RecyclerView extends ScrollView {
    public static final int VERTICAL = 1;

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    /**
     * Rows show one per line before any layout manager is set, whereas androidx lays out nothing
     * without one.
     */
    private int span = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignored here; androidx uses it to skip relayout when adapter changes keep the list's size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        span = layout.spanCount;
        bind();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(this);
        }
        this.adapter = adapter;
        holders.clear();
        if (adapter != null) {
            adapter.mObservable.registerObserver(this);
        }
        bind();
    }

    /** Binds every row, keeping each position's holder while its view type stays. */
    @SuppressWarnings("unchecked")
    void bind() {
        // Every row gets a view and is bound on each pass, unlike androidx, which binds only the
        // rows on screen and recycles the rest.
        rows.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        LinearLayout line = null;
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            if (i == holders.size() || holders.get(i).viewType != type) {
                ViewHolder holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
                if (i == holders.size()) {
                    holders.add(holder);
                } else {
                    holders.set(i, holder);
                }
            }
            ViewHolder holder = holders.get(i);
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            ViewGroup.LayoutParams params = item.getLayoutParams();
            LinearLayout.LayoutParams cell = params instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) params)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (span == 1) {
                rows.addView(item, cell);
            } else {
                if (i % span == 0) {
                    line = new LinearLayout(getContext());
                    line.setWeightSum(span);
                    rows.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                cell.width = 0;
                cell.weight = 1;
                line.addView(item, cell);
            }
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
    }

    /** Supplies and binds the rows. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** Observers of this adapter's data. */
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            // Rebinds at once, whereas androidx only marks the list for a later layout pass.
            mObservable.notifyChanged();
        }
    }

    /** Tells the lists showing an adapter that its data changed. */
    public static class AdapterDataObservable extends Observable<RecyclerView> {
        /** Rebinds the lists. */
        public void notifyChanged() {
            for (RecyclerView list : new ArrayList<>(mObservers)) {
                list.bind();
            }
        }
    }

    /** One row's view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Says how many rows' items share a line. */
    public abstract static class LayoutManager {
        int spanCount = 1;
    }
}
