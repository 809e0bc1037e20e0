/*
 * A plain holder for one item_movie_transfer row. TransferAdapter looks up its views each time it
 * binds.
 */
package flc.ast.fragment1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TransferViewHolder extends RecyclerView.ViewHolder {
    public TransferViewHolder(View itemView) {
        super(itemView);
    }
}
