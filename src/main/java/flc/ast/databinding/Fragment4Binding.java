/*
 * Minimal binding base that hands its three arguments straight to the ViewDataBinding constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Fragment4Binding extends ViewDataBinding {
    public Fragment4Binding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
