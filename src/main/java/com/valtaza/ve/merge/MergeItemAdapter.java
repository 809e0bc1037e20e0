/*
 * Binds the merge strip's three cell types, each to its own layout. Clicks read the holder's
 * layout position when they happen, not when the cell was bound, so they stay correct after cells
 * move. The add cell and the delete and swap buttons report to itemListener; video taps change
 * selectedPosition and report to itemCallback. selectedPosition is a plain index that nothing here
 * moves when cells are inserted, removed or swapped.
 */
package com.valtaza.ve.merge;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.ve.R;

import java.io.File;

/**
 * The merge strip: the add cell, then an interval before each video. An interval between two videos
 * offers to swap them; each video can be deleted or tapped to select and play it.
 */
public class MergeItemAdapter extends BaseMultiItemQuickAdapter<MergeItem, BaseViewHolder> {
    /**
     * Must be set before the first tap on an add, delete or swap control; the adapter never checks
     * it for null.
     */
    public MergeItemListener itemListener;
    public MergeItemCallback itemCallback;
    /**
     * Position of the selected video, -1 for none.
     */
    public int selectedPosition = -1;

    public MergeItemAdapter() {
        super();
        addItemType(MergeItem.TYPE_VIDEO, R.layout.item_ve_merge_video);
        addItemType(MergeItem.TYPE_INTERVAL, R.layout.item_ve_merge_interval);
        addItemType(MergeItem.TYPE_PLACEHOLDER, R.layout.item_ve_merge_placeholder);
    }

    /**
     * Selects the video with this path, without telling the callback.
     */
    public void selectByPath(String path) {
        // The first matching video wins; with no match, selectedPosition keeps its old value.
        for (int i = 0; i < getData().size(); i++) {
            MergeItem item = getData().get(i);
            if (item instanceof VideoMergeItem && ((VideoMergeItem) item).path.equals(path)) {
                selectedPosition = i;
                break;
            }
        }
        // A full redraw, so the old highlight clears as the new one appears.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MergeItem item) {
        switch (item.getItemType()) {
            case MergeItem.TYPE_PLACEHOLDER:
                holder.itemView.setOnClickListener(v -> itemListener.onAddVideo(holder.getLayoutPosition()));
                break;
            case MergeItem.TYPE_INTERVAL: {
                int pos = holder.getLayoutPosition();
                // Swap shows only when both neighbours are videos. In [add, interval, video,
                // interval, video], the interval at 1 stays hidden because the add cell precedes
                // it, while the interval at 3 shows.
                boolean between = pos > 0 && pos + 1 < getData().size()
                        && getData().get(pos - 1) instanceof VideoMergeItem
                        && getData().get(pos + 1) instanceof VideoMergeItem;
                View swap = holder.getView(R.id.iv_merge_swap);
                // INVISIBLE keeps the button's space, so every interval cell keeps the same width.
                swap.setVisibility(between ? View.VISIBLE : View.INVISIBLE);
                swap.setOnClickListener(v -> {
                    // The position is read again at click time, since the cell may have moved
                    // after binding.
                    int p = holder.getLayoutPosition();
                    itemListener.onSwap(p - 1, p + 1);
                });
                break;
            }
            default: {
                VideoMergeItem video = (VideoMergeItem) item;
                TextView name = holder.getView(R.id.tv_merge_name);
                name.setText(new File(video.path).getName());
                boolean selected = holder.getLayoutPosition() == selectedPosition;
                holder.itemView.setBackgroundColor(selected ? Color.parseColor("#FFFFC107") : Color.TRANSPARENT);
                holder.itemView.setOnClickListener(v -> {
                    // selectedPosition is updated and the redraw requested before onSelVideo runs.
                    selectedPosition = holder.getLayoutPosition();
                    notifyDataSetChanged();
                    itemCallback.onSelVideo(video);
                });
                holder.getView(R.id.iv_merge_delete).setOnClickListener(
                        v -> itemListener.onDelVideo(holder.getLayoutPosition()));
            }
        }
    }
}
