package j1;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions: t0 plus, u0 take, r0 joinToString, n0 dropLast(1), s0 last */
public final class n_2 {
    public static <T> List<T> t0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> u0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /**
     * joinToString; each set bit of mask leaves its argument at the default: 1 separator, 2
     * prefix, 4 postfix, 32 transform (8 limit and 16 truncated are always the defaults).
     */
    public static <T> String r0(Iterable<? extends T> iterable, String separator, String prefix, String postfix,
                                Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> n0(List<? extends T> list) {
        return CollectionsKt.dropLast(list, 1);
    }

    public static <T> T s0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
