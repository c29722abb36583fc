package b1;

import java.lang.ref.WeakReference;

/** SnackbarManager's record of one bar. */
public final class p_2 {
    public final WeakReference<i_2> a;
    /** The duration: -2 indefinite, -1 short, 0 long, else in milliseconds. */
    public int b;

    public p_2(int duration, i_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
