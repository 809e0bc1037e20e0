/*
 * onCreate reads the shared request, builds one fragment per tab, then queries MediaStore on an io
 * thread. The results land in three lists owned here, which getMediaList exposes, and each
 * fragment's refreshData is called once they change. The selection is one ordered list shared by
 * every tab, so indexOfSelected gives an item the same place whichever tab asks. Confirming
 * snapshots the selection and runs the copy as an Observable on an io thread. The outcome comes
 * back through onCopyFinished, which moves to the UI thread before reporting to the request's
 * callback and closing.
 */
package com.valtaza.picselect.activity;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dispatch.CallbackDispatcher;
import app.dispatch2.ActionRunnable;
import app.dispatch2.Holder;

import com.blankj.utilcode.util.S_2;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.BaseSelectFragment;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import flc.ast.R;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.ClickListener;
import request.RequestParams;

/**
 * The media picker. Lists the device's media of the requested mode (1 photos, 2 videos, else
 * both in three tabs), lets the user choose up to the requested count, copies the chosen items
 * into the private copy folder and hands the list to the request's result callback.
 */
public class PictureSelectActivity extends BaseSelectActivity implements View.OnClickListener {
    /** List types, as goPreview takes them. */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PHOTO = 2;

    /**
     * Shared request, read for mode, maxCount and resultCallback; assigned in onCreate before
     * anything reads it.
     */
    private RequestParams mParams;
    /**
     * Photos and videos together, newest first; rebuilt whole on each load.
     */
    private final List<SelectMediaEntity> mAllList = new ArrayList<>();
    private final List<SelectMediaEntity> mPhotoList = new ArrayList<>();
    private final List<SelectMediaEntity> mVideoList = new ArrayList<>();
    /**
     * Kept in pick order and shared by every tab; toggleSelect is its only writer.
     */
    private final List<SelectMediaEntity> mSelectedList = new ArrayList<>();
    private final ClickListener mSelectListener = new CallbackDispatcher(this, 2);
    /**
     * Parallel to mTabs: index i is tab i, its fragment tag "picselect_" + i, and the index
     * showTab takes.
     */
    private final List<BaseSelectFragment> mFragments = new ArrayList<>();
    private final List<TextView> mTabs = new ArrayList<>();

