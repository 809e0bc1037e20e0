// Stand-in for the maker's base framework's ViewUtil (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import android.view.View;

public final class ViewUtil {

    private ViewUtil() {
    }

    /** Sets the click listener on the view when there is one. */
    public static void setViewClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
