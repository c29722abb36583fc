package com.example.forgottenumbrella.cardboardmuseum;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/** The HTTP logger of each source, into the Android log: 1 Danbooru, 2 Gelbooru. */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    private final int source;

    public HttpLogger(int source) {
        this.source = source;
    }

    @Override
    public void log(String message) {
        Log.d(source == 1 ? "DanbooruSource" : "GelbooruSource", message);
    }
}
