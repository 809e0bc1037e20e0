/*
 * Drives a photo-to-video editor: the presenter loads the given image paths and renders into the
 * GL texture view. Three lazily inflated panels let the user pick a filter, a transition type or
 * background music. Tapping a bottom-bar button builds its panel from a ViewStub on first use,
 * hides the other panels and slides the chosen one in. Music changes run through MusicSetTask and
 * export reports through SaveProgressCallback. A successful export leads to SaveVideoTask, which
 * copies the file out and opens SaveSuccessActivity, and that activity's result finishes the host
 * activity.
 */
package flc.ast.fragment1;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.render.GLMovieRenderer;
import com.valtaza.photomovie.render.GLTextureView;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;
import com.valtaza.pmu.bean.TransferItem;

import flc.ast.R;
import flc.ast.databinding.FragmentPmuPhotoMovieFcBinding;

import java.util.ArrayList;

import listener.MovieBottomListener;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * 图片电影
 */
public class FCPhotoMovieFragment extends BaseNoModelFragment<FragmentPmuPhotoMovieFcBinding> implements
    com.valtaza.pmu.PhotoMovieView, MovieBottomListener {
    protected static final int REQ_MUSIC = 1, REQ_SAVE_RET = 2;

    /**
     * Shared with MusicSetTask and SaveProgressCallback, which read its player, context, music URI
     * and movie type fields directly. It is set to null in onDestroyView.
     */
    protected com.valtaza.pmu.PhotoMoviePresenter mMoviePresenter;

    /**
     * Each panel stays null until its button is first tapped and its ViewStub is inflated, which
     * is why updateRbUI null-checks every one of them.
     */
    protected MovieTransferView mTransferView;
    protected MovieMusicView mMusicView;
    protected MovieFilterView mFilterView;

    /**
     * Stores the paths under "path", the key initView reads back.
     */
    public static FCPhotoMovieFragment newInstance(ArrayList<String> path) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("path", path);
        FCPhotoMovieFragment photoMovieFragment = new FCPhotoMovieFragment();
        photoMovieFragment.setArguments(bundle);
        return photoMovieFragment;
    }

    @Override
    public void initView() {
        // The presenter is created only when none exists, but attachView runs on every call so the
        // presenter binds to the current view.
        if (mMoviePresenter == null) {
            mMoviePresenter = new com.valtaza.pmu.PhotoMoviePresenter(getContext(), this);
        }
        mMoviePresenter.attachView(this);
        Bundle arguments = getArguments();
        // Without arguments, no photos are loaded at all.
        if (arguments != null) {
            ArrayList<String> path = arguments.getStringArrayList("path");
            mMoviePresenter.loadPhotos(path);
        }
        mDataBinding.bottomBar.movieBottomView.setCallback(this);
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        // The presenter renders the movie into this view.
        return mDataBinding.renderView;
    }

    public void save() {
        // Each export gets its own SaveProgressCallback, which drives the progress dialog and, on
        // success, the copy to public storage.
        mMoviePresenter.exportVideo(new SaveProgressCallback(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pmu_photo_movie_fc;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the presenter here means initView builds a new one if the view is created
        // again.
        mMoviePresenter = null;
    }

    /**
     * Resets all three bottom icons to their normal drawables and hides each panel that has been
     * inflated. It then gives only iv the selected drawable, so just the tapped tab looks
     * selected.
     */
    private void updateRbUI(ImageView iv, int id) {
        mDataBinding.bottomBar.ivFilter.setImageResource(R.drawable.pmu_ic_filter);
        mDataBinding.bottomBar.ivTransfer.setImageResource(R.drawable.pmu_ic_transfer);
        mDataBinding.bottomBar.ivMusic.setImageResource(R.drawable.pmu_ic_music);
        if (mFilterView != null) {
            mFilterView.setVisibility(View.GONE);
        }
        if (mTransferView != null) {
            mTransferView.setVisibility(View.GONE);
        }
        if (mMusicView != null) {
            mMusicView.setVisibility(View.GONE);
        }
        iv.setImageResource(id);
    }

    @Override
    public void onFilterClick() {
        if (mFilterView == null) {
            // ViewStub.inflate replaces the stub and returns the inflated root, which is cast to
            // MovieFilterView. A stub can be inflated only once, so the null check on mFilterView
            // keeps this branch to the first tap.
            ViewStub view = mDataBinding.stubTop.getViewStub();
            mFilterView = (MovieFilterView) view.inflate();
            // Builds ten entries, all with the same thumbnail, each tying a label to a FilterType.
            ArrayList<FilterItem> filterItems = new ArrayList<>();
            filterItems.add(new FilterItem(R.drawable.pmu_filter_thumb, "无", FilterType.NONE));
            filterItems.add(new FilterItem(R.drawable.pmu_filter_thumb, "黑白", FilterType.GRAY));
            filterItems.add(new FilterItem(R.drawable.pmu_filter_thumb, "下雪", FilterType.SNOW));
            filterItems.add(new FilterItem(R.drawable.pmu_filter_thumb, "水彩", FilterType.KUWAHARA));
            filterItems.add(new FilterItem(R.drawable.pmu_filter_thumb, "复古", FilterType.LUT1));
            filterItems.add(new FilterItem(R.drawable.pmu_filter_thumb, "油墨", FilterType.LUT2));
            filterItems.add(new FilterItem(R.drawable.pmu_filter_thumb, "石雕", FilterType.CAMEO));
            filterItems.add(new FilterItem(R.drawable.pmu_filter_thumb, "浓烈", FilterType.LUT3));
            filterItems.add(new FilterItem(R.drawable.pmu_filter_thumb, "淡雅", FilterType.LUT5));
            filterItems.add(new FilterItem(R.drawable.pmu_filter_thumb, "减色", FilterType.LUT4));
            mFilterView.setItemList(filterItems);
            // The panel is kept hidden at this point because the code below sets visibility and
            // runs the entry animation, on the first tap and on every later one.
            mFilterView.setVisibility(View.GONE);
            mFilterView.setFilterCallback(item -> applyFilter(item));
        }
        updateRbUI(mDataBinding.bottomBar.ivFilter, R.drawable.pmu_ic_filter_sel);
        // Starts the panel shifted by pmu_panel_offset and fully transparent, then animates it
        // over 400 ms to alpha 1 and its resting position. setListener(null) clears any listener
        // left on the view's reused ViewPropertyAnimator.
        mFilterView.setTranslationY(mFilterView.getResources().getDimensionPixelSize(R.dimen.pmu_panel_offset));
        mFilterView.setAlpha(0);
        mFilterView.setVisibility(View.VISIBLE);
        mFilterView.animate().setDuration(400).alpha(1).translationY(0).setListener(null).start();
    }

    @Override
    public void onTransferClick() {
        if (mTransferView == null) {
            ViewStub view = mDataBinding.stubMiddle.getViewStub();
            // Uses the same one-time inflation as the filter panel, but from the middle stub.
            mTransferView = (MovieTransferView) view.inflate();
            ArrayList<TransferItem> transferItems = new ArrayList<>();
            // Builds five entries, in the same order as the five selected icons in
            // MovieTransferView.iconIds. The first entry shows the none icon but still carries
            // HORIZONTAL_TRANS as its type.
            transferItems.add(new TransferItem(R.drawable.pmu_transfer_none, "无", PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
            transferItems.add(new TransferItem(R.drawable.pmu_transfer_window, "窗扇", PhotoMovieFactory.PhotoMovieType.WINDOW));
            transferItems.add(new TransferItem(R.drawable.pmu_transfer_vertical, "上下", PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
            transferItems.add(new TransferItem(R.drawable.pmu_transfer_gradient, "叠加", PhotoMovieFactory.PhotoMovieType.GRADIENT));
            transferItems.add(new TransferItem(R.drawable.pmu_transfer_thaw, "渐变", PhotoMovieFactory.PhotoMovieType.THAW));
            mTransferView.setItemList(transferItems);
            mTransferView.setVisibility(View.GONE);
            mTransferView.setTransferCallback(item -> applyTransfer(item));
        }
        updateRbUI(mDataBinding.bottomBar.ivTransfer, R.drawable.pmu_ic_transfer_sel);
        mTransferView.setTranslationY(mTransferView.getResources().getDimensionPixelSize(R.dimen.pmu_panel_offset));
        mTransferView.setAlpha(0);
        mTransferView.setVisibility(View.VISIBLE);
        mTransferView.animate().setDuration(400).alpha(1).translationY(0).setListener(null).start();
    }

    @Override
    public void onMusicClick() {
        if (mMusicView == null) {
            // Uses the same one-time inflation, from the bottom stub.
            ViewStub view = mDataBinding.stubBottom.getViewStub();
            mMusicView = (MovieMusicView) view.inflate();
            ArrayList<MusicItem> musicItems = new ArrayList<>();
            // The first entry has resource id 0, which applyMusic takes as "no music".
            musicItems.add(new MusicItem("无", 0));
            // Each later entry carries a raw resource id, which applyMusic turns into a resource
            // URI.
            musicItems.add(new MusicItem("音乐一", R.raw.music_1));
            musicItems.add(new MusicItem("音乐二", R.raw.music_2));
            musicItems.add(new MusicItem("音乐三", R.raw.music_3));
            musicItems.add(new MusicItem("音乐四", R.raw.music_4));
            musicItems.add(new MusicItem("音乐五", R.raw.music_5));
            musicItems.add(new MusicItem("音乐六", R.raw.music_6));
            musicItems.add(new MusicItem("音乐七", R.raw.music_7));
            musicItems.add(new MusicItem("音乐八", R.raw.music_8));
            mMusicView.setItemList(musicItems);
            mMusicView.setVisibility(View.GONE);
            mMusicView.setMusicCallback(item -> applyMusic(item));
        }
        updateRbUI(mDataBinding.bottomBar.ivMusic, R.drawable.pmu_ic_music_sel);
        mMusicView.setTranslationY(mMusicView.getResources().getDimensionPixelSize(R.dimen.pmu_panel_offset));
        mMusicView.setAlpha(0);
        mMusicView.setVisibility(View.VISIBLE);
        mMusicView.animate().setDuration(400).alpha(1).translationY(0).setListener(null).start();
    }

    @Override
    public void onPreparingPhoto(float progress) {
        // Shows the loading dialog on every progress report; the progress value itself is not
        // shown.
        showDialog(getString(R.string.pmu_loading_photo));
    }

    @Override
    public void onPreparedError() {
        // Both the error path and onPreparedPhoto close the dialog that onPreparingPhoto opened.
        dismissDialog();
    }

    @Override
    public void onPreparedPhoto(int target, int total) {
        dismissDialog();
    }

    /**
     * Receives the result of SaveSuccessActivity, which SaveVideoTask started with request code 1.
     * Any returned result finishes the host activity, and the code 1001 set by
     * SaveSuccessActivity's OK button is passed on to the host's caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("FCPhotoMovieFragment", "onActivityResult: " + resultCode);
        if (1001 == resultCode) {
            getActivity().setResult(1001);
        }
        getActivity().finish();
    }

    public void onSave(String path) {
        // A null or empty path skips the copy. Otherwise the saving dialog stays up until
        // SaveVideoTask.accept dismisses it.
        if (!TextUtils.isEmpty(path)) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new SaveVideoTask(this, path));
        }
    }

    public void setMusic(Uri uri) {
        // A null uri returns without touching the current music; clearing the music goes through
        // applyMusic instead.
        if (uri == null) {
            return;
        }
        showDialog(getString(R.string.pmu_setting_music));
        // The dialog opened here is dismissed in MusicSetTask.accept.
        RxUtil.create(new MusicSetTask(this, uri));
    }

    private void applyMusic(MusicItem musicItem) {
        // Id 0 clears the music; any other id builds an android.resource URI from the item's raw
        // id, for example ".../2131689474" for the second entry.
        if (musicItem.musicRes == 0) {
            showDialog(getString(R.string.pmu_setting_music));
            // Passing a null URI to MusicSetTask makes it store null as the presenter's music URI.
            RxUtil.create(new MusicSetTask(this, null));
            return;
        }
        setMusic(Uri.parse("android.resource://" + com.blankj.utilcode.util.h_2.i().getPackageName() + "/" +
            musicItem.musicRes));
    }

    private void applyTransfer(TransferItem item) {
        // item.type is a PhotoMovieFactory.PhotoMovieType, set on the presenter as it stands.
        mMoviePresenter.setMovieType(item.type);
    }

    private void applyFilter(FilterItem item) {
        if (item == null) {
            return;
        }
        // Reads the presenter's renderer field directly. If the renderer does not exist yet, the
        // chosen filter is dropped.
        GLMovieRenderer renderer = mMoviePresenter.mMovieRender;
        if (renderer != null) {
            renderer.setMovieFilter(item.initFilter());
        }
    }
}
