/*
 * Runs the app's start under Robolectric and prints what it shows instead of asserting anything.
 * It saves a PNG of the settings screen drawn with native graphics, prints the preview's search
 * URL or the no-browser text, and prints each artwork a load adds for the tags cat_ears solo.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.Cursor;
import android.graphics.*;
import android.net.Uri;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.google.android.apps.muzei.api.provider.*;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** The app's start with Robolectric as its host (README): the hosts' part alone, then what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Only the tags are set; the other settings keep the defaults that the activity writes
        // when it starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("tags", "cat_ears solo").commit();
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // Native graphics mode draws real pixels, so the picture shows the laid-out screen at the
        // window's size.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder has to exist
        // already.
        try (FileOutputStream png = new FileOutputStream("target/settings.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }

        activity.findViewById(R.id.preview).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // Any intent that isn't a view intent is reported with the no-browser text.
        System.out.println("Preview: " + (Intent.ACTION_VIEW.equals(sent.getAction()) ? sent.getDataString()
                : activity.getString(R.string.no_browser)));

        Uri artworks = ProviderContract.getContentUri("com.example.forgottenumbrella.cardboardmuseum");
        // The same load call Muzei makes; the query below reads the artworks it added.
        app.getContentResolver().call(artworks, "com.google.android.apps.muzei.api.REQUEST_LOAD", null, null);
        try (Cursor cursor = app.getContentResolver().query(artworks, null, null, null, null)) {
            while (cursor.moveToNext()) {
                Artwork a = Artwork.fromCursor(cursor);
                System.out.println(String.join(" | ", "Artwork: " + a.getTitle(), a.getByline(), a.getAttribution(),
                        a.getToken(), a.getPersistentUri().toString(), a.getWebUri().toString()));
            }
        }
    }
}
