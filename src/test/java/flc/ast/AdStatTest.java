/*
 * Checks when the page banner appears and when a revisit asks to confirm an ad, driven through the
 * shared config, device check and user-system singletons. Each test builds the home screen,
 * switches tabs to revisit the first page, and presses buttons of the confirm dialog; the
 * before-hook restores the singletons' defaults because their state outlives each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Page ads and statistics: the banner through BaseAdManager's gates, and statPage on each visit.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStatTest {

    @Before
    public void resetStandIns() {
        // Not reviewing, no visit counts, no VIP button, a real device and no installed user
        // system: the state under which the first test sees the banner.
        AppConfigHelper.getInstance().reviewing = false;
        AppConfigHelper.getInstance().pageConfigs.clear();
        AppConfigHelper.getInstance().cfmConfig.showVIPBtn = false;
        DeviceCheckUtil.realUserDevice = true;
        UserSysEventProxy.getInstance().setUserSysEvent(null);
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets the first page attach and fill its banner.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** A user system the test installs: VIP as set; remembers the activity a payment was asked for. */
    private static final class TestUserSys implements IUserSysEvent {
        boolean vip;
        Activity paidFor;

        @Override
        public boolean isVip() {
            return vip;
        }

        @Override
        public void payVip(Activity activity, IPayEventCallback callback) {
            // Only remembers the activity and never calls back.
            paidFor = activity;
        }
    }

    private static Dialog revisitFragment1(HomeActivity home) {
        // Leaving for the second tab and coming back counts one more visit to page 1; the latest
        // dialog is the confirm dialog when that visit triggers one.
        home.mDataBinding.tab2.performClick();
        ShadowLooper.idleMainLooper();
        home.mDataBinding.tab1.performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static ViewGroup bannerOf(HomeActivity home) {
        return ((Fragment1) home.getSupportFragmentManager().findFragmentById(R.id.fl_home)).mDataBinding.event1Container;
    }

    @Test
    public void pageShowsBannerAndSecondVisitAsksToConfirmTheAd() {
        HomeActivity home = home();
        ViewGroup banner = bannerOf(home);
        assertEquals("广告 banner", ((TextView) banner.getChildAt(0)).getText().toString());
        AppConfigManager.PageFFTConfig page1 = AppConfigHelper.getInstance().getPageFftConfig(1);
        // The first visit shows the banner, counts one visit and asks nothing.
        assertEquals(1, page1.visits);
        assertNull(ShadowDialog.getLatestDialog());

        Dialog confirm = revisitFragment1(home);
        assertTrue(confirm.isShowing());
        confirm.findViewById(stark.common.basic.R.id.tv_fw_dlg_sure).performClick();
        // Confirming resets the visit count to 0.
        assertEquals(0, page1.visits);
    }

    @Test
    public void vipButtonStartsThePaymentAndCancelOnlyCloses() {
        AppConfigHelper.getInstance().cfmConfig.showVIPBtn = true;
        TestUserSys userSys = new TestUserSys();
        UserSysEventProxy.getInstance().setUserSysEvent(userSys);
        HomeActivity home = home();
        AppConfigManager.PageFFTConfig page1 = AppConfigHelper.getInstance().getPageFftConfig(1);

        Dialog confirm = revisitFragment1(home);
        confirm.findViewById(stark.common.basic.R.id.tv_fw_dlg_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertNull(userSys.paidFor);
        // Cancel only closes the dialog: no payment, and the count keeps both visits.
        assertEquals(2, page1.visits);

        confirm = revisitFragment1(home);
        confirm.findViewById(stark.common.basic.R.id.tv_fw_dlg_vip).performClick();
        assertFalse(confirm.isShowing());
        // The VIP button closes the dialog and asks the user system to pay for the home activity.
        assertSame(home, userSys.paidFor);

        // Without an installed user system the payment answers unpaid: still no VIP, the ad still due.
        UserSysEventProxy.getInstance().setUserSysEvent(null);
        // This third visit asks again, and its VIP press goes to the proxy with no user system
        // behind it.
        revisitFragment1(home).findViewById(stark.common.basic.R.id.tv_fw_dlg_vip).performClick();
        boolean[] paid = {true};
        UserSysEventProxy.getInstance().payVip(home, ok -> paid[0] = ok);
        assertFalse(paid[0]);
        assertFalse(UserSysEventProxy.getInstance().isVip());
        assertTrue(page1.checkADState());
        assertEquals(1, bannerOf(home).getChildCount());
    }

    @Test
    public void pageTypeZeroShowsTheAdWithoutDialog() {
        HomeActivity home = home();
        boolean[] done = new boolean[1];
        IEventStat.IStatEventCallback callback = () -> done[0] = true;
        AppConfigHelper.getInstance().getPageFftConfig(0).visits = 1;
        // For page type 0, statPage runs the callback at once and resets the count without a
        // dialog.
        EventStatProxy.getInstance().statPage(home, 0, callback);
        assertTrue(done[0]);
        assertEquals(0, AppConfigHelper.getInstance().getPageFftConfig(0).visits);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void gatesKeepTheBannerOut() {
        AppConfigHelper.getInstance().reviewing = true;
        // While reviewing, no banner is added.
        assertEquals(0, bannerOf(home()).getChildCount());
        AppConfigHelper.getInstance().reviewing = false;

        DeviceCheckUtil.realUserDevice = false;
        // A device not judged a real user's gets no banner.
        assertEquals(0, bannerOf(home()).getChildCount());
        DeviceCheckUtil.realUserDevice = true;

        HomeActivity home = home();
        assertEquals(1, bannerOf(home).getChildCount());
        EventStatProxy.getInstance().statDisable(true);
        // Disabling statistics empties the banner of a screen already shown.
        assertEquals(0, bannerOf(home).getChildCount());
        EventStatProxy.getInstance().statDisable(false);

        TestUserSys vipUser = new TestUserSys();
        vipUser.vip = true;
        UserSysEventProxy.getInstance().setUserSysEvent(vipUser);
        // A VIP user gets no banner.
        assertEquals(0, bannerOf(home()).getChildCount());
    }
}
