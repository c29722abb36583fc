package r0;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's lastIndex */
public final class G_2 {
    public static int v(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
