/*
 * Tests the compress editor with helpers imported from VideoEditTest. open reads the operation
 * fragment's binding from fl_middle and waits until the size field ends in a byte unit, since that
 * info arrives later. The tests compare the size estimate and bit rate with the source file and
 * ffprobe, move both sliders to half, then check the output's size and dimensions, and cover an
 * unreadable input.
 */
package flc.ast;

import static flc.ast.VideoEditTest.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import flc.ast.databinding.FragmentVeCompressOperationFcBinding;
import flc.ast.fragment2.compress.*;

/** Compress: the panel's size and sliders, then a smaller video of the scaled size. */
@RunWith(RobolectricTestRunner.class)
public class VideoCompressTest {
    FCVideoCompressActivity c;
    FragmentVeCompressOperationFcBinding panel;
    TextView size, rate;

    void open(String path) throws Exception {
        c = VideoEditTest.open(FCVideoCompressActivity.class, path).get();
        panel = ((FCCompressOperationFragment) c.getSupportFragmentManager().findFragmentById(R.id.fl_middle)).mDataBinding;
        size = panel.fileInfoB.tvInfoValue;
        rate = panel.fileInfoA.tvInfoValue;
        // Both "KB" and "B" end with B, so any filled size value ends the wait.
        await(() -> info(size).endsWith("B"));
    }

    static String info(TextView view) {
        return view.getText().toString();
    }

    static String kb(long bytes) {
        // Two decimals in kilobytes, for example 2048 bytes gives "2.00KB"; String.format uses the
        // default locale's decimal mark.
        return String.format("%.2fKB", bytes / 1024.0);
    }

    static void slide(SeekBar bar) {
        // The point lies 4/9 along the track between the paddings; a down and an up at the same x
        // move the thumb there, which the test expects to read 50%.
        float x = bar.getPaddingLeft() + 4 / 9f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 0, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 0, 0));
    }

    @Test
    public void slidersScaleTheEstimateAndTheResult() throws Exception {
        String src = video("a");
        long bytes = new File(src).length();
        // ffprobe reports the format bit rate in bits per second; dividing by 1000 matches the
        // rate field, for example 480000 gives 480.
        int kbps = Integer.parseInt(probe(src, "format=bit_rate")) / 1000;
        open(src);
        assertEquals(kb(bytes), info(size));
        assertEquals(kbps + "", info(rate));
        slide(panel.sbResolution);
        assertEquals("50%", info(panel.tvResolution));
        // Half resolution halves the estimate, and half bit rate halves it again, so after both it
        // is bytes / 4 and the rate field shows kbps / 2.
        assertEquals(kb(bytes / 2), info(size));
        slide(panel.sbBitrate);
        assertEquals("50%", info(panel.tvBitrate));
        assertEquals(kb(bytes / 4), info(size));
        assertEquals(kbps / 2 + "", info(rate));

        tap(c, R.id.tv_title_bar_next);
        await(() -> at(c, R.id.fl_preview) != null);
        String out = at(c, R.id.fl_preview).getVideoPath();
        // The compressed file must report 160x120 and be smaller than the source before saving
        // shows the export toast.
        assertEquals("160,120", probe(out, "stream=width,height"));
        assertTrue(new File(out).length() < bytes);
        tap(c, R.id.iv_save);
        await(() -> "导出成功".equals(toast()));
    }

    @Test
    public void unreadableVideoShowsOnlyItsSizeAndFailsToCompress() throws Exception {
        File bad = File.createTempFile("bad", ".mp4");
        // 100 zero bytes form no readable video: the size must show 100.00B, the rate must stay
        // empty, and compressing must toast a failure.
        Files.write(bad.toPath(), new byte[100]);
        open(bad.getPath());
        assertEquals("100.00B", info(size));
        assertEquals("", info(rate));
        tap(c, R.id.tv_title_bar_next);
        await(() -> "视频压缩失败".equals(toast()));
    }
}
