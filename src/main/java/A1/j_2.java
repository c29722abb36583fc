package A1;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string functions: I0 split, E0 replace */
public final class j_2 {
    public static List<String> I0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String E0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
