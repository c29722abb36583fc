package y;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat.shouldShowRequestPermissionRationale, API 23 and later. */
public final class c_2 {
    public static boolean c(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
