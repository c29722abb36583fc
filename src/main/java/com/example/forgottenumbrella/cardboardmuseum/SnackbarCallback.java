package com.example.forgottenumbrella.cardboardmuseum;

/** What SnackbarManager calls on a bar: show it, or dismiss it for the given event. */
public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
