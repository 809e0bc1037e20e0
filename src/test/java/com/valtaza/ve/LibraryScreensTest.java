/*
 * Drives the video editor's screens end to end under Robolectric, starting each with a path extra
 * the way its caller would; real media are made and checked with ffmpeg and ffprobe, which must be
 * on the path. Helpers open an editor, press its next button and wait for the progress dialog to
 * close, host one panel fragment in a plain activity, and fake list clicks and slider moves.
 * Background work is awaited by polling while idling the main looper.
 */
package com.valtaza.ve;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.ve.audio.*;
import com.valtaza.ve.base.BaseVideoEditActivity;
import com.valtaza.ve.compress.CompressOperationFragment;
import com.valtaza.ve.cut.CutOperationFragment;
import com.valtaza.ve.filter.FilterOperationFragment;
import com.valtaza.ve.format.FmtConvertOperationFragment;
import com.valtaza.ve.gif.*;
import com.valtaza.ve.speed.SpeedOperationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cliptrack.ClipTrackView;

/** Library screens, started as their callers would. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    @Test
    public void extractAudioThenPlayAndSave() throws Exception {
        VideoExtractAudioActivity a = open(VideoExtractAudioActivity.class, video(), false);
        ExtractAudioOperationFragment panel =
                (ExtractAudioOperationFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_middle);
        // Position 2 of the format list is WAV.
        click(panel.mDataBinding.recyclerView, 2);
        assertEquals("输出格式：WAV", text(panel.mDataBinding.tvFormat));
        Intent next = next(a);
        // Not started for a result, the editor finishes once it hands over to the next screen.
        assertTrue(a.isFinishing());
        assertEquals("处理中 100%", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        String wav = next.getStringExtra("path");
        // The output's single stream is 16-bit PCM, the codec ffprobe names for WAV audio.
        assertEquals("pcm_s16le", probe(wav));

        // Every media source reports a 2000 ms duration, so the track ends within the 3 s of
        // looper time below.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        AudioPlayerActivity p = Robolectric.buildActivity(AudioPlayerActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        // Playback starts by itself, so the button shows the pause icon; once the track ends it
        // returns to play.
        assertEquals(R.drawable.ve_ic_video_pause, shadowOf(p.mDataBinding.ivPlay.getDrawable()).getCreatedFromResId());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(R.drawable.ve_ic_video_play, shadowOf(p.mDataBinding.ivPlay.getDrawable()).getCreatedFromResId());
        assertEquals(new File(wav).getName(), save(p));
    }

    @Test
    public void videoToGifOpensTheGif() throws Exception {
        VideoGifActivity a = open(VideoGifActivity.class, video(), false);
        Intent next = next(a);
        assertTrue(a.isFinishing());
        assertEquals("gif", probe(next.getStringExtra("path")));
        assertNotNull(Robolectric.buildActivity(ShowGifActivity.class, next).setup().get().mDataBinding.ivGif.getDrawable());
    }

    @Test
    public void filterPanelSelectsTheClickedFilter() {
        FilterOperationFragment filter = host(new FilterOperationFragment());
        click(filter.mDataBinding.recyclerView, 2);
        assertEquals("怀旧", filter.mSelFilterItem.name);
    }

    @Test
    public void formatPanelNamesTheClickedFormat() {
        FmtConvertOperationFragment fmt = host(new FmtConvertOperationFragment());
        assertEquals("输出格式：MP4", text(fmt.mDataBinding.tvFormat));
        click(fmt.mDataBinding.recyclerView, 1);
        assertEquals("输出格式：MOV", text(fmt.mDataBinding.tvFormat));
    }

    @Test
    public void speedPanelShowsTheSlidSpeed() {
        SpeedOperationFragment speed = host(new SpeedOperationFragment());
        // The speed starts at 1.0, and the slider's end at 100 shows 4.0.
        assertEquals("1.0", text(speed.mDataBinding.speedText));
        drag(speed.mDataBinding.sbSpeed, 100);
        assertEquals("4.0", text(speed.mDataBinding.speedText));
    }

    @Test
    public void cutPanelShowsTheDraggedRange() throws Exception {
        CutOperationFragment cut = new CutOperationFragment();
        cut.setVideoPath(video());
        ((ClipTrackView) host(cut).mDataBinding.trackView.getChildAt(0)).listener.updateCutRange(500, 1000);
        assertEquals(500, cut.mCutStartTime);
        assertEquals("00:01", text(cut.mDataBinding.tvEndTime));
    }

    @Test
    public void cutViewFramesTheCentredVideo() {
        VideoPlayFragment play = new VideoPlayFragment();
        play.showCutView = true;
        host(play).mVideoView.setLayoutParams(new FrameLayout.LayoutParams(200, 100, Gravity.CENTER));
        ShadowLooper.idleMainLooper();
        View cutView = play.mDataBinding.cutView;
        // The overlay's private margins must equal the gaps between the video view and the
        // overlay's edges, so it frames exactly the video.
        assertEquals(play.mVideoView.getLeft(), (int) ReflectionHelpers.getField(cutView, "marginLeft"));
        assertEquals(cutView.getWidth() - play.mVideoView.getRight(), (int) ReflectionHelpers.getField(cutView, "marginRight"));
        assertEquals(cutView.getHeight() - play.mVideoView.getBottom(), (int) ReflectionHelpers.getField(cutView, "marginBottom"));
    }

    @Test
    public void compressSlidersRoundToEvenAndScaleBitrateFromTheOriginal() throws Exception {
        CompressOperationFragment c = new CompressOperationFragment();
        c.setVideoPath(video());
        host(c);
        // Metadata loads in the background; the sliders need it before they can scale anything.
        await(() -> c.mMetadataInfo != null);
        drag(c.mDataBinding.sbResolution, 23);
        // The 320 by 240 source shrinks to 106 by 80, both sides even.
        assertEquals("106*80", text(c.mDataBinding.resultInfo.dimensionText));
        drag(c.mDataBinding.sbBitrate, 40);
        // Dragging to 40 twice still gives half the original bitrate, so the value is scaled from
        // the original, not from the last result.
        drag(c.mDataBinding.sbBitrate, 40);
        assertEquals(c.mOriVideoBitrate / 2, c.mVideoBitrate, 1);
    }

    @Test
    public void failedEditsToastAndEditsForAResultStayOpen() throws Exception {
        // A path with no file behind it starts nothing and shows a failure toast.
        assertNull(next(open(VideoExtractAudioActivity.class, "none.mp4", false)));
        assertEquals("提取音频失败", toast());
        assertNull(next(open(VideoGifActivity.class, "none.mp4", false)));
        assertEquals("GIF 转换失败", toast());
        // With req_code present, the editor starts the player for a result with request code 1 and
        // stays open until the player answers.
        VideoExtractAudioActivity a = open(VideoExtractAudioActivity.class, video(), true);
        Intent player = next(a);
        assertEquals(1, shadowOf(a).getNextStartedActivityForResult().requestCode);
        assertFalse(a.isFinishing());
        // A RESULT_OK from the player closes the editor with RESULT_OK in turn.
        shadowOf(a).receiveResult(player, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        VideoGifActivity g = open(VideoGifActivity.class, video(), true);
        next(g);
        assertEquals(1, shadowOf(g).getNextStartedActivityForResult().requestCode);
        assertFalse(g.isFinishing());
    }

    @Test
    public void renameCancelClearAndConfirm() throws Exception {
        File song = new File("target/song.wav");
        Files.write(song.toPath(), new byte[1]);
        AudioPlayerActivity p = Robolectric.buildActivity(AudioPlayerActivity.class,
                new Intent().putExtra("path", song.getPath())).setup().get();
        AudioRenameDialog d = rename(p);
        d.mDataBinding.etName.setText("x");
        d.mDataBinding.tvCancel.performClick();
        assertFalse(d.isShowing());
        d = rename(p);
        // Cancelling dropped the typed x: a new dialog shows the file name without its extension.
        assertEquals("song", text(d.mDataBinding.etName));
        d.mDataBinding.ivClear.performClick();
        assertEquals("", text(d.mDataBinding.etName));
        d.mDataBinding.etName.setText(" clip ");
        d.mDataBinding.tvConfirm.performClick();
        // Confirming trims the spaces, and saving keeps the old extension.
        assertEquals("clip", text(p.mDataBinding.tvName));
        assertEquals("clip.wav", save(p));
    }

    private static String video() throws Exception {
        File f = new File("target/library.mp4");
        if (!f.exists()) {
            // Made once into target and reused: 2 s of 320 by 240 test pattern at 10 fps with a
            // sine tone, cut to the shorter input.
            new ProcessBuilder(("ffmpeg -v error -f lavfi -i testsrc=d=2:s=320x240:r=10 -f lavfi -i sine=d=2"
                    + " -shortest -pix_fmt yuv420p " + f).split(" ")).inheritIO().start().waitFor();
        }
        return f.getAbsolutePath();
    }

    private static String probe(String path) throws Exception {
        return new String(new ProcessBuilder(("ffprobe -v error -show_entries stream=codec_name -of csv=p=0 " + path)
                .split(" ")).start().getInputStream().readAllBytes()).trim();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, ten seconds; idling the main looper each round runs what
        // background work posted back. It returns quietly on timeout, so callers assert the
        // condition again.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static <T extends BaseVideoEditActivity> T open(Class<T> cls, String path, boolean forResult) {
        Intent intent = new Intent().putExtra("path", path);
        return Robolectric.buildActivity(cls, forResult ? intent.putExtra("req_code", 5) : intent).setup().get();
    }

    private static Intent next(BaseVideoEditActivity a) throws InterruptedException {
        a.mDataBinding.topTitle.tvNext.performClick();
        // Editing runs in the background, so wait until the progress dialog closes.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Null when the edit failed and nothing was started.
        return shadowOf(a).getNextStartedActivity();
    }

    private static <F extends Fragment> F host(F fragment) {
        Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static void click(RecyclerView list, int position) {
        // Only positions already laid out have a holder; any other gives null and the click fails.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void drag(SeekBar bar, int progress) {
        // Calls the listener directly as a user move; the bar's own progress is left unchanged.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    private static AudioRenameDialog rename(AudioPlayerActivity p) {
        p.mDataBinding.tvRename.performClick();
        return (AudioRenameDialog) ShadowDialog.getLatestDialog();
    }

    private static String save(AudioPlayerActivity p) throws InterruptedException {
        p.mDataBinding.tvSave.performClick();
        await(p::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertNotNull(shadowOf(p).getResultIntent().getParcelableExtra("ret_uri"));
        // The saved name comes from the first insert into the media store.
        return shadowOf(p.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
    }

    private static String toast() {
        // The toast is posted to the main looper, so run it before reading the message.
        ShadowLooper.idleMainLooper();
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
