/*
 * Handles a click on one transfer row. It stores the row as the MovieTransferView selection and
 * forwards the item to the host when a callback is set. It then rebinds the list so icons switch
 * between imgRes and iconIds.
 */
package flc.ast.fragment1;

import android.view.View;

import com.valtaza.pmu.bean.TransferItem;

public final class TransferItemClickListener implements View.OnClickListener {
    public final TransferAdapter adapter;
    public final int position;
    public final TransferItem item;

    public TransferItemClickListener(TransferAdapter adapter, int position, TransferItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MovieTransferView movieView = adapter.movieView;
        // Set first so a host reading selectedPosition during the callback sees the clicked row.
        movieView.selectedPosition = position;
        if (movieView.callback != null) {
            movieView.callback.onTransferItemClick(
                    item
            );
        }
        // Rebinding all rows restores the normal icon on the previously selected row.
        movieView.adapter.notifyDataSetChanged();
    }
}
