/*
 * Static lookup from binding variable id to name, filled once when the class loads.
 */
package app.ve.support;

import android.util.SparseArray;

public abstract class BindingVariableNames {
    public static final SparseArray variableNames = new SparseArray<>(2);
    static {
        variableNames.put(0, "_all");
        variableNames.put(1, "filterItem");
    }
}
