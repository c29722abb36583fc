package z0;

import com.squareup.moshi.JsonReader;

/** Moshi's JsonReader.Options: t of */
public final class c_2 {
    public final JsonReader.Options a;

    private c_2(JsonReader.Options options) {
        this.a = options;
    }

    public static c_2 t(String[] names) {
        return new c_2(JsonReader.Options.of(names));
    }
}
