/*
 * Robolectric tests of the settings activity. They check that it shows the preference list and
 * writes the defaults only once, and that it asks for the notification permission, first
 * explaining why when Android says a rationale is due. They also check that it opens the chosen
 * site's search in a browser, or shows a timed snackbar when no browser can. Each test sets
 * preferences or package-manager state first and then calls start(), since the activity reads that
 * state while starting.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * setup() drives the activity through create, start, resume and visible, so default values and
     * permission requests are done before the test checks them.
     */
    private SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void showsThePreferencesAndWritesTheirDefaultsOnce() {
        SettingsActivity activity = start();
        // Five rows, the entries the preferences XML fills the list with.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("Danbooru", preferences.getString("imageboard", null));
        // The flag that PreferenceManager.setDefaultValues keeps, so the second start below
        // doesn't overwrite the values written in between.
        assertTrue(app.getSharedPreferences("_has_set_default_values", 0).getBoolean("_has_set_default_values", false));

        preferences.edit().putString("imageboard", "Gelbooru").putString("tags", "cat_ears solo")
                .putBoolean("random", true).putString("login", "4242").putString("api_key", "").commit();
        start();
        // The empty API key reads back as null, and the values written before the second start
        // survive it.
        Config c = Config.read(app);
        assertEquals("Gelbooru cat_ears solo true 4242 null", c.imageboard + " " + c.tags + " " + c.random + " " + c.login + " " + c.apiKey);
    }

    private String requested(SettingsActivity activity) {
        // null when no permission request was made.
        return shadowOf(activity).getLastRequestedPermission() == null ? null
                : shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
    }

    @Test
    public void asksForNotificationsWhenNotGrantedExplainingFirstWhenARationaleIsDue() {
        // With the permission not granted and no rationale due, the first start asks at once.
        assertEquals(NOTIFICATIONS, requested(start()));

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        SettingsActivity activity = start();
        // Now that a rationale is due, the start shows the explanation dialog instead of asking.
        assertNull(requested(activity));
        DialogFragment explanation = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("notification_permission_explanation");
        ((androidx.appcompat.app.AlertDialog) explanation.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog delivers its button click through a handler message, so the looper has to run
        // before the request exists.
        ShadowLooper.idleMainLooper();
        assertEquals(NOTIFICATIONS, requested(activity));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFICATIONS);
        // Once the permission is granted, starting makes no request.
        assertNull(requested(start()));
    }

    private String preview(String imageboard, String login) {
        // A browser activity that can view https links, registered so the preview intent resolves.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // The login means Danbooru's login or Gelbooru's user_id, depending on the site.
        preferences.edit().putString("imageboard", imageboard).putString("tags", "cat_ears solo")
                .putBoolean("random", true).putString("login", login).putString("api_key", "key").commit();
        SettingsActivity activity = start();
        activity.findViewById(R.id.preview).performClick();
        // The intent the preview button sent; its data is the search URL.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void previewOpensTheSearchOfTheChosenSite() {
        // Danbooru puts random=true in the query, while Gelbooru adds the tag sort:random instead.
        // Any other name, such as Safebooru, falls back to Danbooru, and without a login the key
        // is left out of the URL too.
        assertEquals("https://danbooru.donmai.us/posts?tags=cat_ears+solo&random=true&login=alice&api_key=key",
                preview("Danbooru", "alice"));
        assertEquals("https://gelbooru.com/index.php?page=post&s=list&tags=cat_ears+solo+sort:random&user_id=4242&api_key=key",
                preview("Gelbooru", "4242"));
        assertEquals("https://danbooru.donmai.us/posts?tags=cat_ears+solo&random=true", preview("Safebooru", ""));
    }

    @Test
    public void previewWithoutBrowserSaysSoInASnackbarForItsDuration() {
        // No browser is registered in this test, so the preview intent can't resolve.
        SettingsActivity activity = start();
        activity.findViewById(R.id.preview).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The snackbar is the last child added to the content view.
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(activity.getString(R.string.no_browser),
                ((SnackbarContentLayout) bar.getChildAt(0)).getMessageView().getText().toString());
        // Three seconds runs past both timeouts that SnackbarManager derives, 1500 and 2750 ms, so
        // by then the bar has been dismissed and removed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(-1, content.indexOfChild(bar));
    }
}
