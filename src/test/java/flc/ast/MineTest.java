/*
 * Drives the Mine tab of a Robolectric-built HomeActivity and the MoreInfoActivity list, checking
 * what each entry opens. The open helper clicks an entry, takes the intent the home activity
 * recorded, and builds and sets up whatever activity class that intent names, so the page runs its
 * real lifecycle. assertWebPage adds checks of the page title and the asset URL its WebView
 * loaded.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.more.MoreInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Mine tab and the "more" screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with its own set-up
     * home activity.
     */
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    Activity open(int entry) throws Exception {
        home.findViewById(entry).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each click is
        // paired with one read.
        var next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                next).setup().get();
    }

    void assertWebPage(int entry, String title, String asset) throws Exception {
        Activity page = open(entry);
        assertEquals(title, text(page, R.id.tv_fw_web_title));
        assertEquals("file:///android_asset/" + asset,
                shadowOf((WebView) page.findViewById(R.id.wv_fw_web)).getLastLoadedUrl());
    }

    @Test
    public void mineEntriesOpenTheirPages() throws Exception {
        home.mDataBinding.tab3.performClick();
        ShadowLooper.idleMainLooper();
        assertWebPage(R.id.llPrivacy, "隐私政策", "privacy.html");
        assertWebPage(R.id.llFeedback, "意见反馈", "feedback.html");
        home.findViewById(R.id.llGoodMark).performClick();
        // The rating entry starts nothing the test reads; only the latest toast is checked, which
        // says no app market is installed.
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
        Activity about = open(R.id.llAbout);
        assertEquals("影集", text(about, R.id.more_about_name));
        assertEquals("版本号：1.0", text(about, R.id.more_about_version));
        assertNotNull(((ImageView) about.findViewById(R.id.more_about_icon)).getDrawable());
    }

    @Test
    public void moreListRunsItemActionsAndTitleBarGoesBack() {
        var more = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        ViewGroup list = more.findViewById(R.id.recycler_view);
        String[] targets = {"privacy.html", "feedback.html", "DefAboutActivity"};
        // Row i must start an intent whose URI text contains targets[i], for example row 0 leads
        // to privacy.html and row 2 to DefAboutActivity.
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).performClick();
            String next = shadowOf(more).getNextStartedActivity().toUri(0);
            assertTrue(next, next.contains(targets[i]));
        }
        ((ViewGroup) more.findViewById(R.id.title_bar)).getChildAt(0).performClick();
        assertTrue(more.isFinishing());
    }
}
