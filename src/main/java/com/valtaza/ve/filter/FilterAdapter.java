/*
 * Shows each FilterItem as a colour swatch with its name. setSelectPos stores one position and
 * redraws every item, so only the item at that position gets the highlight behind it.
 */
package com.valtaza.ve.filter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.ve.R;

import java.util.ArrayList;
import java.util.List;

import filter.FilterItem;

/**
 * Row of filters, each a colour swatch with its name; the selected one is framed.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first filter shows as selected until setSelectPos is called.
     */
    private int mSelectPos;

    public FilterAdapter(List<FilterItem> items) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        super(R.layout.item_ve_filter, new ArrayList<>(items));
    }

    public void setSelectPos(int position) {
        mSelectPos = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterItem item) {
        holder.getView(R.id.v_filter_swatch).setBackgroundColor(item.color);
        TextView name = holder.getView(R.id.tv_filter_name);
        name.setText(item.name);
        boolean selected = holder.getLayoutPosition() == mSelectPos;
        // The whole item, swatch and name together, gets the highlight; items that are not
        // selected are cleared to transparent so recycled views lose an old highlight.
        holder.itemView.setBackgroundColor(selected ? Color.parseColor("#FFFFC107") : Color.TRANSPARENT);
    }
}
