/*
 * Drives the merge editor's strip: adding videos through the real picker, swapping, selecting and
 * deleting them. Each step checks which files the strip holds and which one the top player shows.
 * It also checks merging with a ffprobe duration check, and exporting. Files and helpers come from
 * VideoEditTest. A video is added by inserting it as the only row in the MediaStore video table,
 * so the picker lists exactly one item to check.
 */
package flc.ast;

import static flc.ast.VideoEditTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.picselect.activity.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import flc.ast.fragment2.joint.*;

/** Merge: add (picker), swap, select, delete in the strip, the player following; merge, export. */
@RunWith(RobolectricTestRunner.class)
public class VideoMergeTest {
    VideoMergeActivity m;
    RecyclerView strip;
    /**
     * The MediaStore row inserted by the last add, deleted before the next insert.
     */
    Uri shared;

    void open(String path) {
        m = VideoEditTest.open(VideoMergeActivity.class, path).get();
        strip = m.findViewById(R.id.recycler_view);
    }

    void tapItem(int pos, int id) {
        strip.scrollToPosition(pos);
        // Lets the scroll and layout run so that a view holder exists at pos. id 0 clicks the item
        // itself rather than a child view.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        View v = strip.findViewHolderForAdapterPosition(pos).itemView;
        (id == 0 ? v : v.findViewById(id)).performClick();
    }

    /**
     * Gives the first letter of each strip file, then that of the playing file. For example,
     * "abca" means videos a, b and c with a playing.
     */
    String names() {
        String names = "";
        for (String p : ((MergeOperationFragment) m.getSupportFragmentManager().findFragmentById(R.id.fl_middle)).getVideoPaths()) {
            names += new File(p).getName().charAt(0);
        }
        return names + new File(at(m, R.id.fl_top).getVideoPath()).getName().charAt(0);
    }

    void add(String path) throws Exception {
        ContentResolver r = m.getContentResolver();
        // Removing the earlier row keeps the picker's list at one entry, which the await below
        // relies on.
        if (shared != null) {
            r.delete(shared, null, null);
        }
        ContentValues v = new ContentValues();
        v.put("_display_name", new File(path).getName());
        shared = r.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        try (OutputStream o = r.openOutputStream(shared)) {
            Files.copy(new File(path).toPath(), o);
        }
        // Position 0 of the strip opens the picker.
        tapItem(0, 0);
        PictureSelectActivity p = Robolectric.buildActivity(PictureSelectActivity.class,
                shadowOf(m).getNextStartedActivity()).setup().get();
        RecyclerView list = p.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.picselect_check).performClick();
        tap(p, R.id.picselect_confirm);
        await(p::isFinishing);
    }

    void complete() {
        // Fires the player's completion listener directly, as if playback had reached the end.
        shadowOf(at(m, R.id.fl_top).mVideoView).getOnCompletionListener().onCompletion(null);
    }

    @Test
    public void stripPlaysMergesAndExports() throws Exception {
        open(video("a"));
        tap(m, R.id.tv_title_bar_next);
        // Merging with one video only warns.
        assertEquals("至少需要两个视频才能拼接", toast());
        add(video("b"));
        add(video("c"));
        assertEquals("abca", names());
        // The swap view at position 3 exchanges a and b. Selecting position 6 then plays c.
        tapItem(3, R.id.iv_merge_swap);
        tapItem(6, 0);
        assertEquals("bacc", names());
        // Deleting the selected c moves playback to b.
        tapItem(6, R.id.iv_merge_delete);
        assertEquals("bab", names());
        // Completion moves playback to the next video, and from the last one back to the first: b
        // to a, then a to b.
        complete();
        assertEquals("baa", names());
        complete();
        assertEquals("bab", names());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tap(m, R.id.tv_title_bar_next);
        await(() -> at(m, R.id.fl_preview) != null);
        // Merging b and a, 3 s each, gives 6 s.
        assertEquals(6.0, Double.parseDouble(probe(at(m, R.id.fl_preview).getVideoPath(), "format=duration")), 0.05);
        tap(m, R.id.iv_save);
        await(() -> "导出成功".equals(toast()));
    }

    @Test
    public void theLastVideoStaysAndReplays() throws Exception {
        open(video("a"));
        // With one video left, delete only warns, and completion replays that same video.
        tapItem(2, R.id.iv_merge_delete);
        assertEquals("至少保留一个视频", toast());
        at(m, R.id.fl_top).pause();
        complete();
        assertEquals("aa", names());
        assertTrue(at(m, R.id.fl_top).isPlaying());
    }
}
