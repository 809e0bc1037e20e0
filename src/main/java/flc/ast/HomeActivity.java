/*
 * Runs the home screen. The three tab views share this activity's click handling. Each click swaps
 * the matching fragment into fl_home and marks only that tab selected; tab 0 is shown on creation.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;

/**
 * Home screen with three tabs: photo movie, video tools and mine.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Created once with the activity and reused, so a tab's fragment object survives switching
     * away.
     */
    private final Fragment[] mFragments = {new Fragment1(), new Fragment2(), new Fragment3()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tab1.setOnClickListener(this);
        mDataBinding.tab2.setOnClickListener(this);
        mDataBinding.tab3.setOnClickListener(this);
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Any view other than the first two tabs maps to index 2.
        selectTab(v == mDataBinding.tab1 ? 0 : v == mDataBinding.tab2 ? 1 : 2);
    }

    private void selectTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_home, mFragments[index]).commit();
        TextView[] tabs = {mDataBinding.tab1, mDataBinding.tab2, mDataBinding.tab3};
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab ends up selected, which drives selected-state styling.
            tabs[i].setSelected(i == index);
        }
    }
}
