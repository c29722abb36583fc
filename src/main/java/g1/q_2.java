package g1;

import com.squareup.moshi.JsonReader;

/** Moshi's UTF-8 JsonReader, reading a buffer. */
public final class q_2 extends p_2 {
    public q_2(V1.e_2 buffer) {
        super(JsonReader.of(buffer.a));
    }
}
