package I1;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** OkHttpClient.Builder: c interceptors */
public final class C_2 {
    final OkHttpClient.Builder a = new OkHttpClient.Builder();
    public final List<Interceptor> c = a.interceptors();
}
