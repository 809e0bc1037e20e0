// Stand-in for the obfuscated utility library's i_2 (not served by any registry): only the members this app calls.
package com.blankj.utilcode.util;

import java.io.File;

public final class i_2 {

    private i_2() {
    }

    /** Deletes a file or a folder with its content; true when nothing is left at the path. */
    public static boolean e(String path) {
        if (path == null || path.trim().isEmpty()) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                if (!delete(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /** Size in bytes of a file, or of a folder's files together; 0 when missing. */
    public static long k(String path) {
        if (path == null || path.trim().isEmpty()) {
            return 0L;
        }
        return length(new File(path));
    }

    private static long length(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += length(child);
            }
        }
        return total;
    }

    /** File name without folder and extension: "/a/b/clip.mp3" gives "clip". */
    public static String l(String path) {
        if (path == null || path.trim().isEmpty()) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int sep = path.lastIndexOf(File.separatorChar);
        if (dot == -1 || sep > dot) {
            return path.substring(sep + 1);
        }
        return path.substring(sep + 1, dot);
    }

    /** Extension without the dot: "/a/b/clip.mp3" gives "mp3"; "" when there is none. */
    public static String i(String path) {
        if (path == null || path.trim().isEmpty()) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int sep = path.lastIndexOf(File.separatorChar);
        if (dot == -1 || sep >= dot) {
            return "";
        }
        return path.substring(dot + 1);
    }
}
