package com.example.forgottenumbrella.cardboardmuseum;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Material's Snackbar. The bar stays until SnackbarManager dismisses it: this app's SnackbarManager,
 * not Material's own, times it.
 */
public final class Snackbar extends BaseTransientBottomBar<Snackbar> {
    /** The styled attributes of the bar's content. */
    public static final int[] CONTENT_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    /** The duration that SnackbarManager shows it for. */
    public int duration;
    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show() {
            Snackbar.this.show();
        }

        @Override
        public void dismiss(int event) {
            dispatchDismiss(event);
        }
    };
    public final AccessibilityManager accessibilityManager;

    public Snackbar(Context context, ViewGroup parent, View content,
                    com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        setDuration(LENGTH_INDEFINITE);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
