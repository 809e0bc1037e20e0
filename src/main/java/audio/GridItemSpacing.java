/*
 * Gives items in a three-column RecyclerView grid a bottom gap of h_2.e(10f) pixels, except items
 * in the final row.
 */
package audio;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.h_2;

public final class GridItemSpacing extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacePx = h_2.e(10f);
        int pos = parent.getChildAdapterPosition(view);
        // Example: with 7 items the last row is (7 - 1) / 3 = 2, so position 6 gets no gap, while
        // position 5, in row 1, does.
        int totalCount = parent.getAdapter().getItemCount();
        // No bottom spacing on the last row of the three-column grid
        outRect.set(0, 0, 0, (pos / 3) == ((totalCount - 1) / 3) ? 0 : spacePx);
    }
}
