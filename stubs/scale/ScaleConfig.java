// Stand-in for a repackaged timeline library's scale settings (scale.ScaleConfig; no registry serves it): only the members this app calls.
package scale;

/**
 * The timeline's number scale, shared by every timeline view.
 */
public final class ScaleConfig {
    public static int numberScale;

    private ScaleConfig() {
    }
}
