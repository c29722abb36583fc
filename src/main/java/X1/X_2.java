package X1;

import I1.M_2;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** Retrofit's Response. */
public final class X_2 {
    /** body and errorBody */
    public final Object c;
    public final M_2 d;

    X_2(Response<?> response) {
        this.c = response.body();
        ResponseBody errorBody = response.errorBody();
        this.d = errorBody != null ? new M_2(errorBody) : null;
    }
}
