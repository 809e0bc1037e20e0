/*
 * A horizontal list panel for filter choices. After inflation it wires its RecyclerView to a
 * FilterAdapter2 built with this view. The fragment then fills items and sets the callback, while
 * selectedPosition starts at the first entry.
 */
package flc.ast.fragment1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.pmu.bean.FilterItem;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

public class MovieFilterView extends FrameLayout {
    public RecyclerView recyclerView;

    /**
     * A final list that setItemList refills in place, so the adapter, built with this view, keeps
     * the same list object.
     */
    public final ArrayList<FilterItem> items = new ArrayList<>();
    public FilterAdapter2 adapter;

    public FilterHost callback;

    public int selectedPosition = 0;

    public MovieFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new FilterAdapter2(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    public void setFilterCallback(FilterHost callback) {
        this.callback = callback;
    }

    /**
     * Null input leaves the list unchanged. The adapter null check covers calls made before
     * onFinishInflate.
     */
    public void setItemList(List<FilterItem> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
