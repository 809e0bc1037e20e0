/*
 * Checks a mix of small helpers under Robolectric: the frame cache the clip track fills, layout of
 * a seek bar and title bar, a formatted holder, data-binding lookups, a scroll view that ignores
 * drags until enabled, and restricted coroutine continuations. Entries a test puts into static
 * maps are removed before it ends, since those maps outlive the test.
 */
package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.*;
import android.widget.LinearLayout;
import android.widget.TextView;
import cliptrack.ClipTrackView;
import androidx.databinding.*;
import app.dispatch.*;
import app.dispatch2.*;
import com.hjq.bar.TitleBar;
import com.valtaza.ve.databinding.LayoutVeTopTitleBinding;
import com.warkiz.widget.IndicatorSeekBar;
import coroutine.internal.RestrictedContinuationImpl;
import java.io.File;
import kotlin.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import ui.scroll.*;

@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static void layout(View v) {
        // 48 | EXACTLY is the same spec makeMeasureSpec(48, EXACTLY) builds, so the view is
        // measured and laid out at exactly 400 by 48.
        v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), 48 | View.MeasureSpec.EXACTLY);
        v.layout(0, 0, 400, 48);
    }

    @Test
    public void helpersServeTheirCallers() throws InterruptedException {
        MemoryCache cache = (MemoryCache) CallbackDispatcher.getInstance().target;
        // The shared frame cache is capped at an eighth of the maximum heap.
        assertEquals(Runtime.getRuntime().maxMemory() / 8, cache.maxSize());
        String video = new File("target/frames.mp4").getAbsolutePath();
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The retriever shadow returns this bitmap for time 0 of the path, so the file itself
        // never has to exist.
        ShadowMediaMetadataRetriever.addFrame(video, 0, frame);
        new ClipTrackView(app).loadVideo(video, 1000, 1000);
        // Frames load off the main thread: poll up to 100 times 20 ms, two seconds, for the key
        // built as path@time.
        for (int i = 0; i < 100 && cache.get(video + "@0") == null; i++) Thread.sleep(20);
        assertTrue(frame.sameAs(cache.get(video + "@0")));

        boolean[] relaid = {false};
        IndicatorSeekBar seekBar = new IndicatorSeekBar(app) {
            @Override
            public void requestLayout() {
                super.requestLayout();
                // Records a relayout request made after the bar had been laid out once.
                relaid[0] |= isLaidOut();
            }
        };
        TitleBar bar = new TitleBar(app, null);
        LinearLayout root = new LinearLayout(app);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(seekBar, 400, 48);
        root.addView(bar);
        Robolectric.setupActivity(Activity.class).setContentView(root);
        ShadowLooper.idleMainLooper();
        assertTrue(relaid[0]);
        TextView back = (TextView) bar.getChildAt(0);
        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) bar.getChildAt(1).getLayoutParams();
        // The title's side margins follow the back label's width; after a longer label and another
        // layout the right margin matches its new width.
        assertEquals(back.getWidth(), titleParams.leftMargin);
        back.setText("返回首页");
        ShadowLooper.idleMainLooper();
        assertEquals(back.getWidth(), titleParams.rightMargin);

        Holder rom = new Holder(5);
        rom.setPayload("vivo");
        rom.setExtra("13.0");
        assertEquals("RomInfo{name=vivo, version=13.0}", rom.toString());

        LayoutVeTopTitleBinding title = DataBindingUtil.bind(LayoutInflater.from(app).inflate(com.valtaza.ve.R.layout.layout_ve_top_title, null));
        assertEquals("下一步", title.tvNext.getText().toString());
        assertEquals("filterItem", DataBindingUtil.convertBrIdToString(1));
    }

    @Test
    public void scrollLockSwallowsDragsUntilEnabled() {
        ScrollLockView scroller = new ScrollLockView(app, null, 0) {};
        View wide = new View(app);
        wide.setMinimumWidth(2000);
        scroller.addView(wide);
        layout(scroller);
        for (int i = 0; i < 6; i++) {
            if (i == 3) scroller.setCanScroll(true);
            // Action 0 is DOWN and 2 is MOVE: each round presses at x 390, then drags to 300 and
            // 210. Dragging is enabled just before the second press, so i 4, a 90 px drag, is the
            // first event that scrolls.
            scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, i % 3 == 0 ? 0 : 2, 390 - 90 * (i % 3), 20, 0));
            assertEquals(i > 3, scroller.getScrollX() > 0);
        }
    }

    private static RestrictedContinuationImpl restrictedIn(CoroutineContext context) {
        return new RestrictedContinuationImpl(new Continuation<Object>() {
            public CoroutineContext getContext() { return context; }
            public void resumeWith(Object result) { }
        }) {
            protected Object invokeSuspend(Object result) { return result; }
        };
    }

    @Test
    public void continuationRefusesANonEmptyContext() {
        CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // A completion whose context holds any element makes the constructor throw; an empty
        // context is accepted and passed through.
        assertThrows(IllegalArgumentException.class, () -> restrictedIn(new AbstractCoroutineContextElement(new CoroutineContext.Key<CoroutineContext.Element>() {}) {}));
        assertSame(empty, restrictedIn(empty).getContext());
    }

    @Test
    public void mapperFallsBackToTagRegistryAndScrollStateCache() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        TagRegistry.tagMap.put(7, "movie");
        ScrollStateCache.map.put("layout/x_0", 5);
        // Ids missing from the generated tables fall back to the two static maps; once removed,
        // the answers are null and 0.
        assertEquals("movie 5", mapper.convertBrIdToString(7) + " " + mapper.getLayoutId("layout/x_0"));
        TagRegistry.tagMap.remove(7);
        ScrollStateCache.map.remove("layout/x_0");
        assertEquals("null 0", mapper.convertBrIdToString(7) + " " + mapper.getLayoutId("layout/x_0"));
    }
}
