package a0;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.example.forgottenumbrella.cardboardmuseum.R;

/** androidx PreferenceManager, on the app's preference screen. */
public final class z_2 extends PreferenceManager {
    /** The shared preferences' name and mode, and the preferences, null until opened. */
    public String f;
    public int g;
    public SharedPreferences c;

    public z_2(Context context) {
        super(context);
    }

    /** The default shared preferences' name. */
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }

    /** Inflates the app's preference screen, which writes its defaults. */
    public void e(Context context) {
        setSharedPreferencesName(f);
        setSharedPreferencesMode(g);
        inflateFromResource(context, R.xml.preferences, null);
    }
}
