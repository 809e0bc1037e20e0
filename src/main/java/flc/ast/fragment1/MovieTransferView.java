/*
 * A horizontal list panel for transition choices. After inflation it wires its RecyclerView to a
 * TransferAdapter built with this view. It also keeps a fixed table of selected-state icons
 * alongside the items that the fragment supplies and the callback that applies a choice.
 */
package flc.ast.fragment1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.pmu.bean.TransferItem;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

public class MovieTransferView extends FrameLayout {
    public RecyclerView recyclerView;

    /**
     * A final list that setItemList refills in place, so the adapter keeps the same list object.
     */
    public final ArrayList<TransferItem> items = new ArrayList<>();
    public TransferAdapter adapter;

    public TransferHost callback;

    public int selectedPosition = 0;

    /**
     * Five selected-state icons, named in the same order as the five entries the fragment builds
     * (none, window, vertical, gradient, thaw).
     */
    public final int[] iconIds = new int[]{
        R.drawable.pmu_transfer_none_sel,
        R.drawable.pmu_transfer_window_sel,
        R.drawable.pmu_transfer_vertical_sel,
        R.drawable.pmu_transfer_gradient_sel,
        R.drawable.pmu_transfer_thaw_sel,
    };

    public MovieTransferView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        // Child views only exist from this point on, so the recycler lookup belongs here rather
        // than in the constructor.
        super.onFinishInflate();
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new TransferAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    public void setTransferCallback(TransferHost callback) {
        this.callback = callback;
    }

    /**
     * Null input leaves the list unchanged. The adapter null check covers calls made before
     * onFinishInflate.
     */
    public void setItemList(List<TransferItem> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

}
