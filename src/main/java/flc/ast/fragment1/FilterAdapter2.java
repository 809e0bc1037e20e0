/*
 * Adapts the filter list held by a MovieFilterView into item_movie_filter rows showing an image, a
 * name and a check mark. The adapter keeps no state of its own: it reads items and
 * selectedPosition from movieView on every bind. Clicks go to a FilterItemClickListener, which
 * changes that selection and asks for a rebind.
 */
package flc.ast.fragment1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.pmu.bean.FilterItem;

import flc.ast.R;

public final class FilterAdapter2 extends RecyclerView.Adapter {
    public final MovieFilterView movieView;

    public FilterAdapter2(MovieFilterView movieView) {
        this.movieView = movieView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imgView = holder.itemView.findViewById(R.id.img);
        TextView nameView = holder.itemView.findViewById(R.id.name_tv);
        ImageView checkBox = holder.itemView.findViewById(R.id.check_box);
        // Position indexes movieView.items directly, so items must match getItemCount when a row
        // binds.
        FilterItem item = movieView.items.get(position);
        imgView.setImageResource(item.imgRes);
        nameView.setText(item.name);

        // With selectedPosition 2, only row 2 shows check_box. Every other row is set to GONE, so
        // a recycled row never keeps an old check.
        checkBox.setVisibility(movieView.selectedPosition == position ? View.VISIBLE : View.GONE);
        // A new listener is made on every bind, so it carries the position and item this row shows
        // right now.
        holder.itemView.setOnClickListener(new FilterItemClickListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        return movieView.items.size();
    }
}
