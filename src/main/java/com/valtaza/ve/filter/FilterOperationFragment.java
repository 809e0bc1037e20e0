/*
 * Builds a fixed horizontal row of six filters, each pairing a label from string resources with a
 * swatch colour. The first filter starts out as mSelFilterItem. Item clicks go to a
 * CallbackDispatcher that holds this fragment, and mSelFilterItem is the field readers use to get
 * the current choice. The list exists only in initView, so mSelFilterItem is null until that has
 * run.
 */
package com.valtaza.ve.filter;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.ve.R;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.databinding.FragmentVeFilterOperationBinding;

import java.util.Arrays;
import java.util.List;

import app.dispatch.CallbackDispatcher;
import filter.FilterItem;

/**
 * Filter panel: a row of filters; the chosen one is kept in mSelFilterItem (the first, the original
 * picture, at start).
 */
public class FilterOperationFragment extends BaseOperationFragment<FragmentVeFilterOperationBinding> {

    public FilterItem mSelFilterItem;

    @Override
    protected int onCreate() {
        return R.layout.fragment_ve_filter_operation;
    }

    @Override
    protected void initView() {
        // The order sets the row positions: none at 0, then gray, sepia, warm, cool and invert at
        // 1 to 5.
        List<FilterItem> items = Arrays.asList(
                new FilterItem(getString(R.string.ve_filter_none), Color.parseColor("#FF9E9E9E")),
                new FilterItem(getString(R.string.ve_filter_gray), Color.parseColor("#FF616161")),
                new FilterItem(getString(R.string.ve_filter_sepia), Color.parseColor("#FFA1887F")),
                new FilterItem(getString(R.string.ve_filter_warm), Color.parseColor("#FFFF8A65")),
                new FilterItem(getString(R.string.ve_filter_cool), Color.parseColor("#FF4FC3F7")),
                new FilterItem(getString(R.string.ve_filter_invert), Color.parseColor("#FF7E57C2")));
        // This matches the adapter's starting selection at position 0, so the highlighted item and
        // the field agree before any click.
        mSelFilterItem = items.get(0);
        FilterAdapter adapter = new FilterAdapter(items);
        // Clicks reach the dispatcher with this fragment and code 15, which selects how the click
        // is handled.
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 15));
        // Horizontal and not reversed, so filters run left to right in list order.
        mDataBinding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }
}
