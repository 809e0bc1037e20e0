/*
 * Wires the generic edit screen for joining clips. A VideoPlayFragment previews the current clip,
 * and a MergeOperationFragment is seeded with the source video and wired back to this activity as
 * its MergeListener. initData registers a MergeMediaSelector in the static MainHandlerHolder slot,
 * which the fragment needs before it can add clips. The same slot is cleared in onDestroy.
 * Playback follows the list: selecting a clip replays it, finishing a clip moves to the next one,
 * and deleting the playing clip switches to a neighbour. editVideo checks that there are at least
 * two clips, then hands all paths to the main executor's mergeVideos.
 */
package flc.ast.fragment2.joint;

import app.dispatch2.Holder;

import app.ve.support.MainHandlerHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.S_2;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.base.BaseVideoPlayFragment;

import flc.ast.R;
import flc.ast.fragment2.BaseVideoEditActivity;
import flc.ast.fragment2.VideoPlayFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FastClickUtil;

public class VideoMergeActivity extends BaseVideoEditActivity implements MergeListener {

    private List<String> mMergedPaths;

    /**
     * Returns null rather than an empty list for null or empty input; each MediaInfo carries only
     * the entity's target path.
     */
    private List<MediaInfo> convert2MediaInfo(List<SelectMediaEntity> sms) {
        List<MediaInfo> ret = null;
        if (sms != null && sms.size() != 0) {
            ret = new ArrayList<>();
            for (SelectMediaEntity e : sms) {
                MediaInfo mi = new MediaInfo();
                mi.setPath(e.getTargetPath());
                ret.add(mi);
            }
        }
        return ret;
    }

    public static void setMergedPaths(VideoMergeActivity activity, List mergedPaths) {
        activity.mMergedPaths = mergedPaths;
    }

    public static List toMediaInfoList(VideoMergeActivity activity, List list) {
        return activity.convert2MediaInfo(list);
    }

    /**
     * Two nulls count as equal and one null as unequal; otherwise sizes and each position must
     * match with equals.
     */
    private boolean isSameOrderPathList(List<String> list1, List<String> list2) {
        if (list1 == null && list2 == null) {
            return true;
        } else if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) return false;
        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).equals(list2.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void initData() {
        MainHandlerHolder.sharedHelper = new MergeMediaSelector(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the static slot so that it does not keep this finished screen alive.
        if (MainHandlerHolder.sharedHelper != null && MainHandlerHolder.sharedHelper.activity == this) {
            MainHandlerHolder.sharedHelper = null;
        }
    }

    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }

    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        // addVideo runs before the fragment has a view, so the source clip is already in its list
        // when initView creates the adapter.
        MergeOperationFragment fragment = new MergeOperationFragment();
        fragment.setListener(this);
        fragment.addVideo(mVideoPath);
        return fragment;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_merge_title);
    }

    @Override
    public void editVideo() {
        if (FastClickUtil.isFastClick()) return;
        MergeOperationFragment fragment = (MergeOperationFragment) mOperationFragment;
        List<String> paths = fragment.getVideoPaths();
        // The merge needs at least two clips; fewer shows a tip and stops.
        if (paths == null || paths.size() < 2) {
            S_2.a(R.string.merge_not_enough_video_tip);
            return;
        }
        onVideoMerge(paths);
    }

    @Override
    public void onSelVideo(String videoPath) {
        if (mVideoPlayFragment != null) {
            mVideoPlayFragment.rePlay(videoPath);
        }
    }

    @Override
    public boolean onDelVideo(@NonNull String videoPath, @Nullable String nextPath) {
        boolean retVal = false;
        if (mVideoPlayFragment == null) return retVal;
        // Playback changes only when the deleted clip is the one playing and a replacement exists.
        // The true result tells the fragment to move its selection to nextPath.
        if (videoPath.equals(mVideoPlayFragment.getVideoPath())) {
            if (nextPath != null) {
                mVideoPlayFragment.rePlay(nextPath);
                retVal = true;
            }
        }
        return retVal;
    }

    @Override
    public void onPlayCompletion(String path) {
        MergeOperationFragment fragment = (MergeOperationFragment) mOperationFragment;
        List<String> paths = fragment.getVideoPaths();
        if (paths == null || paths.size() == 0) return;

        /*寻找下一条视频作为播放对象*/
        String nextPath = null;
        // After the finished clip the next path is taken, wrapping to the first one: with [a, b,
        // c], finishing c plays a. A path not in the list leaves nextPath null, and nothing
        // happens.
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).equals(path)) {
                i++;
                if (i < paths.size()) {
                    nextPath = paths.get(i);
                    break;
                }
                i = 0;
                nextPath = paths.get(i);
                break;
            }
        }

        if (nextPath != null) {
            fragment.setSelectionBy(nextPath);
            mVideoPlayFragment.rePlay(nextPath);
        }
    }


    public void onVideoMerge(List<String> paths) {
        //暂停当前视频播放
        mVideoPlayFragment.pause();
        showDialog(getString(R.string.ve_progress_tip, "0%"));
        // The Holder is built with this activity, the path list and the tag 7, and receives the
        // merge outcome.
        MainHandlerHolder.mainExecutor.mergeVideos(paths, new Holder(this, paths, 7));
    }
}
