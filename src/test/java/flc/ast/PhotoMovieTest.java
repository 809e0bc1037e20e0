/*
 * Tests the photo-movie editor end to end with real JPEGs that ffmpeg writes into a temporary
 * folder, so ffmpeg and ffprobe must be on the path and native graphics mode is on. open starts
 * FCPhotoMovieActivity from home, then finds its fragment and the fragment's presenter, whose
 * fields the tests read directly. Background work posts back to the main looper, so every wait
 * goes through await, which runs queued main-thread tasks one at a time until a condition holds.
 * pick drives the bottom menu panels; the tests then check filter, transition, music, export
 * progress, result codes and failure paths.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.valtaza.pmu.PhotoMoviePresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.fragment1.FCPhotoMovieActivity;
import flc.ast.fragment1.FCPhotoMovieFragment;
import flc.ast.fragment1.SaveSuccessActivity;

/** Photo movie (edit and save): the editor started from home with photos made by ffmpeg. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoMovieTest {
    /**
     * Each test gets its own folder that is deleted afterwards, so names such as 0.jpg never clash
     * between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private FCPhotoMovieActivity host;
    private FCPhotoMovieFragment fragment;
    private PhotoMoviePresenter presenter;

    /**
     * Each photo is one 320x240 frame of ffmpeg's test pattern; n = 2 gives 0.jpg and 1.jpg.
     * newFile creates an empty file first, and -y lets ffmpeg overwrite it.
     */
    private ArrayList<String> photos(int n) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            paths.add(tmp.newFile(i + ".jpg").getPath());
            run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240", "-frames:v", "1", paths.get(i));
        }
        return paths;
    }

    /**
     * Stderr is merged into stdout so error text is returned as well; output is read to the end
     * before waitFor, so the child cannot stall on a full pipe. The exit code is ignored and
     * callers compare the returned text.
     */
    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }

    private void open(ArrayList<String> photos) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FCPhotoMovieActivity.start(home, photos);
        // The intent recorded by FCPhotoMovieActivity.start is reused, so the built activity
        // receives the photo paths that start put into it.
        host = Robolectric.buildActivity(FCPhotoMovieActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        fragment = (FCPhotoMovieFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The presenter is read by reflection from the fragment's mMoviePresenter field.
        presenter = ReflectionHelpers.getField(fragment, "mMoviePresenter");
    }

    /** Runs the main looper's tasks one by one (the workers post to it) until done. */
    private static void await(BooleanSupplier done) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Up to 3000 rounds: an idle looper sleeps 10 ms to give worker threads time to post,
        // otherwise one task runs. Idle rounds alone cap the wait near 30 s, and the final assert
        // fails the test if the condition never held.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean playing() {
        return presenter.mMoviePlayer.isPlaying();
    }

    /** Opens a panel from the bottom menu and taps an item; its row. */
    private View pick(int menu, String panel, int item) {
        // Idling after the menu click lets the panel be created before it is read by reflection by
        // its field name.
        fragment.mDataBinding.bottomBar.getRoot().findViewById(menu).performClick();
        ShadowLooper.idleMainLooper();
        View view = ReflectionHelpers.getField(fragment, panel);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(item).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The holder is looked up again after the click and idle, so the returned row reflects the
        // new selection.
        return list.findViewHolderForAdapterPosition(item).itemView;
    }

    @Test
    public void panelsApplyFilterTransitionAndMusic() throws Exception {
        open(photos(2));
        await(this::playing);
        assertEquals(2, presenter.mPhotoMovie.getPhotoSource().size());

        // Filter item 1 must be GRAY, and its row shows the check box.
        View gray = pick(R.id.ll_filter, "mFilterView", 1);
        assertEquals(View.VISIBLE, gray.findViewById(R.id.check_box).getVisibility());
        assertEquals("GRAY", presenter.mMovieRender.getMovieFilter().name);

        pick(R.id.ll_transfer, "mTransferView", 2);
        // Opening the transition panel must hide the filter panel.
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(fragment, "mFilterView")).getVisibility());
        assertEquals(PhotoMovieType.VERTICAL_TRANS, presenter.mPhotoMovie.getMovieType());
        // Playback must be running again after the transition change before music is picked.
        await(this::playing);

        pick(R.id.ll_music, "mMusicView", 1);
        // Music item 1 must set the raw resource music_1; item 0 below must clear the player's
        // music back to null.
        await(() -> presenter.mMoviePlayer.getMusicUri() != null && playing());
        assertEquals("android.resource://flc.ast/" + R.raw.music_1, presenter.mMoviePlayer.getMusicUri().toString());

        pick(R.id.ll_music, "mMusicView", 0);
        await(() -> presenter.mMoviePlayer.getMusicUri() == null && playing());
        assertNull(presenter.mMusicUri);
    }

    @Test
    public void saveWritesAPublicVideoAndOkReturns1001() throws Exception {
        open(photos(2));
        await(this::playing);
        pick(R.id.ll_music, "mMusicView", 1);
        await(() -> presenter.mMoviePlayer.getMusicUri() != null && playing());

        host.mDataBinding.ivSave.performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        // add always returns true, so on every round the dialog message is recorded before
        // checking whether the success screen has started. The list thus holds the progress
        // messages in order: the first must be 0%, and at least one must be a positive value such
        // as 37%.
        await(() -> shown.add(shadowOf(dialog).getMessage().toString()) && shadowOf(host).peekNextStartedActivity() != null);
        assertEquals("0%", shown.get(0));
        assertTrue(shown.toString(), shown.stream().anyMatch(m -> m.matches("[1-9]\\d*%")));
        assertEquals("保存成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // The saved video must be in the MediaStore; its _data column gives the file path for
        // ffprobe, which must list a video stream and then an audio stream, since music was
        // chosen.
        try (Cursor c = host.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("video\naudio", run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", c.getString(0)));
        }

        Intent success = shadowOf(host).getNextStartedActivity();
        SaveSuccessActivity ok = Robolectric.buildActivity(SaveSuccessActivity.class, success).setup().get();
        ok.mDataBinding.tvOk.performClick();
        // Results are not delivered by themselves here, so the success screen's result code is fed
        // back to the host, which must then report 1001 and finish.
        shadowOf(host).receiveResult(success, shadowOf(ok).getResultCode(), null);
        assertEquals(1001, shadowOf(host).getResultCode());
        assertTrue(host.isFinishing());
    }

    @Test
    public void failedExportResumesPlaybackAndXClosesWithout1001() throws Exception {
        ArrayList<String> photos = photos(2);
        open(photos);
        await(this::playing);
        // The second photo is deleted once playback runs, so saving fails; playback must pause on
        // save, resume afterwards, and no success screen may start.
        new File(photos.get(1)).delete();
        host.mDataBinding.ivSave.performClick();
        assertFalse(playing());
        await(this::playing);
        assertNull(shadowOf(host).peekNextStartedActivity());

        // Calling onSave directly with a file path must still start the success screen.
        fragment.onSave(tmp.newFile("saved.mp4").getPath());
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent success = shadowOf(host).getNextStartedActivity();
        SaveSuccessActivity x = Robolectric.buildActivity(SaveSuccessActivity.class, success).setup().get();
        // The close button must finish the success screen with a result other than 1001, after
        // which the host still finishes.
        x.mDataBinding.ivClose.performClick();
        assertTrue(x.isFinishing());
        shadowOf(host).receiveResult(success, shadowOf(x).getResultCode(), null);
        assertNotEquals(1001, shadowOf(host).getResultCode());
        assertTrue(host.isFinishing());
    }

    @Test
    public void prepareErrorReachesTheFragment() throws Exception {
        ArrayList<String> photos = photos(1);
        // broken.jpg is an empty file; the wait ends once a dialog has appeared and is no longer
        // showing, and playback must never have started.
        photos.add(tmp.newFile("broken.jpg").getPath());
        open(photos);
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(playing());
    }
}
