/*
 * Shows enum constants as grid items by their constant names. setSelectPos stores one position and
 * redraws every item, so only the item at that position gets the selected colours.
 */
package com.valtaza.ve.base;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.ve.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of output formats (their names in capitals), one of them selected.
 */
public class FormatAdapter<T extends Enum<T>> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Starts at 0, so the first item shows as selected until setSelectPos is called; a position
     * outside the list selects nothing.
     */
    private int mSelectPos;

    public FormatAdapter(List<T> formats) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        super(R.layout.item_ve_audio_format, new ArrayList<>(formats));
    }

    public void setSelectPos(int position) {
        mSelectPos = position;
        // The whole list redraws because the previously selected item must also lose its colours.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        TextView name = holder.getView(R.id.tv_format_name);
        name.setText(item.name());
        boolean selected = holder.getLayoutPosition() == mSelectPos;
        name.setBackgroundColor(selected ? Color.parseColor("#FF3F51B5") : Color.parseColor("#FFE0E0E0"));
        name.setTextColor(selected ? Color.WHITE : Color.parseColor("#FF333333"));
    }
}
