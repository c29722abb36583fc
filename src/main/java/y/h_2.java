package y;

/** The request code of the app's permission request. */
public final class h_2 {
    public static final int b = 1;
}
