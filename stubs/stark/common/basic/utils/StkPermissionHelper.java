// Stand-in for the maker's base framework's StkPermissionHelper (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.u_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions: permission(...).reqPermissionDesc(text).callback(cb).request(). Granted
 * already: onGranted at once. Else the utility library's permission screen shows the description,
 * asks the system and reports onGranted or onDenied.
 */
public final class StkPermissionHelper {

    /** Stands for the permissions that read the device's photos and videos. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /** Outcome of a request. */
    public abstract static class ACallback {
        public abstract void onGranted();

        /** permanently: the system will not ask again. */
        public abstract void onDenied(boolean permanently);
    }

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** Text shown before the system is asked. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            } else {
                list.add(permission);
            }
        }
        final ACallback cb = callback;
        new u_2(list, desc, new u_2.ResultListener() {
            @Override
            public void onGranted() {
                if (cb != null) cb.onGranted();
            }

            @Override
            public void onDenied(boolean permanently) {
                if (cb != null) cb.onDenied(permanently);
            }
        }).request();
    }
}
