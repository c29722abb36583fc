package f;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.O_2;

/** The activity's FragmentController: y getSupportFragmentManager */
public final class X_2 {
    private final FragmentActivity activity;

    X_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public O_2 y() {
        return new O_2(activity.getSupportFragmentManager());
    }
}
