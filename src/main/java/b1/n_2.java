package b1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.example.forgottenumbrella.cardboardmuseum.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Material's Snackbar. The bar stays until q_2 dismisses it: q_2, not Material's own manager,
 * times it.
 */
public final class n_2 extends BaseTransientBottomBar<n_2> {
    /** The styled attributes of the bar's content. */
    public static final int[] C = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    /** The bar's view; the content is its child 0. */
    public final ViewGroup i = view;
    /** The duration that q_2 shows it for. */
    public int k;
    public final i_2 t = new i_2() {
        @Override
        public void a() {
            show();
        }

        @Override
        public void b(int event) {
            dispatchDismiss(event);
        }
    };
    public final AccessibilityManager B;

    public n_2(Context context, ViewGroup parent, View content,
               com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        setDuration(LENGTH_INDEFINITE);
        this.B = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
