package flc.ast.fragment1;

/**
 * Immutable music entry: the raw resource of its music (0 for none); only label is shown in the list.
 */
public final class MusicItem {
    public final String label;

    public final int musicRes;

    public MusicItem(String label, int musicRes) {
        this.label = label;
        this.musicRes = musicRes;
    }
}
