/*
 * Holds the home screen's three tab views, plus a static table mapping the layout's tab ids to
 * indexes 1 to 3.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * View references for the home screen: its three tabs.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Shared by all instances and filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tab1, 1);
        sViewsWithIds.put(R.id.tv_tab2, 2);
        sViewsWithIds.put(R.id.tv_tab3, 3);
    }

    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, TextView tab1, TextView tab2,
                               TextView tab3) {
        // 0: no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
    }
}
