package util;

import android.content.Context;

import java.util.Locale;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

/**
 * Time and size helpers of the clip track and the cut panel.
 */
public final class VideoTimeUtils {

    private VideoTimeUtils() {
    }

    /**
     * Length of the video at path in microseconds (the cut panel divides by 1000 to get the track's
     * milliseconds); 0 when it cannot be read.
     */
    public static long getDuration(String path) {
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(path);
        // The metadata duration is in milliseconds, so 2000 becomes 2000000 microseconds.
        return info == null ? 0 : info.getDuration() * 1000L;
    }

    /**
     * Milliseconds as minutes and seconds, e.g. 65000 gives "01:05".
     */
    public static String formatTime(long ms) {
        // Negative input clamps to "00:00". Minutes are not capped at 59, so 3600000 gives
        // "60:00".
        long seconds = Math.max(0, ms) / 1000;
        // Locale.US keeps the digits ASCII on every device locale.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
