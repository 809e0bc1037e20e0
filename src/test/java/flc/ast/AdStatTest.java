package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.fragment1.Fragment1;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.appconfig.AppConfigManager$PageFFTConfig;

/**
 * Page ads and statistics (J2): the banner through BaseAdManager's gates, and statPage on each visit.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStatTest {

    @Before
    public void resetStandIns() {
        AppConfigHelper.getInstance().reviewing = false;
        AppConfigHelper.getInstance().pageConfigs.clear();
        DeviceCheckUtil.realUserDevice = true;
        UserSysEventProxy.getInstance().setUserSysEvent(null);
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static ViewGroup bannerOf(HomeActivity home) {
        return ((Fragment1) home.getSupportFragmentManager().findFragmentById(R.id.fl_home)).mDataBinding.container;
    }

    @Test
    public void pageShowsBannerAndSecondVisitAsksToConfirmTheAd() {
        HomeActivity home = home();
        ViewGroup banner = bannerOf(home);
        assertEquals("广告 banner", ((TextView) banner.getChildAt(0)).getText().toString());
        AppConfigManager$PageFFTConfig page1 = AppConfigHelper.getInstance().getPageFftConfig(1);
        assertEquals(1, page1.visits);
        assertNull(ShadowDialog.getLatestDialog());

        home.mDataBinding.tab2.performClick();
        ShadowLooper.idleMainLooper();
        home.mDataBinding.tab1.performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(stark.common.basic.R.id.tv_fw_dlg_sure).performClick();
        assertEquals(0, page1.visits);
    }

    @Test
    public void pageTypeZeroShowsTheAdWithoutDialog() {
        HomeActivity home = home();
        boolean[] done = new boolean[1];
        IEventStat.IStatEventCallback callback = () -> done[0] = true;
        AppConfigHelper.getInstance().getPageFftConfig(0).visits = 1;
        EventStatProxy.getInstance().statPage(home, 0, callback);
        assertTrue(done[0]);
        assertEquals(0, AppConfigHelper.getInstance().getPageFftConfig(0).visits);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void gatesKeepTheBannerOut() {
        AppConfigHelper.getInstance().reviewing = true;
        assertEquals(0, bannerOf(home()).getChildCount());
        AppConfigHelper.getInstance().reviewing = false;

        DeviceCheckUtil.realUserDevice = false;
        assertEquals(0, bannerOf(home()).getChildCount());
        DeviceCheckUtil.realUserDevice = true;

        HomeActivity home = home();
        assertEquals(1, bannerOf(home).getChildCount());
        EventStatProxy.getInstance().statDisable(true);
        assertEquals(0, bannerOf(home).getChildCount());
        EventStatProxy.getInstance().statDisable(false);

        UserSysEventProxy.getInstance().setUserSysEvent(() -> true);
        assertEquals(0, bannerOf(home()).getChildCount());
    }
}
