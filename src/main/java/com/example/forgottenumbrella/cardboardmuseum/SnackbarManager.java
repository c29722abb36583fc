package com.example.forgottenumbrella.cardboardmuseum;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** Material's SnackbarManager: shows one bar at a time and dismisses it when its duration ends. */
public final class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    /** The bar shown, and the one to show next. */
    public SnackbarRecord currentSnackbar, nextSnackbar;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        synchronized (this.lock) {
            if (currentSnackbar == message.obj || nextSnackbar == message.obj) {
                cancelSnackbar((SnackbarRecord) message.obj, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
            }
        }
        return true;
    });

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether the callback's bar is the one shown. */
    public boolean isCurrentSnackbar(SnackbarCallback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /** Dismisses the record's bar and, if it was shown, shows the next; false when the bar is gone. */
    public boolean cancelSnackbar(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        if (record == currentSnackbar) {
            currentSnackbar = null;
            showNextSnackbar();
        }
        return true;
    }

    /** Schedules the record's dismissal for when its duration ends. */
    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration != BaseTransientBottomBar.LENGTH_INDEFINITE) {
            handler.removeCallbacksAndMessages(record);
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), record.duration > 0 ? record.duration
                    : record.duration == BaseTransientBottomBar.LENGTH_SHORT ? 1500 : 2750);
        }
    }

    /** Shows the next bar, if any. */
    public void showNextSnackbar() {
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        SnackbarCallback callback = currentSnackbar != null ? currentSnackbar.callback.get() : null;
        if (callback == null) {
            currentSnackbar = null;
            return;
        }
        callback.show();
        scheduleTimeout(currentSnackbar);
    }
}
