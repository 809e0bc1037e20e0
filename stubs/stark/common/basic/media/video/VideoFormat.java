// Stand-in for the maker's base framework (stark.common), not served by any registry: the video output
// formats offered by the format conversion panel, with only the members this app calls.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4("mp4"),
    MOV("mov"),
    MKV("mkv"),
    AVI("avi"),
    FLV("flv");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /**
     * File name extension without the dot, e.g. "mp4".
     */
    public String getSuffix() {
        return suffix;
    }
}
