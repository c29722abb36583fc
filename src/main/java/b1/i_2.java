package b1;

/** SnackbarManager.Callback: a shows, b dismisses one bar */
public interface i_2 {
    void a();

    void b(int event);
}
