/*
 * Fills the settings screen from the preferences XML resource, starting at the key the host
 * passes.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/** The settings screen. */
public final class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
