/*
 * "Mine" tab fragment with four entries: about, feedback, app review and privacy policy. It also
 * requests a banner ad into its ad container when its data is set up. Clicks reach onClickCallback
 * through the base fragment, which dispatches on the view id.
 */
package flc.ast.fragment3;

import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.h_2;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.R;
import flc.ast.databinding.Fragment3Binding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

/**
 * 我的控制器
 */
public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> implements View.OnClickListener {

    @Override
    public int getPageType() {
        // Reports page type 3 to the base fragment.
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }

    @Override
    public void initData() {
        // The banner request goes through EventStatProxy with the ad container and sizes taken
        // from h_2.m() and h_2.e(24f). Whether anything shows depends on that proxy's checks.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adContainer, h_2.m(), h_2.e(24f));
    }

    @Override
    public void initView() {
        mDataBinding.llAbout.setOnClickListener(this);
        mDataBinding.llFeedback.setOnClickListener(this);
        mDataBinding.llGoodMark.setOnClickListener(this);
        mDataBinding.llPrivacy.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llPrivacy:
                // The privacy policy page is opened from the app's bundled assets.
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.llFeedback:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.llGoodMark:
                // If opening the store review fails, the exception is caught, a toast says no
                // Android app market is installed, and the stack trace is printed.
                try {
                    IntentUtil.appReview(mContext);
                } catch (Exception e) {
                    Toast.makeText(mContext, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.llAbout:
                DefAboutActivity.start(mContext);
                break;
        }
    }
}
