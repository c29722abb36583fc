package X1;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/** Retrofit's Call, as the services return it: H execute */
public final class c_2<T> {
    /** Lets Retrofit's services return this type. */
    static final CallAdapter.Factory a = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != c_2.class) {
                return null;
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, c_2<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public c_2<Object> adapt(Call<Object> call) {
                    return new c_2<>(call);
                }
            };
        }
    };

    private final Call<T> call;

    private c_2(Call<T> call) {
        this.call = call;
    }

    public X_2 H() {
        try {
            return new X_2(call.execute());
        } catch (IOException e) {
            throw l0.c_2.sneakyThrow(e);
        }
    }
}
