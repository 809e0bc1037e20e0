/*
 * Adapts the MusicItem list of a MovieMusicView into item_movie_music rows. All selection state
 * lives in movieView: the adapter only reads items and selectedPosition while binding.
 * MusicItemClickListener writes selectedPosition and triggers the rebind that moves the check
 * mark.
 */
package flc.ast.fragment1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public final class MusicAdapter extends RecyclerView.Adapter {
    public final MovieMusicView movieView;

    public MusicAdapter(MovieMusicView movieView) {
        this.movieView = movieView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_music, parent, false);
        return new MusicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imgView = holder.itemView.findViewById(R.id.img);

        TextView nameView = holder.itemView.findViewById(R.id.name_tv);

        ImageView checkBox = holder.itemView.findViewById(R.id.check_box);

        // Only label is shown from the item; musicRes is carried on to the click listener inside
        // item.
        MusicItem item = movieView.items.get(position);
        // Every music item shows the same icon
        imgView.setImageResource(R.drawable.pmu_music_thumb);
        nameView.setText(item.label);

        // The check shows only on the row equal to selectedPosition. With selectedPosition 0, rows
        // 1 and up are GONE, which clears a check left on a recycled view.
        checkBox.setVisibility(movieView.selectedPosition == position ? View.VISIBLE : View.GONE);
        // The listener is built per bind so it holds this row's current position and item.
        holder.itemView.setOnClickListener(new MusicItemClickListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        return movieView.items.size();
    }
}
