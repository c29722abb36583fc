package androidx.fragment.app;

import android.content.Context;

/** DialogFragment. */
public class q_2 extends DialogFragment {
    /** Dismissed, and shown by this code: DialogFragment's state when it attaches. */
    public boolean j0, k0;

    @Override
    public void onAttach(Context context) {
        mDismissed = j0;
        mShownByMe = k0;
        super.onAttach(context);
    }
}
