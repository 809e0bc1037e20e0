// Stand-in for the maker's base framework's StatusBarUtils (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** The page is laid out under a transparent status bar. */
    public static void setStatusTransparent(Activity activity) {
        setStatusBarTranslate(activity, Color.TRANSPARENT);
    }

    /** The page is laid out under the status bar, which takes the given colour (ARGB). */
    public static void setStatusBarTranslate(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }
}
