package y;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat.shouldShowRequestPermissionRationale, API 31 and later. */
public final class d_2 {
    public static boolean b(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
