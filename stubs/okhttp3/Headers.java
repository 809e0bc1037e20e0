// Stand-in for okhttp's okhttp3.Headers (the okhttp3 artifact does not fit this app's callers): only the members this app calls.
package okhttp3;

/**
 * HTTP header fields in the order received. Names compare without regard to case.
 */
public final class Headers {
    private final String[] namesAndValues;

    private Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** Alternating names and values, e.g. of("Upgrade", "websocket", "Connection", "Upgrade"). */
    public static Headers of(String... namesAndValues) {
        // Unlike okhttp, null or ill-formed names and values are not rejected here.
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        return new Headers(namesAndValues.clone());
    }

    /** The last value of the named field, or null when it is absent. */
    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
