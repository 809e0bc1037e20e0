/*
 * Handles a click on one music row. It marks the row as selected in the MovieMusicView, passes the
 * item to the host when one is set, and then rebinds the whole list.
 */
package flc.ast.fragment1;

import android.view.View;

public final class MusicItemClickListener implements View.OnClickListener {
    public final MusicAdapter adapter;
    public final int position;
    public final MusicItem item;

    public MusicItemClickListener(MusicAdapter adapter, int position, MusicItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MovieMusicView movieView = adapter.movieView;
        // Stored before the callback, so the host already sees the new selection.
        movieView.selectedPosition = position;
        if (movieView.callback != null) {
            movieView.callback.onMusicItemClick(
                    item
            );
        }
        // Rebinding all rows hides the old row's check and shows the new one.
        movieView.adapter.notifyDataSetChanged();
    }
}
