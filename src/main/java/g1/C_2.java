package g1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.Set;

/** Moshi, which also finds this code's generated adapters (built on this class): a and c adapter */
public final class C_2 {
    public final Moshi moshi;

    public C_2(z_2 builder) {
        this.moshi = builder.a.add((type, annotations, moshi) -> {
            Class<?> rawType = Types.getRawType(type);
            JsonClass jsonClass = rawType.getAnnotation(JsonClass.class);
            if (jsonClass == null || !jsonClass.generateAdapter()) {
                return null;
            }
            // The generated adapter of Outer.Inner is Outer_InnerJsonAdapter, beside it.
            String adapterName = rawType.getName().replace('$', '_') + "JsonAdapter";
            try {
                return (JsonAdapter<?>) Class.forName(adapterName, true, rawType.getClassLoader())
                        .getConstructor(C_2.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }).build();
    }

    public l_2 a(Class<?> type) {
        return l_2.of(moshi.adapter(type));
    }

    @SuppressWarnings("unchecked")
    public l_2 c(Type type, Set annotations, String fieldName) {
        return l_2.of(moshi.adapter(type, annotations, fieldName));
    }
}
