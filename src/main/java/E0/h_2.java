package E0;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.example.forgottenumbrella.cardboardmuseum.R;

/** The settings screen. */
public final class h_2 extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
