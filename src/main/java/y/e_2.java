package y;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat.shouldShowRequestPermissionRationale, API 32 and later. */
public final class e_2 {
    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
