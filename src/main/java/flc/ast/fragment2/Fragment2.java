/*
 * Tool menu page with four entries: cut, merge, speed and compress. A click records which tool was
 * chosen, requests the media access permission, and leaves the next step to a permission callback.
 * The cut, merge and speed entries use EditPermissionCallback carrying their activity class.
 * Compress uses PermissionGrantCallback instead. again repeats the last choice.
 */
package flc.ast.fragment2;

import android.view.View;

import com.blankj.utilcode.util.h_2;

import flc.ast.R;
import flc.ast.databinding.Fragment2Binding;
import flc.ast.fragment2.cut.VideoCutActivity;
import flc.ast.fragment2.joint.VideoMergeActivity;
import flc.ast.fragment2.speed.FCVideoSpeedActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {

    /**
     * Last chosen tool, from 1 for cut to 4 for compress. It starts at 1, so again before any
     * click goes to cutting.
     */
    int mPos = 1;

    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statView, h_2.m(), h_2.e(24.0F));
        mDataBinding.cutLayout.setOnClickListener(this);
        mDataBinding.mergeLayout.setOnClickListener(this);
        mDataBinding.speedLayout.setOnClickListener(this);
        mDataBinding.compressLayout.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // mPos is set before the permission request, so again can repeat this choice later.
        if (id == R.id.cutLayout) {
            mPos = 1;
            goEdit(VideoCutActivity.class);
        } else if (id == R.id.mergeLayout) {
            mPos = 2;
            goEdit(VideoMergeActivity.class);
        } else if (id == R.id.speedLayout) {
            mPos = 3;
            goEdit(FCVideoSpeedActivity.class);
        } else if (id == R.id.compressLayout) {
            mPos = 4;
            goCompress();
        }
    }

    /**
     * Nothing opens until the permission is granted. The class is handed to EditPermissionCallback
     * so the tool is known after the grant.
     */
    private void goEdit(Class cls) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("\u9700\u8981\u5b58\u50a8\u6743\u9650\uff0c\u7528\u4e8e\u8bbf\u95ee\u5a92\u4f53\u6587\u4ef6")
                .callback(new EditPermissionCallback(this, cls)).request();
    }

    /**
     * Compress takes the same permission path but with its own callback, with no target class.
     */
    private void goCompress() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("\u9700\u8981\u5b58\u50a8\u6743\u9650\uff0c\u7528\u4e8e\u8bbf\u95ee\u5a92\u4f53\u6587\u4ef6")
                .callback(new PermissionGrantCallback(this)).request();
    }

    /**
     * Repeats the tool from mPos. A value outside 1 to 4 does nothing.
     */
    public void again() {
        if (mPos == 1) {
            goEdit(VideoCutActivity.class);
        } else if (mPos == 2) {
            goEdit(VideoMergeActivity.class);
        } else if (mPos == 3) {
            goEdit(FCVideoSpeedActivity.class);
        } else if (mPos == 4) {
            goCompress();
        }
    }
}
