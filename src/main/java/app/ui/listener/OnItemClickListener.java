/*
 * Single-method callback the album and artist grid adapters use to report a tapped cell's id.
 */
package app.ui.listener;

/**
 * Told the id of the album or artist whose grid cell was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(long id);
}
