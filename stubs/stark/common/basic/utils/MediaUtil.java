// Stand-in for the maker's base framework (stark.common), not served by any registry: reads a media
// file's facts, with only the members this app calls. On the JVM host Android's MediaMetadataRetriever
// decodes nothing, so Debian's ffprobe is asked first and the retriever is the fallback.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /**
     * Width, height, bitrate (bits per second) and duration (ms) of the file at path, or null when
     * the file cannot be read.
     */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        MediaMetadataInfo info = probe(path);
        return info != null ? info : retrieve(path);
    }

    private static MediaMetadataInfo probe(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error",
                    "-show_entries", "stream=codec_type,width,height:format=duration,bit_rate",
                    "-of", "default", path).redirectErrorStream(true).start();
            int width = 0, height = 0, bitrate = 0;
            long duration = 0;
            String section = "";
            boolean videoStream = false;
            boolean sawVideo = false;
            try (BufferedReader r = new BufferedReader(
                    new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = r.readLine()) != null) {
                    line = line.trim();
                    if (line.startsWith("[") && !line.startsWith("[/")) {
                        section = line;
                        videoStream = false;
                        continue;
                    }
                    int eq = line.indexOf('=');
                    if (eq < 0) continue;
                    String key = line.substring(0, eq);
                    String value = line.substring(eq + 1);
                    if ("[STREAM]".equals(section)) {
                        if (key.equals("codec_type")) {
                            videoStream = value.equals("video") && !sawVideo;
                            sawVideo |= videoStream;
                        } else if (videoStream && key.equals("width")) {
                            width = parseInt(value);
                        } else if (videoStream && key.equals("height")) {
                            height = parseInt(value);
                        }
                    } else if ("[FORMAT]".equals(section)) {
                        if (key.equals("duration")) {
                            duration = (long) (parseDouble(value) * 1000);
                        } else if (key.equals("bit_rate")) {
                            bitrate = parseInt(value);
                        }
                    }
                }
            }
            if (p.waitFor() != 0 || duration <= 0 && width <= 0) {
                return null;
            }
            return new MediaMetadataInfo(width, height, bitrate, duration);
        } catch (Exception e) {
            return null;
        }
    }

    private static MediaMetadataInfo retrieve(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            int width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int bitrate = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            long duration = (long) parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            if (duration <= 0 && width <= 0) {
                return null;
            }
            return new MediaMetadataInfo(width, height, bitrate, duration);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
