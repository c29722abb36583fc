package l0;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics, as the compiled code calls them. */
public final class c_2 {
    /** A platform call's result must not be null. */
    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A parameter must not be null. */
    public static void i(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws any throwable, checked ones included, as Kotlin code may. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
