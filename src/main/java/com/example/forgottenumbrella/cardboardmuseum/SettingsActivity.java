/*
 * Hosts the settings screen, seeds preference defaults once, asks for notification permission on
 * API 33 and later, and opens the current search in a browser from the menu. onCreate writes the
 * defaults from R.xml.preferences into the default-named preferences file, guarded by a flag kept
 * in a separate file. It then shows SettingsFragment in the content view. previewPosts picks a
 * source for the configured imageboard and asks it for a preview URI. It then starts a VIEW
 * intent, or, when no app can open it, shows a short snackbar scheduled through the shared
 * snackbar manager.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // PreferenceManager uses the package name plus "_preferences" as its default file, so the
        // defaults land where the default shared preferences are read.
        String preferencesName = getPackageName() + "_preferences";
        // The flag lives in its own file, whose name is the same as the key, so it stays apart
        // from the user's settings.
        SharedPreferences sharedPrefs = getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE);
        boolean wasDefaultSet = sharedPrefs.getBoolean("_has_set_default_values", false);

        if (!wasDefaultSet) {
            PreferenceManager preferenceManager = new PreferenceManager(this);
            preferenceManager.setSharedPreferencesName(preferencesName);
            preferenceManager.setSharedPreferencesMode(Context.MODE_PRIVATE);
            // Inflating the preference XML through this manager stores each preference's default
            // value for keys that are not already set in the named file.
            preferenceManager.inflateFromResource(this, R.xml.preferences, null);
            // The flag is set only after inflation. apply() writes it asynchronously, and the
            // in-memory value is updated at once.
            sharedPrefs.edit().putBoolean("_has_set_default_values", true).apply();
        }


        FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
        FragmentTransaction transaction = manager.beginTransaction();
        // Using replace rather than add means every onCreate, including one after recreation,
        // leaves a single settings fragment in the content view.
        transaction.replace(android.R.id.content, new SettingsFragment(), null);
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        transaction.commitAllowingStateLoss();

        // Runs only on API 33 and later, and only when the permission is not granted.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            rationale:
            {
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                    boolean shouldShowRationale;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                        shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS");
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                        shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS");
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            // Leaving the block here skips the explanation dialog and goes
                            // straight to the permission request.
                            break rationale;
                        }
                        shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS");
                    }

                    // When a rationale is due, show the explanation dialog and stop here, so
                    // the permission is not requested while the dialog is showing.
                    if (shouldShowRationale) {
                        FragmentManager explainerManager = getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(explainerManager, "getSupportFragmentManager(...)");
                        DialogFragment explainer = new NotificationPermissionDialog();
                        FragmentTransaction explainerTransaction = explainerManager.beginTransaction();
                        explainerTransaction.setReorderingAllowed(true);
                        // The tag identifies the dialog inside the fragment manager.
                        explainer.show(explainerTransaction, "notification_permission_explanation");
                        return;
                    }
                }
            }

            // Reached when no rationale is due. On Android this includes the first request, when
            // shouldShowRequestPermissionRationale returns false.
            NotificationPermissionDialog.requestPermission(this);
        }

    }

    public final void previewPosts(MenuItem menuItem) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        Config config = Config.read(this);
        String imageboard = config.imageboard;
        ImageboardSource source;
        // areEqual tolerates null, so a null or unknown imageboard falls back to Danbooru with a
        // warning.
        if (Intrinsics.areEqual(imageboard, "Danbooru")) {
            // Each preview builds a new source, and with it a new HTTP client and Retrofit
            // service.
            source = new DanbooruSource();
        } else if (Intrinsics.areEqual(imageboard, "Gelbooru")) {
            source = new GelbooruSource();
        } else {
            Log.w("CardboardMuseum", "Got unexpected imageboard: " + imageboard + ", defaulting to Danbooru");
            source = new DanbooruSource();
        }

        Uri url = source.getPreviewUri(config, new SearchContext(this));
        Intent intent = new Intent("android.intent.action.VIEW", url);
        PackageManager pm = getPackageManager();

        // resolveActivity returns null when no installed activity handles VIEW for this URI.
        if (intent.resolveActivity(pm) != null) {
            startActivity(intent);
            return;
        }

        CharSequence text = getString(R.string.no_browser);
        View root = findViewById(android.R.id.content);

        ViewGroup parent = null;
        View view = root;

        // The loop climbs from the content view. A CoordinatorLayout is taken at once, and the
        // FrameLayout with the content id ends the climb. Any other FrameLayout is remembered as a
        // fallback, and the climb stops at the root. When the starting view is itself the content
        // FrameLayout, the loop ends on its first pass.
        while (true) {
            if (!(view instanceof CoordinatorLayout)) {
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parent = (ViewGroup) view;
                        break;
                    }
                    parent = (ViewGroup) view;
                }

                if (view != null) {
                    ViewParent viewParent = view.getParent();
                    view = viewParent instanceof View ? (View) viewParent : null;
                } else {
                    view = null;
                }

                if (view == null) {
                    break;
                }
            } else {
                parent = (ViewGroup) view;
                break;
            }
        }

        if (parent == null) {
            // Thrown only when the climb found neither a CoordinatorLayout nor a FrameLayout.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        // When both style attributes resolve, the Material snackbar layout is used; otherwise the
        // older design layout is used.
        TypedArray attrs = obtainStyledAttributes(Snackbar.CONTENT_STYLE_ATTRS);
        int textActionResId = attrs.getResourceId(0, -1);
        int buttonActionResId = attrs.getResourceId(1, -1);
        attrs.recycle();
        int resId = textActionResId != -1 && buttonActionResId != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;

        // The parent is passed for layout parameters only, and the inflated content is not
        // attached to it.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(resId, parent, false);
        Snackbar snackbar = new Snackbar(this, parent, content, content);

        // The message view belongs to the content layout, which is the first child of the
        // snackbar's view.
        TextView textView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView();
        textView.setText(text);

        snackbar.duration = BaseTransientBottomBar.LENGTH_SHORT;
        SnackbarManager snackbarManager = SnackbarManager.getInstance();

        int duration = snackbar.duration;
        // An indefinite duration passes through unchanged. Any other duration may be adjusted on API 29
        // and later.
        if (duration == BaseTransientBottomBar.LENGTH_INDEFINITE) {
            duration = BaseTransientBottomBar.LENGTH_INDEFINITE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and later, the system may lengthen the timeout to suit the user's
            // accessibility settings for content with icons and text.
            duration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(duration,
                    AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
        }

        SnackbarCallback callback = snackbar.managerCallback;
        // All reads and writes of the manager's current and next records happen under its lock.
        synchronized (snackbarManager.lock) {
            // If this snackbar is already showing, only its duration changes. Its pending messages
            // are removed first so that the old timeout cannot fire, and then a new timeout is
            // scheduled.
            if (snackbarManager.isCurrentSnackbar(callback)) {
                SnackbarRecord current = snackbarManager.currentSnackbar;
                current.duration = duration;
                snackbarManager.handler.removeCallbacksAndMessages(current);
                snackbarManager.scheduleTimeout(snackbarManager.currentSnackbar);
            } else {
                SnackbarRecord next = snackbarManager.nextSnackbar;
                // If this snackbar is already queued next, only its duration is updated. Otherwise
                // a new record replaces whatever was queued.
                if (next != null && callback != null && next.callback.get() == callback) {
                    snackbarManager.nextSnackbar.duration = duration;
                } else {
                    snackbarManager.nextSnackbar = new SnackbarRecord(duration, callback);
                }
                SnackbarRecord current = snackbarManager.currentSnackbar;
                // When a current snackbar exists and cancelling it succeeds, the next one is not
                // shown here. Otherwise the current slot is cleared and the next snackbar is shown
                // at once.
                if (current == null || !snackbarManager.cancelSnackbar(current, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                    snackbarManager.currentSnackbar = null;
                    snackbarManager.showNextSnackbar();
                }
            }
        }

        // This is logged after the snackbar has been scheduled.
        Log.w("CardboardMuseum", "No browser for previews found");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_settings_activity, menu);
        return true;
    }
}
