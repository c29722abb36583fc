package X1;

import retrofit2.Retrofit;

/** Retrofit: d create */
public final class Y_2 {
    private final Retrofit retrofit;

    Y_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T d(Class<T> service) {
        return retrofit.create(service);
    }
}
