package com.valtaza.picselect.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.adapter.SelectMediaAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import java.util.List;

import listener.ClickListener;

/**
 * One list of the picker (all, photos or videos), read from the hosting PictureSelectActivity.
 */
public abstract class BaseSelectFragment extends Fragment {
    /**
     * Null until onViewCreated; both refresh methods do nothing before then.
     */
    private SelectMediaAdapter mAdapter;
    private View mEmptyView;

    public BaseSelectFragment() {
        super(R.layout.fragment_picselect_list);
    }

    /** The list this fragment shows: PictureSelectActivity.TYPE_ALL, TYPE_VIDEO or TYPE_PHOTO. */
    protected abstract int getListType();

    /** Told when an item is clicked; opens the preview. */
    protected abstract ClickListener createPreviewListener();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only PictureSelectActivity can host this; another host throws ClassCastException.
        PictureSelectActivity activity = (PictureSelectActivity) requireActivity();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        mEmptyView = view.findViewById(R.id.picselect_empty);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        mAdapter = new SelectMediaAdapter(activity, activity.getSelectListener(), createPreviewListener());
        recyclerView.setAdapter(mAdapter);
        refreshData();
    }

    /** Shows the activity's current list. */
    public void refreshData() {
        // Before the view exists this is a no-op; onViewCreated loads the list itself.
        if (mAdapter == null) {
            return;
        }
        List<SelectMediaEntity> list = ((PictureSelectActivity) requireActivity()).getMediaList(getListType());
        mAdapter.setList(list);
        // The list must be non-null; the empty view shows only for a list with no items.
        mEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Redraws the selection marks. */
    public void refreshSelection() {
        if (mAdapter != null) {
            // One toggle can renumber other marks, so every row is redrawn, not just the clicked
            // one.
            mAdapter.notifyDataSetChanged();
        }
    }
}
