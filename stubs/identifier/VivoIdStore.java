// Stand-in for the vivo identifier SDK's client state (repackaged as identifier.VivoIdStore; no registry serves it): only the members this app calls.
package identifier;

import app.dispatch.CallbackDispatcher;

/**
 * Counts of id queries per id type (OAID, VAID, AAID), uploaded as statistics and then reset,
 * and the dispatcher whose target is the Context used to reach the id provider.
 */
public final class VivoIdStore {
    public static int oaidReads;
    public static int oaidWrites;
    public static int oaidErrors;
    public static int oaidExtra;
    public static int vaidReads;
    public static int vaidWrites;
    public static int vaidErrors;
    public static int vaidExtra;
    public static int aaidReads;
    public static int aaidWrites;
    public static int aaidErrors;
    public static int aaidExtra;

    /** Its target is the Context whose ContentResolver queries and receives the ids. */
    public static CallbackDispatcher dispatcher;

    /** Joins one id type's four counts into the value uploaded for it, e.g. "3,1,0,2". */
    public static String joinCounts(VivoIdStore store, int reads, int writes, int errors, int extra) {
        return reads + "," + writes + "," + errors + "," + extra;
    }
}
