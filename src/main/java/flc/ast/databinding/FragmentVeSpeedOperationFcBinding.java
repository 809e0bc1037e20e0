/*
 * Holds six RadioButtons, stored in constructor argument order, which matches the order of the
 * field declarations.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The six speed presets of the speed panel, 0.5x to 2x.
 */
public abstract class FragmentVeSpeedOperationFcBinding extends ViewDataBinding {
    public final RadioButton tv0x5;
    public final RadioButton tv0x75;
    public final RadioButton tv1x;
    public final RadioButton tv1x25;
    public final RadioButton tv1x5;
    public final RadioButton tv2x;

    public FragmentVeSpeedOperationFcBinding(DataBindingComponent dataBindingComponent, View view,
            RadioButton tv0x5, RadioButton tv0x75, RadioButton tv1x, RadioButton tv1x25, RadioButton tv1x5,
            RadioButton tv2x) {
        // The (Object) cast selects the Object-typed superclass constructor; 0 means no observable
        // fields are tracked.
        super((Object) dataBindingComponent, view, 0);
        this.tv0x5 = tv0x5;
        this.tv0x75 = tv0x75;
        this.tv1x = tv1x;
        this.tv1x25 = tv1x25;
        this.tv1x5 = tv1x5;
        this.tv2x = tv2x;
    }
}
