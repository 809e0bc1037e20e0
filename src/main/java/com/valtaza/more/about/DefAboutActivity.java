/*
 * Shows the app's own icon, label and version name under the shared title bar, read from the
 * package manager when the content is filled.
 */
package com.valtaza.more.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.more.CommonMoreInfoActivity;

import flc.ast.R;

/**
 * About page: the app's icon, name and version.
 */
public class DefAboutActivity extends CommonMoreInfoActivity {

    /**
     * Starting an activity from a context that is not an activity requires FLAG_ACTIVITY_NEW_TASK,
     * so the flag is added only in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DefAboutActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected CharSequence getPageTitle() {
        return getString(R.string.more_about);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.layout_more_about;
    }

    @Override
    protected void initContent() {
        ApplicationInfo info = getApplicationInfo();
        ImageView icon = findViewById(R.id.more_about_icon);
        // The application icon's resource id.
        icon.setImageResource(info.icon);
        TextView name = findViewById(R.id.more_about_name);
        // loadLabel gives the app's label, falling back to the package name when none is set.
        name.setText(info.loadLabel(getPackageManager()));
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
        TextView version = findViewById(R.id.more_about_version);
        // The version name goes in as the format argument of more_version.
        version.setText(getString(R.string.more_version, versionName));
    }
}
