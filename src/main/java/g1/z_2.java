package g1;

import com.squareup.moshi.Moshi;

/** Moshi.Builder. */
public final class z_2 {
    final Moshi.Builder a = new Moshi.Builder();
}
