package E0;

import android.content.Context;

/** The context that a search is built in. */
public final class d_2 {
    public final Context a;

    public d_2(Context context) {
        this.a = context;
    }
}
