// Stand-in for the maker's base framework (stark.common), not served by any registry: the facts read
// from a media file (see MediaUtil), with only the members this app calls.
package stark.common.basic.media;

public class MediaMetadataInfo {
    private int width;
    private int height;
    private int bitrate;
    private long duration;

    public MediaMetadataInfo(int width, int height, int bitrate, long duration) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Bits per second of the whole file.
     */
    public int getBitrate() {
        return bitrate;
    }

    /**
     * Length in milliseconds.
     */
    public long getDuration() {
        return duration;
    }
}
