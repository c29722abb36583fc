package A1;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers. */
public final class e_2 {
    /** The size of a collection, else 10. */
    public static int k0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
