/*
 * A plain holder for one item_movie_music row. MusicAdapter finds the child views on each bind.
 */
package flc.ast.fragment1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MusicViewHolder extends RecyclerView.ViewHolder {
    public MusicViewHolder(View itemView) {
        super(itemView);
    }
}
