/*
 * Holds the ordered clip list for merging and shows it in a horizontal RecyclerView. The list
 * layout is fixed: index 0 is a placeholder MergeItem(2), followed by pairs of an interval
 * MergeItem(1) and a VideoMergeItem. Videos therefore sit at even indices from 2 and intervals at
 * odd indices. Adding goes through the shared media selector and MergeSelectCallback back into
 * addVideo. Deleting removes an interval/video pair and may ask the host, through MergeListener,
 * to switch playback to another clip. getVideoPaths extracts the videos in list order for the
 * merge.
 */
package flc.ast.fragment2.joint;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ve.support.MainHandlerHolder;

import com.blankj.utilcode.util.S_2;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.merge.MergeItem;
import com.valtaza.ve.merge.MergeItemAdapter;
import com.valtaza.ve.merge.MergeItemCallback;
import com.valtaza.ve.merge.MergeItemListener;
import com.valtaza.ve.merge.VideoMergeItem;

import flc.ast.R;
import flc.ast.databinding.FragmentVeMergeOperationFcBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.IMediaSelector;

public class MergeOperationFragment extends BaseOperationFragment<FragmentVeMergeOperationFcBinding> implements MergeItemListener, MergeItemCallback {

    protected List<MergeItem> mMergeItemList;
    protected MergeItemAdapter mAdapter;
    private MergeListener mListener;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.recyclerView.setLayoutManager(lm);
        mDataBinding.recyclerView.addItemDecoration(new SpacingItemDecoration());
        mAdapter = new MergeItemAdapter();
        mAdapter.itemListener = this;
        mAdapter.itemCallback = this;
        mAdapter.setList(mMergeItemList);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onAddVideo(final int pos) {
        // The shared selector must be registered first (VideoMergeActivity.initData does this), or
        // this throws. pos is not used: addVideo always appends the new clip at the end.
        IMediaSelector selector = MainHandlerHolder.sharedHelper;
        if (selector == null) {
            throw new RuntimeException(
                "You have to call VideoEditorEntry.initMediaSelector(IMediaSelector selector) method first.");
        }
        selector.onSelectMedia(getActivity(), IMediaSelector.Type.VIDEO, 1, 1, true,
            new MergeSelectCallback(this));
    }

    @Override
    public void onDelVideo(int pos) {
        // Three items is placeholder, interval and one video, so the last remaining clip can never
        // be deleted.
        if (mMergeItemList.size() <= 3) {
            S_2.a(R.string.merge_interval_tip);
            return;
        }
        MergeItem item = mMergeItemList.get(pos);
        boolean retVal = false;
        String nextPath = null;
        if (item instanceof VideoMergeItem && mListener != null) {
            String videoPath = ((VideoMergeItem) item).path;
            /*寻找下一条视频作为播放对象*/
            for (int i = pos + 1; i != pos; ++i) {
                if (i >= mMergeItemList.size()) i = 0;
                MergeItem item1 = mMergeItemList.get(i);
                if (item1 instanceof VideoMergeItem) {
                    nextPath = ((VideoMergeItem) item1).path;
                    break;
                }
            }
            retVal = mListener.onDelVideo(videoPath, nextPath);
        }
        // Removing index pos-1 twice drops the interval before the clip and then the clip, which
        // has shifted into that slot: with [P,I,V1,I,V2] and pos 4, index 3 and then V2 are
        // removed.
        mMergeItemList.remove(pos + (-1));
        mMergeItemList.remove(pos + (-1));
        // The selection is cleared first and restored by path only when the host actually switched
        // playback to nextPath.
        mAdapter.selectedPosition = -1;
        mAdapter.notifyDataSetChanged();
        mAdapter.setList(mMergeItemList);
        if (retVal) {
            mAdapter.selectByPath(nextPath);
        }
    }

    @Override
    public void onSwap(int pos1, int pos2) {
        MergeItem item1 = mMergeItemList.get(pos1);
        mMergeItemList.set(pos1, mMergeItemList.get(pos2));
        mMergeItemList.set(pos2, item1);
        mAdapter.setList(mMergeItemList);
    }

    @Override
    public void onSelVideo(VideoMergeItem item) {
        if (mListener != null) {
            mListener.onSelVideo(item.path);
        }
    }

    public void addVideo(String path) {
        if (mMergeItemList == null) {
            mMergeItemList = new ArrayList<>();
        }

        // The first clip also creates the placeholder header. Each later clip adds an interval and
        // then the video, which keeps videos at even indices.
        if (mMergeItemList.size() == 0) {
            //0位置，固定插入0占位item
            mMergeItemList.add(new MergeItem(2));
            //1位置，插入间隔
            mMergeItemList.add(new MergeItem(1));
            //2位置，插入视频
            VideoMergeItem videoItem = new VideoMergeItem(path);
            mMergeItemList.add(videoItem);
        } else {//插入间隔和视频
            MergeItem intervalItem = new MergeItem(1);
            mMergeItemList.add(mMergeItemList.size(), intervalItem);
            VideoMergeItem videoItem = new VideoMergeItem(path);
            mMergeItemList.add(mMergeItemList.size(), videoItem);
        }

        // Before initView the adapter does not exist yet; the list is still built, and initView
        // hands it to the adapter.
        if (mAdapter != null) {
            mAdapter.setList(mMergeItemList);
        }
    }

    public List<String> getVideoPaths() {
        // Returns null, not an empty list, when there are no items at all.
        if (mMergeItemList == null || mMergeItemList.size() == 0) return null;
        List<String> paths = new ArrayList<>();
        for (MergeItem item : mMergeItemList) {
            if (item instanceof VideoMergeItem) {
                paths.add(((VideoMergeItem) item).path);
            }
        }
        return paths;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_merge_operation_fc;
    }

    public void setListener(MergeListener listener) {
        this.mListener = listener;
    }

    public void setSelectionBy(String path) {
        // A call before initView has no adapter and does nothing.
        if (mAdapter == null) return;
        mAdapter.selectByPath(path);
    }
}
