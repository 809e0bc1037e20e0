/*
 * Checks the cut and speed editors and their export on real 3-second, 320x240 videos made by the
 * host's ffmpeg. Each editor is opened the way a caller opens it: startForRet from a plain host
 * activity, then built from the intent that host started. Tests drive it by clicks and synthetic
 * touches, and wait for background work by polling while idling the main looper. Results are read
 * back through ffprobe, the latest toast, the MediaStore and result codes. The static helpers are
 * shared with VideoMergeTest through a static import.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.valtaza.ve.base.BaseVideoPlayFragment;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import cliptrack.ClipTrackView;
import flc.ast.fragment1.SaveSuccessActivity;
import flc.ast.fragment2.BaseVideoEditActivity;
import flc.ast.fragment2.cut.*;
import flc.ast.fragment2.speed.FCVideoSpeedActivity;

/** Cut, speed and export of ffmpeg-made videos, opened as the picker opens them. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {

    /**
     * Writes name.mp4 into the app's cache dir, overwriting any earlier one (-y), with 3 s at 10
     * frames a second. The command is split on single spaces, so the path must hold none.
     */
    static String video(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".mp4");
        new ProcessBuilder(("ffmpeg -y -v error -f lavfi -i testsrc=duration=3:size=320x240:rate=10 -pix_fmt yuv420p "
                + f).split(" ")).start().waitFor();
        return f.getPath();
    }

    /**
     * With csv=p=0, ffprobe prints only the bare value, such as 1.500000 for format=duration. trim
     * drops the trailing newline.
     */
    static String probe(String path, String entries) throws Exception {
        return new String(new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0",
                path).start().getInputStream().readAllBytes()).trim();
    }

    /**
     * Building from the host's next started intent gives the editor the same extras a real launch
     * would. The idle runs work that setup posted to the main looper.
     */
    static <T extends BaseVideoEditActivity> ActivityController<T> open(Class<T> cls, String path) {
        Activity host = Robolectric.setupActivity(Activity.class);
        BaseVideoEditActivity.startForRet(host, cls, path, 2);
        ActivityController<T> c = Robolectric.buildActivity(cls, shadowOf(host).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    /**
     * Polls up to 600 times at 50 ms, about 30 s in all. Each round idles the main looper so that
     * callbacks posted from worker threads run. The final assert fails the test on timeout.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static BaseVideoPlayFragment<?> at(BaseVideoEditActivity a, int id) {
        return (BaseVideoPlayFragment<?>) a.getSupportFragmentManager().findFragmentById(id);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Gives null when no toast was shown, otherwise the text of the message view inside the latest
     * toast.
     */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Waits until the top player's path differs from the one held before the tap. This is the sign
     * that the speed result has replaced what was playing.
     */
    static String speed(FCVideoSpeedActivity ed, int id) throws Exception {
        BaseVideoPlayFragment<?> player = at(ed, R.id.fl_top);
        String before = player.getVideoPath();
        tap(ed, id);
        await(() -> !before.equals(player.getVideoPath()));
        return player.getVideoPath();
    }

    /**
     * Actions 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP. The finger goes down at from,
     * then moves and lifts at to, at a fixed y of 80.
     */
    static void drag(View v, float from, float to) {
        for (int action : new int[]{0, 2, 1}) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == 0 ? from : to, 80, 0));
        }
    }

    @Test
    public void cutKeepsTheDraggedRange() throws Exception {
        VideoCutActivity cut = open(VideoCutActivity.class, video("a")).get();
        var panel = ((CutOperationFragment) cut.getSupportFragmentManager().findFragmentById(R.id.fl_middle)).mDataBinding;
        ViewGroup scroll = panel.trackView;
        ClipTrackView track = (ClipTrackView) scroll.getChildAt(0);
        // A 3 s track spans from x to x + 3000 px. Each drag grabs a handle half a handle-width
        // outside the range.
        float px = track.oneSecondsPx, x = track.edgePadding, h = track.handleWidth / 2f;
        // Moves the start handle from 0 to 1 s, then (next line) the end handle from 3 s to 2 s.
        // That gives the shown range 00:01 to 00:02, while the total duration stays 00:03.
        drag(scroll, x - h, x + 1000 * px);
        drag(scroll, x + 3000 * px + h, x + 2000 * px);
        assertEquals("00:01", panel.tvStartTime.getText().toString());
        assertEquals("00:02", panel.tvEndTime.getText().toString());
        assertEquals("00:03", cut.mDataBinding.tvDuration.getText().toString());
        tap(cut, R.id.iv_play_video_btn);
        assertFalse(at(cut, R.id.fl_top).isPlaying());

        tap(cut, R.id.tv_title_bar_next);
        await(() -> at(cut, R.id.fl_preview) != null);
        // The kept range is 2000 - 1000 = 1000 ms, so the output should last 1.0 s, within 0.05 s.
        assertEquals(1.0, Double.parseDouble(probe(at(cut, R.id.fl_preview).getVideoPath(), "format=duration")), 0.05);
    }

    @Test
    public void speedReplaysTheResultInPlace() throws Exception {
        FCVideoSpeedActivity ed = open(FCVideoSpeedActivity.class, video("a")).get();
        // Doubling the speed of the 3 s source gives 3 / 2 = 1.5 s.
        assertEquals("1.500000", probe(speed(ed, R.id.tv2x), "format=duration"));
        assertTrue(at(ed, R.id.fl_top).isPlaying());
        // The result plays in the top player itself; no preview fragment is added.
        assertNull(at(ed, R.id.fl_preview));
    }

    @Test
    public void exportCopiesTheLatestResultAndOkClosesTheEditor() throws Exception {
        var c = open(FCVideoSpeedActivity.class, video("a"));
        FCVideoSpeedActivity ed = c.get();
        tap(ed, R.id.tv_title_bar_next);
        // Export before any edit only warns.
        assertEquals("请先完成编辑", toast());
        String first = speed(ed, R.id.tv0x5), last = speed(ed, R.id.tv2x);
        // After the second speed change, the editor deletes the first result file.
        await(() -> !new File(first).exists());

        tap(ed, R.id.tv_title_bar_next);
        await(() -> "导出成功".equals(toast()));
        var resolver = ed.getContentResolver();
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // The export is taken to be the last row of the video table, and its bytes must equal the
        // latest result file.
        var row = resolver.query(videos, new String[]{"_id"}, null, null, null);
        row.moveToLast();
        assertArrayEquals(Files.readAllBytes(new File(last).toPath()),
                resolver.openInputStream(Uri.withAppendedPath(videos, row.getString(0))).readAllBytes());
        var saved = shadowOf(ed).getNextStartedActivityForResult();
        assertEquals(2, saved.requestCode);
        Activity success = Robolectric.buildActivity(SaveSuccessActivity.class, saved.intent).setup().get();
        tap(success, R.id.tv_ok);
        // Hands the success screen's result back to the editor with the request code it used. OK
        // must make the editor finish with result code 1001.
        shadowOf(ed).receiveResult(saved.intent, shadowOf(success).getResultCode(), null);
        assertEquals(1001, shadowOf(ed).getResultCode());
        assertTrue(ed.isFinishing());
        c.pause().stop().destroy();
        // Destroying the editor removes its remaining result file.
        assertFalse(new File(last).exists());
    }

    @Test
    public void failuresShowTheirMessageAndCloseWithoutOk() throws Exception {
        String src = video("a");
        FCVideoSpeedActivity ed = open(FCVideoSpeedActivity.class, src).get();
        // With the result file gone, export fails. With the source gone (below), the next speed
        // change fails.
        new File(speed(ed, R.id.tv2x)).delete();
        tap(ed, R.id.tv_title_bar_next);
        await(() -> "导出失败".equals(toast()));
        new File(src).delete();
        tap(ed, R.id.tv0x5);
        await(() -> "视频变速失败".equals(toast()));

        Activity success = Robolectric.setupActivity(SaveSuccessActivity.class);
        tap(success, R.id.iv_close);
        // Closing the success screen instead of pressing OK leaves the editor with result code 0
        // while it still finishes.
        ed.onActivityResult(2, shadowOf(success).getResultCode(), null);
        assertEquals(0, shadowOf(ed).getResultCode());
        assertTrue(ed.isFinishing());
    }
}
