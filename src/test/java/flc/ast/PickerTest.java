/*
 * Covers the storage-permission prompt and the picture and video picker reached from home. media
 * renders a short ffmpeg test frame or clip into the cache dir, inserts n MediaStore rows and
 * copies the bytes into each, so the picker lists real entries. The picker loads off the main
 * thread, so until alternates short sleeps with bounded idling of the main looper. Starts are read
 * from the application's started-activity queue, and each activity is built from that intent,
 * giving the chain ask, grant, pick, editor.
 */
package flc.ast;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import flc.ast.fragment1.FCPhotoMovieActivity;

/** Media permission and picker. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    Application app = RuntimeEnvironment.getApplication();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * The command is split on single spaces, so args and the file path must contain none.
     * "-frames:v 1" gives one JPEG frame; for video the clip is one second at 5 fps, 64x48.
     * Display names get the index as prefix (0p.jpg, 1p.jpg, ...), and the bytes returned let
     * callers compare copies.
     */
    byte[] media(Uri kind, int n, String name, String args) throws Exception {
        var f = new File(app.getCacheDir(), name);
        new ProcessBuilder(("ffmpeg -v error -f lavfi -i testsrc=duration=1:size=64x48:rate=5 " + args + " " + f)
                .split(" ")).start().waitFor();
        var r = app.getContentResolver();
        for (int i = 0; i < n; i++) {
            var v = new ContentValues();
            v.put("_display_name", i + name);
            v.put("_size", f.length());
            try (var o = r.openOutputStream(r.insert(kind, v))) {
                Files.copy(f.toPath(), o);
            }
        }
        return Files.readAllBytes(f.toPath());
    }

    /**
     * Up to 500 rounds of a 10 ms sleep plus 20 ms of main-looper time; the assert fails the test
     * if done never held.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) tap(null);
        assertTrue(done.getAsBoolean());
    }

    static void tap(View v) throws InterruptedException {
        if (v != null) v.performClick();
        Thread.sleep(10);
        // Idling for a duration also advances the clock, so tasks posted with a delay of up to 20
        // ms run too.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Marks are positions in the shown list, tapped in the given order; pick(2, 0) checks the
     * third item and then the first.
     */
    PictureSelectActivity pick(int... marks) throws Exception {
        var p = Robolectric.buildActivity(PictureSelectActivity.class, next()).setup().get();
        ViewGroup list = p.findViewById(R.id.recycler_view);
        until(() -> list.getChildCount() > 0);
        for (int k : marks) tap(list.getChildAt(k).findViewById(R.id.picselect_check));
        return p;
    }

    /**
     * The start button must launch UtilsTransActivity with a dialog that explains the storage
     * permission.
     */
    UtilsTransActivity ask(int button) throws Exception {
        home.findViewById(R.id.iv_start).performClick();
        var t = Robolectric.buildActivity(UtilsTransActivity.class, next()).setup().get();
        var desc = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("需要存储权限，用于访问媒体文件", text(desc.findViewById(android.R.id.message)));
        tap(desc.getButton(button));
        // Only the positive button must go on to request permissions; the negative path is checked
        // by the caller through isFinishing.
        if (button == AlertDialog.BUTTON_POSITIVE) assertTrue(next().getAction().endsWith("REQUEST_PERMISSIONS"));
        return t;
    }

    void tools(int videos) throws Exception {
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videos, "v.mp4", "-pix_fmt yuv420p");
        grant();
        tap(home.mDataBinding.tab2);
    }

    /**
     * Granting on the shadow application makes later permission checks for images and videos
     * succeed.
     */
    void grant() {
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
    }

    @Test
    public void startButtonPicksPhotosIntoPhotoMovie() throws Exception {
        var jpg = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 3, "p.jpg", "-frames:v 1");
        var t = ask(AlertDialog.BUTTON_POSITIVE);
        grant();
        // A new int[2] is all PERMISSION_GRANTED (0), so both permissions report as granted.
        t.onRequestPermissionsResult(1, new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VIDEO}, new int[2]);
        var p = pick(2, 0);
        TextView confirm = p.findViewById(R.id.picselect_confirm);
        // The label shows the picked count over the limit: 2 of 12 for photos.
        assertEquals("确定(2/12)", text(confirm));
        confirm.performClick();
        var loading = ShadowDialog.getLatestDialog();
        until(p::isFinishing);
        assertFalse(loading.isShowing());
        var movie = next();
        assertEquals(FCPhotoMovieActivity.class.getName(), movie.getComponent().getClassName());
        var paths = movie.getStringArrayListExtra("path");
        assertEquals(2, paths.size());
        for (String path : paths) {
            // Each picked file must be copied into files/copy with the same bytes, and the loading
            // dialog must be gone once the picker finishes.
            assertEquals(new File(app.getFilesDir(), "copy"), new File(path).getParentFile());
            assertArrayEquals(jpg, Files.readAllBytes(new File(path).toPath()));
        }
    }

    @Test
    public void eachToolPicksOneVideoIntoItsEditor() throws Exception {
        tools(1);
        int[] tools = {R.id.cutLayout, R.id.mergeLayout, R.id.speedLayout, R.id.compressLayout};
        String[] editors = {"cut.VideoCutActivity", "joint.VideoMergeActivity", "speed.FCVideoSpeedActivity",
                "compress.FCVideoCompressActivity"};
        // Each tool takes the single video, copied as copy/0v.mp4 after its display name, and its
        // editor receives that as the "path" extra.
        for (int i = 0; i < 4; i++) {
            home.findViewById(tools[i]).performClick();
            var p = pick(0);
            p.findViewById(R.id.picselect_confirm).performClick();
            until(p::isFinishing);
            var editor = next();
            assertEquals("flc.ast.fragment2." + editors[i], editor.getComponent().getClassName());
            assertEquals(new File(app.getFilesDir(), "copy/0v.mp4").getPath(), editor.getStringExtra("path"));
        }
    }

    @Test
    public void deniedAccessStaysOnThePage() throws Exception {
        assertTrue(ask(AlertDialog.BUTTON_NEGATIVE).isFinishing());
        // A result of -1 (PERMISSION_DENIED) must leave nothing started.
        ask(AlertDialog.BUTTON_POSITIVE).onRequestPermissionsResult(1, new String[]{READ_MEDIA_IMAGES}, new int[]{-1});
        assertNull(next());
    }

    @Test
    public void pickerKeepsTheCountLimitAndPreviews() throws Exception {
        tools(2);
        home.findViewById(R.id.cutLayout).performClick();
        var p = pick(0, 1);
        // The cut tool allows one item, so after tapping both checks the label stays at 1/1.
        assertEquals("确定(1/1)", text(p.findViewById(R.id.picselect_confirm)));
        // Tapping a row rather than its check box must show the video preview; back must close the
        // preview.
        tap(((ViewGroup) p.findViewById(R.id.recycler_view)).getChildAt(1));
        assertEquals(View.VISIBLE, p.findViewById(R.id.picselect_preview_video).getVisibility());
        p.onBackPressed();
        assertEquals(View.GONE, p.findViewById(R.id.picselect_preview).getVisibility());
    }
}
