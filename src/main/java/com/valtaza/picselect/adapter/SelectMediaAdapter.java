/*
 * Binds media entities to grid cells. Each cell draws its selection number from the hosting
 * activity, an mm:ss label for videos, and a thumbnail decoded off the main thread. Selection
 * state stays in the activity: a mark tap goes through its toggleSelect, while an item tap goes
 * straight to the preview listener. Thumbnails run on one shared pool and are posted back to the
 * view, where the uri tag decides whether the result still applies.
 */
package com.valtaza.picselect.adapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listener.ClickListener;

/**
 * Grid of media: the corner mark selects (numbered in selection order), the item opens the
 * preview.
 */
public class SelectMediaAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    /**
     * Edge in pixels of the square thumbnail asked for on API 29 and up, and the size each side
     * must stay at or above in the sampled fallback decode.
     */
    private static final int THUMB_SIZE = 240;
    /**
     * Shared by every adapter instance, so at most two decodes run at once; daemon threads do not
     * keep the JVM from exiting.
     */
    private static final ExecutorService THUMB_LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "picselect-thumb");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Owns the selection; the adapter only reads it through indexOfSelected and changes it through
     * toggleSelect.
     */
    private final PictureSelectActivity mActivity;

    /**
     * @param selectListener  told after a mark changed the selection
     * @param previewListener told when an item is clicked
     */
    public SelectMediaAdapter(PictureSelectActivity activity, ClickListener selectListener,
                              ClickListener previewListener) {
        super(R.layout.item_picselect_media);
        mActivity = activity;
        addChildClickViewIds(R.id.picselect_check);
        setOnItemChildClickListener((adapter, view, position) -> {
            SelectMediaEntity item = getItem(position);
            // On false the tap changes nothing the listener hears about.
            if (mActivity.toggleSelect(item)) {
                selectListener.onMediaItemClick(position, item);
            }
        });
        setOnItemClickListener((adapter, view, position) ->
                previewListener.onMediaItemClick(position, getItem(position)));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        // Selection order, with any negative value meaning not selected; the mark shows it
        // one-based, so the first pick reads 1.
        int index = mActivity.indexOfSelected(item);
        TextView check = holder.getView(R.id.picselect_check);
        check.setSelected(index >= 0);
        check.setText(index >= 0 ? String.valueOf(index + 1) : "");
        holder.setText(R.id.picselect_duration, item.isVideo() ? formatDuration(item.getDuration()) : "");
        loadThumb(holder.getView(R.id.picselect_thumb), item);
    }

    /**
     * Drops leftover milliseconds and never wraps minutes into hours, e.g. 125999 ms gives 125 s
     * and 02:05, while 3725000 ms gives 62:05.
     */
    private static String formatDuration(long ms) {
        long sec = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60);
    }

    private static void loadThumb(ImageView view, SelectMediaEntity item) {
        String key = item.getUri();
        // Set before the async load starts, so a late result can be checked against the item this
        // view shows now.
        view.setTag(R.id.picselect_thumb, key);
        // Clears the recycled cell's old picture while the new one decodes.
        view.setImageDrawable(null);
        Context context = view.getContext().getApplicationContext();
        THUMB_LOADER.execute(() -> {
            Bitmap bitmap = decodeThumb(context.getContentResolver(), item);
            if (bitmap == null) {
                return;
            }
            view.post(() -> {
                // The view may have been rebound to another item meanwhile.
                if (key.equals(view.getTag(R.id.picselect_thumb))) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    /**
     * On API 29 and up asks the resolver for a scaled thumbnail; below that reads the numeric id
     * from the uri's last segment and uses the media store's mini thumbnails. Any exception sends
     * images to a sampled full-file decode and gives videos null.
     */
    private static Bitmap decodeThumb(ContentResolver resolver, SelectMediaEntity item) {
        Uri uri = Uri.parse(item.getUri());
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                return resolver.loadThumbnail(uri, new Size(THUMB_SIZE, THUMB_SIZE), null);
            }
            long id = ContentUris.parseId(uri);
            if (item.isVideo()) {
                return MediaStore.Video.Thumbnails.getThumbnail(resolver, id, MediaStore.Video.Thumbnails.MINI_KIND, null);
            }
            return MediaStore.Images.Thumbnails.getThumbnail(resolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Exception e) {
            return item.isVideo() ? null : decodeSampled(resolver, uri);
        }
    }

    private static Bitmap decodeSampled(ContentResolver resolver, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The first pass reads only the dimensions and spends the stream, so the real decode
            // opens a second one.
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Doubles the power-of-two sample while both sides would still reach THUMB_SIZE, e.g.
            // 4000x3000 stops at 8 (4000/16 = 250, 3000/16 = 187) and decodes about 500x375.
            while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
