package com.valtaza.ve.merge;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the merge strip: TYPE_VIDEO, TYPE_INTERVAL (between two cells) or TYPE_PLACEHOLDER (the
 * add cell at the start).
 */
public class MergeItem implements MultiItemEntity {
    /**
     * These values key the cell layouts registered in MergeItemAdapter.
     */
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_INTERVAL = 1;
    public static final int TYPE_PLACEHOLDER = 2;

    /**
     * Fixed at construction; the adapter picks the cell layout from it.
     */
    public final int type;

    public MergeItem(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
