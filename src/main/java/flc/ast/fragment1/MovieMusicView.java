/*
 * A horizontal list panel for music choices. After inflation it wires its RecyclerView to a
 * MusicAdapter built with this view and adds spacing between items. The fragment then fills items
 * and sets the callback that applies a choice.
 */
package flc.ast.fragment1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.pmu.view.SpaceItemDecoration;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

public class MovieMusicView extends FrameLayout {
    public RecyclerView recyclerView;

    /**
     * A final list that setItemList refills in place, so the adapter keeps the same list object.
     */
    public final ArrayList<MusicItem> items = new ArrayList<>();
    public MusicAdapter adapter;

    public MusicHost callback;

    public int selectedPosition = 0;

    public MovieMusicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        // Child views only exist from this point on, so the recycler lookup and the adapter setup
        // belong here rather than in the constructor.
        super.onFinishInflate();
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new MusicAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        SpaceItemDecoration decoration = new SpaceItemDecoration();
        // The gap between items comes from the pmu_music_item_space dimension, read in pixels.
        decoration.spacing = getResources().getDimensionPixelSize(R.dimen.pmu_music_item_space);
        recyclerView.addItemDecoration(decoration);
    }

    public void setMusicCallback(MusicHost callback) {
        this.callback = callback;
    }

    /**
     * Null input leaves the list unchanged. The adapter null check covers calls made before
     * onFinishInflate.
     */
    public void setItemList(List<MusicItem> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
