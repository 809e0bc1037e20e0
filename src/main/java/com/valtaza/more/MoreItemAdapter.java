/*
 * Binds each MoreItem's title into the row's more_item_title view; the item's type plays no part
 * in the row.
 */
package com.valtaza.more;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.entity.MoreItem;

import flc.ast.R;

/**
 * Rows of the "more" list, one title each.
 */
public class MoreItemAdapter extends BaseQuickAdapter<MoreItem, BaseViewHolder> {
    public MoreItemAdapter() {
        // Every row inflates item_more_info.
        super(R.layout.item_more_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MoreItem item) {
        holder.setText(R.id.more_item_title, item.getTitle());
    }
}
