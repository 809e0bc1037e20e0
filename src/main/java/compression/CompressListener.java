package compression;

/**
 * Listener type the compress panel's setListener takes; the panel keeps none, so it has no members.
 */
public interface CompressListener {
}
