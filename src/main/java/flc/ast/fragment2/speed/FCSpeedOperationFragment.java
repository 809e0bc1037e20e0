/*
 * Bottom panel of the speed editor with six speed buttons. Each tap stores the matching rate, from
 * 0.5x to 2x, and at once asks the host FCVideoSpeedActivity to re-encode the video at that rate.
 * initData must run before any click so the host reference is set.
 */
package flc.ast.fragment2.speed;

import android.view.View;

import com.valtaza.ve.base.BaseOperationFragment;

import flc.ast.R;
import flc.ast.databinding.FragmentVeSpeedOperationFcBinding;

public class FCSpeedOperationFragment extends BaseOperationFragment<FragmentVeSpeedOperationFcBinding> {
    FCVideoSpeedActivity mActivity;
    /**
     * Starts at normal speed. It keeps the last chosen rate across taps.
     */
    public float mCurSpeed = 1.0f;

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_speed_operation_fc;
    }

    @Override
    public void initData() {
        // The host must be an FCVideoSpeedActivity, or this cast fails.
        mActivity = (FCVideoSpeedActivity) getActivity();
    }

    @Override
    public void initView() {
        mDataBinding.tv0x5.setOnClickListener(this);
        mDataBinding.tv0x75.setOnClickListener(this);
        mDataBinding.tv1x.setOnClickListener(this);
        mDataBinding.tv1x25.setOnClickListener(this);
        mDataBinding.tv1x5.setOnClickListener(this);
        mDataBinding.tv2x.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // An id outside these six leaves mCurSpeed unchanged, but the call below still re-applies
        // that rate.
        switch (view.getId()) {
            case R.id.tv0x5:
                mCurSpeed = 0.5f;
                break;
            case R.id.tv0x75:
                mCurSpeed = 0.75f;
                break;
            case R.id.tv1x:
                mCurSpeed = 1f;
                break;
            case R.id.tv1x25:
                mCurSpeed = 1.25f;
                break;
            case R.id.tv1x5:
                mCurSpeed = 1.5f;
                break;
            case R.id.tv2x:
                mCurSpeed = 2f;
                break;
        }
        // Every tap starts a speed change, including a tap on the rate already chosen.
        mActivity.onChangeSpeed(mCurSpeed);
    }
}
