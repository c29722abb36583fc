package g1;

import com.squareup.moshi.JsonWriter;

/** Moshi's UTF-8 JsonWriter, writing into a buffer. */
public final class r_2 extends s_2 {
    public r_2(V1.e_2 buffer) {
        super(JsonWriter.of(buffer.a));
    }
}
