/*
 * Confirmation screen shown after a video is saved. Close simply finishes the screen, while OK
 * finishes with result code 1001, which FCPhotoMovieFragment passes on to its host activity.
 */
package flc.ast.fragment1;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySaveSuccessBinding;

public class SaveSuccessActivity extends BaseAc<ActivitySaveSuccessBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_save_success;
    }

    @Override
    public void initView() {
        mDataBinding.ivClose.setOnClickListener(view -> finish());
        mDataBinding.tvOk.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_ok) {
            setResult(1001);
            finish();
        }
    }
}
