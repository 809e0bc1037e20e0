/*
 * Hosts the photo-movie editor. Callers pass a list of image paths, which travel through the
 * intent extra "path" into a new FCPhotoMovieFragment placed in the fl_container frame. The
 * activity itself only owns the top bar: back closes the screen and save hands off to the
 * fragment's export.
 */
package flc.ast.fragment1;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.ActivityPmuPhotoMovieFcBinding;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.StatusBarUtils;

public class FCPhotoMovieActivity extends BaseNoModelActivity<ActivityPmuPhotoMovieFcBinding> {
    private FCPhotoMovieFragment mMovieFragment;

    public static void start(@NonNull Object context, @NonNull ArrayList<String> path) {
        startForRet(context, path, null);
    }

    /**
     * Packs the paths under the key "path", the same key initView reads back. start passes null as
     * requestCode, and startForRet lets a caller supply a real code so it can receive a result.
     */
    public static void startForRet(@NonNull Object context, @NonNull ArrayList<String> path,
                                   Integer requestCode) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("path", path);
        ActivityUtil.startActivityForRet(context, FCPhotoMovieActivity.class, bundle, requestCode);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_pmu_photo_movie_fc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container,
                com.blankj.utilcode.util.h_2.m(), com.blankj.utilcode.util.h_2.e(24.0F));
        // Reads the extra written by startForRet. The fragment reference is kept so the save
        // button can reach it later.
        mMovieFragment = FCPhotoMovieFragment.newInstance(getIntent().getStringArrayListExtra("path"));
        com.blankj.utilcode.util.FragmentUtils.add(this.getSupportFragmentManager(), mMovieFragment, R.id.fl_container);
    }

    @Override
    public void initData() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_save) {
            // The field stays null until initView has run, so this check skips the save instead of
            // throwing.
            if (mMovieFragment != null) {
                mMovieFragment.save();
            }
        }
    }
}
