// Stand-in for the maker's base framework's WorkPathUtil (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.i_2;

import java.io.File;

/** Working files live under the app's files folder: "video" for results, "copy" for copied media. */
public final class WorkPathUtil {

    private static long sLastStamp;

    private WorkPathUtil() {
    }

    private static File dir(String name) {
        File dir = new File(Utils.getApp().getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    /**
     * A new .mp4 path in the video folder, named after the source video when one is given, e.g.
     * "/x/clip.mov" gives ".../video/clip_1700000000000.mp4"; never the same path twice.
     */
    public static String generateVideoFilePath(String srcPath) {
        String base = srcPath == null || srcPath.isEmpty() ? "video" : i_2.l(srcPath);
        File file;
        synchronized (WorkPathUtil.class) {
            long stamp = Math.max(System.currentTimeMillis(), sLastStamp + 1);
            file = new File(dir("video"), base + "_" + stamp + ".mp4");
            while (file.exists()) {
                stamp++;
                file = new File(dir("video"), base + "_" + stamp + ".mp4");
            }
            sLastStamp = stamp;
        }
        return file.getAbsolutePath();
    }

    /**
     * The path for a file of this name in the copy folder; with unique, a free numbered name
     * ("a(1).jpg") when one of this name is already there.
     */
    public static String generateFilePathByNameInCopyDir(String name, boolean unique) {
        File file = new File(dir("copy"), name);
        if (unique) {
            String base = i_2.l(name);
            String ext = i_2.i(name);
            for (int n = 1; file.exists(); n++) {
                file = new File(dir("copy"), base + "(" + n + ")" + (ext.isEmpty() ? "" : "." + ext));
            }
        }
        return file.getAbsolutePath();
    }
}
