/*
 * Handles a click on one filter row. It records the row as selected in the MovieFilterView and
 * passes the item to the host if one is set. It then rebinds every row so the check mark moves.
 */
package flc.ast.fragment1;

import android.view.View;

import com.valtaza.pmu.bean.FilterItem;

public final class FilterItemClickListener implements View.OnClickListener {
    public final FilterAdapter2 adapter;
    public final int position;
    public final FilterItem item;

    public FilterItemClickListener(FilterAdapter2 adapter, int position, FilterItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MovieFilterView movieView = adapter.movieView;
        // Set before the callback so a host that reads selectedPosition already sees the clicked
        // row.
        movieView.selectedPosition = position;
        if (movieView.callback != null) {
            movieView.callback.onFilterItemClick(
                    item
            );
        }
        // A full rebind is needed because both the old and the new selected rows change their
        // check_box.
        movieView.adapter.notifyDataSetChanged();
    }
}
