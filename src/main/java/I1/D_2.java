package I1;

import okhttp3.OkHttpClient;

/** OkHttpClient. */
public final class D_2 extends OkHttpClient {
    public D_2(C_2 builder) {
        super(builder.a);
    }
}
