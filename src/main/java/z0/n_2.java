package z0;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/** The HTTP logger of each source, into the Android log: 1 Danbooru, 2 Gelbooru. */
public final class n_2 implements HttpLoggingInterceptor.Logger {
    private final int source;

    public n_2(int source) {
        this.source = source;
    }

    @Override
    public void log(String message) {
        Log.d(source == 1 ? "DanbooruSource" : "GelbooruSource", message);
    }
}
