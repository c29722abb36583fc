package g1;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/** Moshi's JsonReader: b beginObject, Q hasNext, f0 selectName, g0 skipName, h0 skipValue, H endObject */
public class p_2 {
    public final JsonReader a;

    p_2(JsonReader reader) {
        this.a = reader;
    }

    interface Io<T> {
        T run() throws IOException;
    }

    /** Runs a step of Moshi's, passing its IOException on unchecked, as Kotlin callers see it. */
    static <T> T io(Io<T> step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw l0.c_2.sneakyThrow(e);
        }
    }

    public final void b() {
        io(() -> {
            a.beginObject();
            return null;
        });
    }

    public final boolean Q() {
        return io(a::hasNext);
    }

    public final int f0(z0.c_2 options) {
        return io(() -> a.selectName(options.a));
    }

    public final void g0() {
        io(() -> {
            a.skipName();
            return null;
        });
    }

    public final void h0() {
        io(() -> {
            a.skipValue();
            return null;
        });
    }

    public final void H() {
        io(() -> {
            a.endObject();
            return null;
        });
    }

    /** peek, as the token's ordinal + 1 (10 is END_DOCUMENT) */
    public final int d0() {
        return io(a::peek).ordinal() + 1;
    }
}
