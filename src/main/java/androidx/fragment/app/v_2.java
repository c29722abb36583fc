package androidx.fragment.app;

/** Moshi's JsonDataException: the JSON does not fit what is read. */
public final class v_2 extends RuntimeException {
    public v_2(String message) {
        super(message);
    }
}
