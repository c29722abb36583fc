package n0;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.List;

/** Moshi's Types. */
public final class w_2 {
    /** List of the given element type. */
    public static Type F(Type elementType) {
        return Types.newParameterizedType(List.class, elementType);
    }
}