    private TextView mConfirmView;
    private View mPreviewLayout;
    private ImageView mPreviewImage;
    private VideoView mPreviewVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picselect_select);
        // Must be set before initTabs and loadMedia below, which read its mode.
        mParams = RequestParams.instance;
        mConfirmView = findViewById(R.id.picselect_confirm);
        mPreviewLayout = findViewById(R.id.picselect_preview);
        mPreviewImage = findViewById(R.id.picselect_preview_image);
        mPreviewVideo = findViewById(R.id.picselect_preview_video);
        findViewById(R.id.picselect_back).setOnClickListener(this);
        findViewById(R.id.picselect_preview_close).setOnClickListener(this);
        mConfirmView.setOnClickListener(this);
        initTabs();
        // Sets the confirm count to 0 of maxCount before any media is loaded.
        refreshAllPosition();
        loadMedia();
    }

    private void initTabs() {
        TextView tabAll = findViewById(R.id.picselect_tab_all);
        TextView tabPhoto = findViewById(R.id.picselect_tab_photo);
        TextView tabVideo = findViewById(R.id.picselect_tab_video);
        // Mode 1 gives only the photo tab and mode 2 only the video tab. Anything else gives all
        // three, with the mixed list as tab 0.
        if (mParams.mode == 1) {
            addTab(tabPhoto, SelectPhotoFragment.class);
        } else if (mParams.mode == 2) {
            addTab(tabVideo, SelectVideoFragment.class);
        } else {
            addTab(tabAll, SelectAllFragment.class);
            addTab(tabPhoto, SelectPhotoFragment.class);
            addTab(tabVideo, SelectVideoFragment.class);
        }
        // A single list needs no tab row.
        findViewById(R.id.picselect_tabs).setVisibility(mTabs.size() > 1 ? View.VISIBLE : View.GONE);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            BaseSelectFragment fragment = mFragments.get(i);
            // After a re-creation the fragments are already added, and adding one again would
            // throw.
            if (!fragment.isAdded()) {
                transaction.add(R.id.picselect_container, fragment, "picselect_" + i);
            }
        }
        // commitNow so the fragments are attached before showTab hides all but the first.
        transaction.commitNow();
        showTab(0);
    }

    private void addTab(TextView tab, Class<? extends BaseSelectFragment> cls) {
        // Taken before adding, so it equals the new tab's position in both lists.
        int index = mTabs.size();
        // After a re-creation the fragment manager already holds the fragments.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("picselect_" + index);
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor; any failure is rethrown as a crash.
                fragment = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        mFragments.add((BaseSelectFragment) fragment);
        mTabs.add(tab);
        tab.setOnClickListener(v -> showTab(index));
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == index) {
                transaction.show(mFragments.get(i));
            } else {
                transaction.hide(mFragments.get(i));
            }
            // Each tab's colour follows the same index, so exactly one tab shows as selected.
            mTabs.get(i).setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.picselect_tab_selected : R.color.picselect_tab_normal));
        }
        transaction.commitNow();
    }

    private void loadMedia() {
        int mode = mParams.mode;
        ContentResolver resolver = getContentResolver();
        Observable.fromCallable(() -> {
                    List<List<SelectMediaEntity>> lists = new ArrayList<>();
                    // Index 0 holds photos and index 1 videos; the kind the mode leaves out is an
                    // empty list and is never queried.
                    lists.add(mode == 2 ? new ArrayList<>() : queryMedia(resolver, false));
                    lists.add(mode == 1 ? new ArrayList<>() : queryMedia(resolver, true));
                    return lists;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(lists -> runOnUiThread(() -> onMediaLoaded(lists.get(0), lists.get(1))),
                        Throwable::printStackTrace);
    }

    /**
     * Static and given the resolver, so it touches no activity state while running on the io
     * thread.
     */
    private static List<SelectMediaEntity> queryMedia(ContentResolver resolver, boolean video) {
        Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<String> projection = new ArrayList<>();
        Collections.addAll(projection, MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED);
        if (video) {
            // DURATION is asked for only on the video table.
            projection.add(MediaStore.Video.VideoColumns.DURATION);
        }
        List<SelectMediaEntity> list = new ArrayList<>();
        // Newest first by DATE_MODIFIED; try-with-resources closes the cursor on every path.
        try (Cursor cursor = resolver.query(base, projection.toArray(new String[0]), null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor gives an empty list rather than an error.
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                // The item's content URI is the table URI with the row id appended, kept as a
                // string and parsed again in goPreview.
                entity.setUri(ContentUris.withAppendedId(base, id).toString());
                entity.setMediaName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)));
                entity.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)));
                entity.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
                entity.setDateModified(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)));
                entity.setVideo(video);
                if (video) {
                    entity.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)));
                }
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Runs on the UI thread; all three lists are replaced, not merged with an older load.
     */
    private void onMediaLoaded(List<SelectMediaEntity> photos, List<SelectMediaEntity> videos) {
        mPhotoList.clear();
        mPhotoList.addAll(photos);
        mVideoList.clear();
        mVideoList.addAll(videos);
        mAllList.clear();
        mAllList.addAll(photos);
        mAllList.addAll(videos);
        // Newest first, photos and videos mixed.
        Collections.sort(mAllList, (a, b) -> Long.compare(b.getDateModified(), a.getDateModified()));
        for (BaseSelectFragment fragment : mFragments) {
            fragment.refreshData();
        }
    }

    /**
     * TYPE_ALL and any unknown type give the mixed list.
     */
    public List<SelectMediaEntity> getMediaList(int type) {
        if (type == TYPE_PHOTO) {
            return mPhotoList;
        } else if (type == TYPE_VIDEO) {
            return mVideoList;
        }
        return mAllList;
    }

    public ClickListener getSelectListener() {
        return mSelectListener;
    }

    /** The item's place in the selection, or -1. */
    public int indexOfSelected(SelectMediaEntity item) {
        // Found with equals, so -1 means the item is not selected.
        return mSelectedList.indexOf(item);
    }

    /**
     * Selects or unselects the item; a new item beyond the requested count is refused with a
     * toast.
     *
     * @return whether the selection changed
     */
    public boolean toggleSelect(SelectMediaEntity item) {
        // Unselecting comes first, so a selected item can always be removed even when the
        // selection is full. With maxCount 3 and 3 picked, a picked item is removed and true is
        // returned, while a new one is refused.
        if (mSelectedList.remove(item)) {
            return true;
        }
        if (mSelectedList.size() >= mParams.maxCount) {
            S_2.b(getString(R.string.picselect_max_tip, mParams.maxCount));
            return false;
        }
        mSelectedList.add(item);
        return true;
    }

    /** Redraws every list's selection numbers and the confirm button after a selection change. */
    public void refreshAllPosition() {
        for (BaseSelectFragment fragment : mFragments) {
            fragment.refreshSelection();
        }
        // The confirm text shows the picked count and maxCount, such as 2 of 9.
        mConfirmView.setText(getString(R.string.picselect_confirm_count, mSelectedList.size(), mParams.maxCount));
    }

    /**
     * Shows one item of a list full screen.
     *
     * @param type     TYPE_ALL, TYPE_VIDEO or TYPE_PHOTO
     * @param position the item's position in that list
     */
    public void goPreview(int type, int position) {
        // The position counts within the list of the given type, so the same item has different
        // positions in the mixed list and the photo list.
        SelectMediaEntity item = getMediaList(type).get(position);
        Uri uri = Uri.parse(item.getUri());
        mPreviewLayout.setVisibility(View.VISIBLE);
        // A video plays at once, an image is shown as is, and the other view is hidden.
        if (item.isVideo()) {
            mPreviewImage.setVisibility(View.GONE);
            mPreviewVideo.setVisibility(View.VISIBLE);
            mPreviewVideo.setVideoURI(uri);
            mPreviewVideo.start();
        } else {
            mPreviewVideo.setVisibility(View.GONE);
            mPreviewImage.setVisibility(View.VISIBLE);
            mPreviewImage.setImageURI(uri);
        }
    }

    private void closePreview() {
        // Stops playback and drops the image, so a closed preview holds no media.
        mPreviewVideo.stopPlayback();
        mPreviewImage.setImageDrawable(null);
        mPreviewLayout.setVisibility(View.GONE);
    }

    /**
     * Called from the copying thread after each item.
     *
     * @param progress percent done
     * @param index    the item just copied
     */
    public void setProgress(int progress, int index) {
        // Posted because the caller is off the UI thread; the progress percent becomes the dialog
        // text.
        runOnUiThread(() -> showLoadingDialog(getString(R.string.picselect_handling, progress)));
    }

    private void confirm() {
        // With nothing picked, no copy starts.
        if (mSelectedList.isEmpty()) {
            S_2.b(getString(R.string.picselect_select_tip));
            return;
        }
        // A snapshot, so the copy and the callback see the selection as it was at confirm.
        List<SelectMediaEntity> list = new ArrayList<>(mSelectedList);
        showLoadingDialog(getString(R.string.picselect_handling, 0));
        // subscribe has no observeOn, so both outcomes arrive on the io thread; an error counts as
        // a failed copy.
        Observable.create(new Holder(this, list, 3))
                .subscribeOn(Schedulers.io())
                .subscribe(success -> onCopyFinished(success, list), e -> onCopyFinished(false, list));
    }

    /** Runs on the copying thread. */
    private void onCopyFinished(boolean success, List<SelectMediaEntity> list) {
        // Posted ahead of the result handling, so it runs first.
        runOnUiThread(new ActionRunnable(this, 0));
        runOnUiThread(() -> {
            if (!success) {
                S_2.b(getString(R.string.picselect_handle_fail));
                return;
            }
            // The callback gets the snapshot list, then the picker closes. On failure the picker
            // stays open with the selection kept.
            if (mParams.resultCallback != null) {
                mParams.resultCallback.onResult(list);
            }
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.picselect_back) {
            onBackPressed();
        } else if (id == R.id.picselect_preview_close) {
            closePreview();
        } else if (id == R.id.picselect_confirm) {
            confirm();
        }
    }

    @Override
    public void onBackPressed() {
        if (mPreviewLayout.getVisibility() == View.VISIBLE) {
            closePreview();
            return;
        }
        super.onBackPressed();
    }
}
