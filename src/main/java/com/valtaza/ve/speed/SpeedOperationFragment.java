/*
 * Sets up the speed panel. It creates a bar of MAX_PROGRESS steps starting at the normal-speed
 * point and a label showing mCurSpeed. Changes go to an OperationSeekBarListener made from this
 * fragment and 2.
 */
package com.valtaza.ve.speed;

import com.valtaza.ve.R;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.databinding.FragmentVeSpeedOperationBinding;

import operation.OperationSeekBarListener;

/**
 * Speed panel: a 100-step bar choosing a speed from 0.25 to 4, kept in mCurSpeed.
 */
public class SpeedOperationFragment extends BaseOperationFragment<FragmentVeSpeedOperationBinding> {
    private static final int MAX_PROGRESS = 100;

    public float mCurSpeed = 1f;

    @Override
    protected int onCreate() {
        return R.layout.fragment_ve_speed_operation;
    }

    @Override
    protected void initView() {
        mDataBinding.sbSpeed.setMax(MAX_PROGRESS);
        // 0.25 + 3.75 * 20 / 100 = 1.0, the normal speed.
        mDataBinding.sbSpeed.setProgress(20);
        // String concatenation prints the float 1f as "1.0".
        mDataBinding.speedText.setText("" + mCurSpeed);
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new OperationSeekBarListener(this, 2));
    }

    @Override
    protected void initData() {
    }
}
