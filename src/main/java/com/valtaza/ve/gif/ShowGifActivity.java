/*
 * Displays the image file given as the "path" extra. The two static starters build the same
 * intent, one with a request code and one without, and initView decodes that path. On API 28 and
 * above ImageDecoder is tried first, and an animated result is started. On older systems, or when
 * that decoding throws, BitmapFactory shows a single still frame.
 */
package com.valtaza.ve.gif;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.valtaza.ve.R;
import com.valtaza.ve.databinding.ActivityVeShowGifBinding;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Shows the GIF of the "path" extra, animated where the system can.
 */
public class ShowGifActivity extends BaseNoModelActivity<ActivityVeShowGifBinding> {

    public static void start(Context context, String gifPath) {
        Intent intent = new Intent(context, ShowGifActivity.class);
        intent.putExtra("path", gifPath);
        context.startActivity(intent);
    }

    /**
     * reqCode comes back to the caller's onActivityResult when this screen closes.
     */
    public static void startForRet(Activity activity, String gifPath, int reqCode) {
        Intent intent = new Intent(activity, ShowGifActivity.class);
        intent.putExtra("path", gifPath);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_ve_show_gif;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        String path = getIntent().getStringExtra("path");
        // ImageDecoder exists only from Android P (API 28).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(path)));
                mDataBinding.ivGif.setImageDrawable(drawable);
                // Only animated sources decode to AnimatedImageDrawable, which stays on its first
                // frame until start is called.
                if (drawable instanceof AnimatedImageDrawable) {
                    ((AnimatedImageDrawable) drawable).start();
                }
                // Skips the still-image fallback once the drawable is set.
                return;
            } catch (Exception ignored) {
                // Shown as a still picture below.
            }
        }
        mDataBinding.ivGif.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    @Override
    protected void initData() {
    }
}
