/*
 * A plain holder for one item_movie_filter row. FilterAdapter2 looks up the row's child views on
 * each bind.
 */
package flc.ast.fragment1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public FilterViewHolder(View itemView) {
        super(itemView);
    }
}
