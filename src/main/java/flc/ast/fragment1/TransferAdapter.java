/*
 * Adapts a MovieTransferView's TransferItem list into item_movie_transfer rows. Selection is shown
 * by swapping the icon, not by a check mark. Items, selectedPosition and iconIds are all read from
 * movieView on each bind, and TransferItemClickListener updates the selection.
 */
package flc.ast.fragment1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.pmu.bean.TransferItem;

import flc.ast.R;

public final class TransferAdapter extends RecyclerView.Adapter {
    public final MovieTransferView movieView;

    public TransferAdapter(MovieTransferView movieView) {
        this.movieView = movieView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_transfer, parent, false);
        return new TransferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppCompatImageView imgView = holder.itemView.findViewById(R.id.img);
        TextView nameView = holder.itemView.findViewById(R.id.name_tv);
        TransferItem item = movieView.items.get(position);
        // The selected row draws iconIds at its position, and the others draw their own imgRes.
        // With selectedPosition 1, row 1 uses iconIds[1]. iconIds therefore needs an entry for
        // every position that can be selected.
        imgView.setImageResource(position == movieView.selectedPosition ? movieView.iconIds[position] : item.imgRes);
        nameView.setText(item.name);
        // Made per bind so the listener holds this row's position and item.
        holder.itemView.setOnClickListener(new TransferItemClickListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        return movieView.items.size();
    }
}
