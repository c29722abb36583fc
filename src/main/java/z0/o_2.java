package z0;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.preference.PreferenceManager;

import E0.d_2;
import E0.g_2;

import java.util.ArrayList;
import java.util.List;

/** Builds a search's tags as a site takes them. */
public final class o_2 {
    /** The request code of the app's permission request. */
    private static final int PERMISSION_REQUEST_CODE = 1;

    private final int flags;
    private final int maxTags;

    /**
     * @param flags   1: tags are URL-encoded and joined with '+'; 2: random order is the tag sort:random
     * @param maxTags the most tags that the search takes, 0 for no limit
     */
    public o_2(int flags, int maxTags) {
        this.flags = flags;
        this.maxTags = maxTags;
    }

    public String h(g_2 config, d_2 context) {
        List<String> tags = new ArrayList<>();
        for (String tag : TextUtils.split(config.b.trim(), "\\s+")) {
            tags.add((flags & 1) != 0 ? Uri.encode(tag) : tag);
        }
        if ((flags & 2) != 0 && Boolean.TRUE.equals(config.d)) {
            tags.add("sort:random");
        }
        return TextUtils.join((flags & 1) != 0 ? "+" : " ", maxTags > 0 ? tags.subList(0, Math.min(maxTags, tags.size())) : tags);
    }

    /** The settings, from the default shared preferences that the preference screen writes. */
    public static g_2 i(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new g_2(preferences.getString("imageboard", "Danbooru"), preferences.getString("tags", ""),
                preferences.getBoolean("random", false), nullIfEmpty(preferences.getString("login", null)),
                nullIfEmpty(preferences.getString("api_key", null)));
    }

    private static String nullIfEmpty(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

    /** Asks for the permission to post notifications. */
    public static void m(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, PERMISSION_REQUEST_CODE);
    }
}
