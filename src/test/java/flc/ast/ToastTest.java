/*
 * Checks two toast paths of S_2: a plain toast read back through Robolectric's toast shadow, and a
 * window toast found through ToastUtils.weakToast whose view must be attached and then removed.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.S_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Toasts: S_2 shows the text through ActionRunnable kind 5; window toasts go away by themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastTest {

    @Test
    public void toastShowsItsText() {
        S_2.a(R.string.save_success);
        // Idling runs the posted work before the latest toast is read.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("保存成功", ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void windowToastIsRemovedAfterItsTime() {
        // An activity is set up and overlays are allowed before S_2.b is called; its view must
        // then be attached and show the copied text.
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowSettings.setCanDrawOverlays(true);
        S_2.b("已复制");
        ShadowLooper.idleMainLooper();
        View view = com.blankj.utilcode.util.ToastUtils.weakToast.get().toastView;
        assertNotNull(view.getParent());
        assertEquals("已复制", ((TextView) view.findViewById(android.R.id.message)).getText().toString());
        // Advancing the main looper's clock by 3 seconds runs the delayed work, after which the
        // view must have no parent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(view.getParent());
    }
}
