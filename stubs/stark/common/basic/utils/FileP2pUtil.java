// Stand-in for the maker's base framework's FileP2pUtil (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.i_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies between shared media (content uris) and the app's private files. */
public final class FileP2pUtil {

    private FileP2pUtil() {
    }

    /** Copies the uri's content to destPath; the file's absolute path, or null on failure. */
    public static String copyToPrivate(Uri uri, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(dest)) {
                copy(in, out);
            }
            return dest.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            dest.delete();
            return null;
        }
    }

    /** Copies a private video into the shared video collection (Movies); its uri, or null on failure. */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        if (path == null) {
            return null;
        }
        File src = new File(path);
        return copyToPublic(context, src, src.getName(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_MOVIES, "video/mp4");
    }

    /** Copies a private audio file into the shared audio collection (Music) as name; its uri, or null. */
    public static Uri copyPrivateAudioToPublic(Context context, String path, String name) {
        if (path == null) {
            return null;
        }
        File src = new File(path);
        return copyToPublic(context, src, name == null ? src.getName() : name,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC, "audio/mpeg");
    }

    private static Uri copyToPublic(Context context, File src, String displayName, Uri collection,
                                    String publicDir, String defaultMime) {
        if (!src.isFile()) {
            return null;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(i_2.i(displayName).toLowerCase());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime == null ? defaultMime : mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, publicDir);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(publicDir);
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, displayName).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri;
        try {
            uri = resolver.insert(collection, values);
        } catch (RuntimeException e) {
            return null;
        }
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("no output stream for " + uri);
            }
            copy(in, out);
            return uri;
        } catch (IOException | RuntimeException e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
