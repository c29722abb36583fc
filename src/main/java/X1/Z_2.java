package X1;

import I1.D_2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/** Retrofit.Builder: a client and baseUrl, c converterFactories, b build */
public final class Z_2 {
    private final Retrofit.Builder builder = new Retrofit.Builder();
    public D_2 a;
    public final List<Y1.a_2> c = new ArrayList<>();

    public void a(String baseUrl) {
        builder.baseUrl(baseUrl);
    }

    public Y_2 b() {
        for (Y1.a_2 factory : c) {
            builder.addConverterFactory(factory.a);
        }
        return new Y_2(builder.client(a).addCallAdapterFactory(c_2.a).build());
    }
}
