package g1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/** Moshi's JsonAdapter, read and written through p_2 and s_2: a fromJson, d toJson, b isLenient */
public abstract class l_2 extends JsonAdapter<Object> {
    public abstract Object a(p_2 reader);

    public abstract void d(s_2 writer, Object value);

    public boolean b() {
        return false;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        return a(new p_2(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        d(new s_2(writer), value);
    }

    @SuppressWarnings("unchecked")
    static l_2 of(JsonAdapter<?> adapter) {
        if (adapter instanceof l_2) {
            return (l_2) adapter;
        }
        JsonAdapter<Object> delegate = (JsonAdapter<Object>) adapter;
        return new l_2() {
            @Override
            public Object a(p_2 reader) {
                return p_2.io(() -> delegate.fromJson(reader.a));
            }

            @Override
            public void d(s_2 writer, Object value) {
                p_2.io(() -> {
                    delegate.toJson(writer.a, value);
                    return null;
                });
            }
        };
    }
}
