/*
 * Adds horizontal spacing between merge list items.
 */
package flc.ast.fragment2.joint;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.h_2;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right edge gets an offset, computed from 5.0 by h_2.e; the other three sides
        // stay zero.
        outRect.set(0, 0, h_2.e(5.0F), 0);
    }
}
