package U1;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** OkHttp's HttpLoggingInterceptor. */
public final class b_2 implements Interceptor {
    private final HttpLoggingInterceptor interceptor;
    /** The level as its ordinal + 1: 1 NONE, 2 BASIC, 3 HEADERS, 4 BODY. */
    public int c = 1;

    public b_2(HttpLoggingInterceptor.Logger logger) {
        this.interceptor = new HttpLoggingInterceptor(logger);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        interceptor.level(HttpLoggingInterceptor.Level.values()[c - 1]);
        return interceptor.intercept(chain);
    }
}
