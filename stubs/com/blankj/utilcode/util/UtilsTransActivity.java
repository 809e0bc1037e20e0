// Stand-in for the obfuscated utility library's UtilsTransActivity (not served by any registry): only the members
// this app calls, plus what the permission screen needs.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * A bare screen that hands its events to a delegate (r_2, the permission screen).
 */
public class UtilsTransActivity extends FragmentActivity {

    private static final String EXTRA_DELEGATE = "extra_delegate";
    private static final Map<Integer, r_2> DELEGATES = new HashMap<>();
    private static int sNextId;

    private int delegateId;
    private r_2 delegate;

    /** Opens the screen from the top activity (or the application, in a new task). */
    public static void start(r_2 delegate) {
        int id;
        synchronized (DELEGATES) {
            id = ++sNextId;
            DELEGATES.put(id, delegate);
        }
        Activity top = Utils.getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, UtilsTransActivity.class);
        intent.putExtra(EXTRA_DELEGATE, id);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegateId = getIntent().getIntExtra(EXTRA_DELEGATE, -1);
        synchronized (DELEGATES) {
            delegate = DELEGATES.get(delegateId);
        }
        if (delegate == null) {
            finish();
            return;
        }
        delegate.onCreated(this, savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (delegate != null) {
            delegate.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.onDestroy(this);
        }
        if (!isChangingConfigurations()) {
            synchronized (DELEGATES) {
                DELEGATES.remove(delegateId);
            }
        }
    }
}
