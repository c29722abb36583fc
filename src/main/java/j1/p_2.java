package j1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list. */
public final class p_2 {
    public static final List<Object> b = CollectionsKt.emptyList();
}
