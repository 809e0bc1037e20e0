/*
 * Landing page whose only action is a start button. initView sizes and places that button from the
 * screen width, and a tap requests the media permission, with the outcome handled by
 * FragmentPermissionCallback.
 */
package flc.ast.fragment1;

import android.view.View;
import android.widget.RelativeLayout;

import flc.ast.R;
import flc.ast.databinding.Fragment1Binding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class Fragment1 extends BaseNoModelFragment<Fragment1Binding> {
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container,
            com.blankj.utilcode.util.h_2.m(), com.blankj.utilcode.util.h_2.e(24.0F));
        // The button is 228/414 of the screen width wide and 63/414 of it tall, using integer
        // division. For example, a 1080 px wide screen gives 1080*228/414 = 594 px by 1080*63/414
        // = 164 px.
        int screenWidth = DensityUtil.getWith(mContext);
        DensityUtil.getHeight(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth * 228 / 414,
            screenWidth * 63 / 414);
        layoutParams.setMargins(0, 0, 0, com.blankj.utilcode.util.h_2.e(160.0F));
        // Anchors the button at the bottom centre; the bottom margin set just above lifts it off
        // the edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mDataBinding.ivStart.setLayoutParams(layoutParams);
        mDataBinding.ivStart.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_1;
    }

    @Override
    public void onClickCallback(View v) {
        // Any click starts the permission flow; ivStart is the only view given this listener here.
        startPhotoMovie();
    }

    @Override
    public int getPageType() {
        return 1;
    }

    public void startPhotoMovie() {
        // request() starts the permission flow. The description string is what gets shown to the
        // user, and the outcome is handled by a FragmentPermissionCallback built with this
        // fragment.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc("需要存储权限，用于访问媒体文件")
            .callback(new FragmentPermissionCallback(this))
            .request();
    }
}
