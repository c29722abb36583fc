package b1;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** SnackbarManager: shows one bar at a time and dismisses it when its duration ends; b getInstance */
public final class q_2 {
    private static q_2 instance;

    public final Object a = new Object();
    /** The bar shown, and the one to show next. */
    public p_2 c, d;
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        synchronized (this.a) {
            if (c == message.obj || d == message.obj) {
                a((p_2) message.obj, 2); // dismissed by timeout
            }
        }
        return true;
    });

    public static q_2 b() {
        if (instance == null) {
            instance = new q_2();
        }
        return instance;
    }

    /** Whether the callback's bar is the one shown. */
    public boolean c(i_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Dismisses the record's bar and, if it was shown, shows the next; false when the bar is gone. */
    public boolean a(p_2 record, int event) {
        i_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.b(event);
        if (record == c) {
            c = null;
            g();
        }
        return true;
    }

    /** Schedules the record's dismissal for when its duration ends. */
    public void f(p_2 record) {
        if (record.b != -2) {
            b.removeCallbacksAndMessages(record);
            b.sendMessageDelayed(Message.obtain(b, 0, record), record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750);
        }
    }

    /** Shows the next bar, if any. */
    public void g() {
        c = d;
        d = null;
        i_2 callback = c != null ? c.a.get() : null;
        if (callback == null) {
            c = null;
            return;
        }
        callback.a();
        f(c);
    }
}
