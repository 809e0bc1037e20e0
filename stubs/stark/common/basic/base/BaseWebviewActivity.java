// Stand-in for the maker's base framework's BaseWebviewActivity (not served by any registry): only the members this app calls.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import stark.common.basic.R;

/** A page showing a web page shipped in the app's assets (privacy, terms, feedback). */
public class BaseWebviewActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void openAssetPrivacy(Context context) {
        open(context, "file:///android_asset/privacy.html", context.getString(R.string.fw_privacy_title));
    }

    public static void openAssetTerms(Context context) {
        open(context, "file:///android_asset/terms.html", context.getString(R.string.fw_terms_title));
    }

    public static void openFeedback(Context context) {
        open(context, "file:///android_asset/feedback.html", context.getString(R.string.fw_feedback_title));
    }

    private static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fw_webview);
        ((TextView) findViewById(R.id.tv_fw_web_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.tv_fw_web_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.wv_fw_web);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
