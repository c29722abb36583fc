package g1;

import com.squareup.moshi.JsonWriter;

/** Moshi's JsonWriter: b beginObject, I name, j endObject */
public class s_2 {
    final JsonWriter a;

    s_2(JsonWriter writer) {
        this.a = writer;
    }

    public final void b() {
        p_2.io(a::beginObject);
    }

    public final void I(String name) {
        p_2.io(() -> a.name(name));
    }

    public final void j() {
        p_2.io(a::endObject);
    }
}
