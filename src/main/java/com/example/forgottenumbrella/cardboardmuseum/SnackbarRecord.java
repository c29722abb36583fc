package com.example.forgottenumbrella.cardboardmuseum;

import java.lang.ref.WeakReference;

/** SnackbarManager's record of one bar. */
public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    /** The duration: -2 indefinite, -1 short, 0 long, else in milliseconds. */
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
