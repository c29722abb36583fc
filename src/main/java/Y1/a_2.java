package Y1;

import retrofit2.converter.moshi.MoshiConverterFactory;

/** Retrofit's MoshiConverterFactory. */
public final class a_2 {
    public final MoshiConverterFactory a;

    public a_2(g1.C_2 moshi) {
        this.a = MoshiConverterFactory.create(moshi.moshi);
    }
}
