// Stand-in for the warkiz IndicatorSeekBar library's widget (not served by any registry): only the members this app calls.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.dispatch2.ActionRunnable;

/** A seek bar view; once attached, app.dispatch2.ActionRunnable (kind 3) lays it out again. */
public class IndicatorSeekBar extends View {

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Draws nothing here, unlike the library.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        post(new ActionRunnable(this, 3));
    }
}
