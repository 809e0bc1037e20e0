/*
 * Fills the shared "more" screen with a fixed three-row list, whose item clicks go to a Holder
 * built with the activity and the adapter.
 */
package com.valtaza.more;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.Holder;

import com.valtaza.more.entity.MoreItem;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" list; a click runs the item's action.
 */
public class MoreInfoActivity extends CommonMoreInfoActivity {
    /**
     * Created in initContent, which the base onCreate calls after inflating the content.
     */
    private MoreItemAdapter mAdapter;

    @Override
    protected CharSequence getPageTitle() {
        return getString(R.string.more_title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.layout_more_list;
    }

    @Override
    protected void initContent() {
        // Found in the content layout just inflated under the title bar.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MoreItemAdapter();
        // Rows appear in this order: privacy, feedback, about. Each row's type, not its position,
        // decides its action.
        List<MoreItem> items = new ArrayList<>();
        items.add(new MoreItem(MoreItem.TYPE_PRIVACY, getString(R.string.more_privacy)));
        items.add(new MoreItem(MoreItem.TYPE_FEEDBACK, getString(R.string.more_feedback)));
        items.add(new MoreItem(MoreItem.TYPE_ABOUT, getString(R.string.more_about)));
        mAdapter.setList(items);
        mAdapter.setOnItemClickListener(new Holder(this, mAdapter, 6));
        recyclerView.setAdapter(mAdapter);
    }
}
