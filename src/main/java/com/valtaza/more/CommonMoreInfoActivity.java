package com.valtaza.more;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.CallbackDispatcher;

import com.hjq.bar.TitleBar;

import flc.ast.R;

/**
 * Screen of the "more" module: a title bar whose left button goes back, above the subclass's
 * content.
 */
public abstract class CommonMoreInfoActivity extends AppCompatActivity {
    protected TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass content is inflated after the title bar is set up, and initContent runs
        // only once the content exists.
        setContentView(R.layout.activity_more_common);
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(getPageTitle());
        mTitleBar.setOnTitleBarListener(new CallbackDispatcher(this, 6));
        FrameLayout content = findViewById(R.id.more_content);
        // With attachToRoot true, the content is added as a child of more_content.
        getLayoutInflater().inflate(getContentLayoutId(), content, true);
        initContent();
    }

    /**
     * Shown as the title bar's title.
     */
    protected abstract CharSequence getPageTitle();

    /** The layout placed under the title bar. */
    protected abstract int getContentLayoutId();

    /** Fills the content once it is inflated. */
    protected abstract void initContent();
}
