package B;

import android.view.accessibility.AccessibilityManager;

/** AccessibilityManager on API 29 and later. */
public final class b_2 {
    /** The timeout that the user's accessibility settings recommend for a bar of text. */
    public static int b(AccessibilityManager manager, int timeout) {
        return manager.getRecommendedTimeoutMillis(timeout,
                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
