package flc.ast.fragment1;

/**
 * Immutable music entry; only label is shown in the list.
 */
public final class MusicItem {
    public final String label;

    public final int weight;

    public MusicItem(String label, int weight) {
        this.label = label;
        this.weight = weight;
    }
}
