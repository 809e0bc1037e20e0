// Stand-in for the maker's base framework's DeviceCheckUtil (not served by any registry): only the members this app calls.
package stark.common.basic.device;

public final class DeviceCheckUtil {

    /** Whether this is a real user's device (ads are shown only there); a test may change it. */
    public static boolean realUserDevice = true;

    private DeviceCheckUtil() {
    }

    public static boolean isRealUserDevice() {
        return realUserDevice;
    }
}
