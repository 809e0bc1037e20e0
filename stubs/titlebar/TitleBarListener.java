// Stand-in for the hjq TitleBar library's click listener (not served by any registry): only the members this app calls.
package titlebar;

import android.view.View;

/** Clicks on a com.hjq.bar.TitleBar's left, title and right views. */
public interface TitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
