/*
 * Bottom action bar with filter, transfer and music actions, each reachable by tapping its
 * container or its label. After inflation it registers itself as click listener on all six
 * children. onClick forwards each tap to the matching method of the listener set through
 * setCallback.
 */
package com.valtaza.pmu.view;

import listener.MovieBottomListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valtaza.pmu.R;

import stark.common.basic.utils.ViewUtil;

public class MovieBottomView extends ConstraintLayout implements View.OnClickListener{

    public MovieBottomListener callback;

    public MovieBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onClick(View v) {
        // Container and label ids map to the same action; a tap with no callback set, or on any
        // other view, does nothing.
        int id = v.getId();
        if (id == R.id.ll_filter || id == R.id.tv_filter){
            if (callback != null){
                callback.onFilterClick();
            }
        }else if (id == R.id.ll_transfer || id == R.id.tv_transfer){
            if (callback != null){
                callback.onTransferClick();
            }
        }else if (id == R.id.ll_music || id == R.id.tv_music){
            if (callback != null){
                callback.onMusicClick();
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        // Children exist only once inflation finishes, so the lookups happen here and not in the
        // constructor.
        super.onFinishInflate();

        ViewUtil.setViewClickListener(findViewById(R.id.ll_filter),this);
        ViewUtil.setViewClickListener(findViewById(R.id.tv_filter),this);

        ViewUtil.setViewClickListener(findViewById(R.id.ll_transfer),this);
        ViewUtil.setViewClickListener(findViewById(R.id.tv_transfer),this);

        ViewUtil.setViewClickListener(findViewById(R.id.ll_music),this);
        ViewUtil.setViewClickListener(findViewById(R.id.tv_music),this);
    }

    public void setCallback(MovieBottomListener callback) {
        this.callback = callback;
    }
}
