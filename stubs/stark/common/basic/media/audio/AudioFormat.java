// Stand-in for the maker's base framework (stark.common), not served by any registry: the audio output
// formats offered by the audio extraction screen, with only the members this app calls.
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3("mp3"),
    AAC("aac"),
    WAV("wav"),
    FLAC("flac"),
    M4A("m4a"),
    OGG("ogg");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    /**
     * File name extension without the dot, e.g. "mp3".
     */
    public String getSuffix() {
        return suffix;
    }
}
