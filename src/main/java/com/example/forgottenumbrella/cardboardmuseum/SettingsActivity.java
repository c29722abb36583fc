package com.example.forgottenumbrella.cardboardmuseum;

import E0.g_2;
import E0.h_2;

import a0.z_2;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.O_2;

import b1.i_2;
import b1.n_2;
import b1.p_2;

import com.google.android.material.snackbar.SnackbarContentLayout;

import f.X_2;
import f.q_2;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import kotlin.jvm.internal.Intrinsics;

import y.d_2;
import y.e_2;

import z.f_2;

import z0.o_2;

public final class SettingsActivity extends q_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String preferencesName = z_2.a(this);
        // Defaults are applied only once: the flag in this separate file is set after the first
        // run.
        SharedPreferences sharedPrefs = getSharedPreferences("_has_set_default_values", 0);
        boolean wasDefaultSet = sharedPrefs.getBoolean("_has_set_default_values", false);

        if (!wasDefaultSet) {
            z_2 preferenceManager = new z_2(this);
            preferenceManager.f = preferencesName;
            preferenceManager.g = 0;
            preferenceManager.c = null;
            preferenceManager.e(this);
            sharedPrefs.edit().putBoolean("_has_set_default_values", true).apply();
        }


        X_2 fragmentController = this.t;

        O_2 manager = fragmentController.y();
        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
        // The settings fragment fills the whole content area.
        transaction.e(android.R.id.content, new h_2(), null, 2);
        transaction.d(true);

        // Runs only on API 33 and later, and only when the permission check does not return 0.
        if ((Build.VERSION.SDK_INT >= 33) && f_2.a(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            int requestCode = y.h_2.b;

            rationale:
            {
                if ((Build.VERSION.SDK_INT >= 33) || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                    boolean shouldShowRationale;
                    if (Build.VERSION.SDK_INT >= 32) {
                        shouldShowRationale = e_2.a(this, "android.permission.POST_NOTIFICATIONS");
                    } else if (Build.VERSION.SDK_INT == 31) {
                        shouldShowRationale = d_2.b(this, "android.permission.POST_NOTIFICATIONS");
                    } else {
                        if (Build.VERSION.SDK_INT < 23) {
                            break rationale;
                        }
                        shouldShowRationale = y.c_2.c(this, "android.permission.POST_NOTIFICATIONS");
                    }

                    // When a rationale is due, show the explanation dialog and stop here, so
                    // o_2.m(this) is not called while the dialog is showing.
                    if (shouldShowRationale) {
                        O_2 explainerManager = fragmentController.y();
                        Intrinsics.checkNotNullExpressionValue(explainerManager, "getSupportFragmentManager(...)");
                        androidx.fragment.app.q_2 explainer = new E0.f_2();
                        explainer.j0 = false;
                        // The dialog is added by tag so it can be found again by name.
                        explainer.k0 = true;
                        androidx.fragment.app.a_2 explainerTransaction = new androidx.fragment.app.a_2(explainerManager);
                        explainerTransaction.p = true;
                        explainerTransaction.e(0, explainer, "notification_permission_explanation", 1);
                        explainerTransaction.d(false);
                        return;
                    }
                }
            }

            // Reached when no rationale is needed.
            o_2.m(this);
        }

    }

    /**
     * Opens the current search on the chosen site in a browser. Any unknown imageboard name falls
     * back to Danbooru.
     */
    public final void previewPosts(MenuItem menuItem) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        g_2 config = o_2.i(this);
        String str = config.a;
        E0.c_2 source;
        if (Intrinsics.areEqual(str, "Danbooru")) {
            source = new DanbooruSource();
        } else if (Intrinsics.areEqual(str, "Gelbooru")) {
            source = new GelbooruSource();
        } else {
            Log.w("CardboardMuseum", "Got unexpected imageboard: " + str + ", defaulting to Danbooru");
            source = new DanbooruSource();
        }

        Uri url = source.a(config, new E0.d_2(this));
        Intent intent = new Intent("android.intent.action.VIEW", url);
        PackageManager pm = getPackageManager();

        // If nothing can handle the link, a message is shown in place of the browser.
        if (intent.resolveActivity(pm) != null) {
            startActivity(intent);
            return;
        }

        CharSequence text = getString(2131820600);
        View root = findViewById(android.R.id.content);

        ViewGroup parent = null;
        View view = root;

        // Walks up from the content view. A CoordinatorLayout is taken at once, and so is the
        // content FrameLayout. Failing those, the last FrameLayout seen on the way up is used.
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

        // No usable container means the message cannot be shown at all.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        TypedArray attrs = obtainStyledAttributes(n_2.C);
        int textActionResId = attrs.getResourceId(0, -1);
        int buttonActionResId = attrs.getResourceId(1, -1);
        attrs.recycle();
        // The mtrl layout is used only when both styled attributes resolve; -1 marks an unset one.
        int resId = textActionResId != -1 && buttonActionResId != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;

        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(resId, parent, false);
        n_2 snackbar = new n_2(this, parent, content, content);

        TextView textView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView();
        textView.setText(text);

        snackbar.k = -1;
        b1.q_2 snackbarManager = b1.q_2.b();

        int duration = snackbar.k;
        // -2 passes through unchanged. Any other duration may be adjusted on API 29 and later.
        if (duration == -2) {
            duration = -2;
        } else if (Build.VERSION.SDK_INT >= 29) {
            duration = B.b_2.b(snackbar.B, duration);
        }

        Object lock;

        i_2 callback = snackbar.t;
        lock = snackbarManager.a;
        // The manager's queue is shared, so it is only changed while holding its lock.
        synchronized (lock) {
            // If this message is already current, only its duration is updated and its timeout
            // restarted. Otherwise it replaces any queued entry, and the queue advances unless the
            // current one stays.
            if (snackbarManager.c(callback)) {
                p_2 current = snackbarManager.c;
                current.b = duration;
                snackbarManager.b.removeCallbacksAndMessages(current);
                snackbarManager.f(snackbarManager.c);
            } else {
                p_2 next = snackbarManager.d;
                if (next != null && callback != null && next.a.get() == callback) {
                    snackbarManager.d.b = duration;
                } else {
                    snackbarManager.d = new p_2(duration, callback);
                }
                p_2 current = snackbarManager.c;
                if (current == null || !snackbarManager.a(current, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.g();
                }
            }
        }

        // Logged after the message is queued, for the no-browser case only.
        Log.w("CardboardMuseum", "No browser for previews found");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings_activity, menu);
        return true;
    }
}
