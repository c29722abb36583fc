package com.example.forgottenumbrella.cardboardmuseum;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

/** The settings, as the sources read them; the login is Gelbooru's user id, and unset ones are null. */
public final class Config {
    public final String imageboard, tags;
    public final Boolean random;
    public final String login, apiKey;

    public Config(String imageboard, String tags, Boolean random, String login, String apiKey) {
        this.imageboard = imageboard;
        this.tags = tags;
        this.random = random;
        this.login = login;
        this.apiKey = apiKey;
    }

    /** The settings, from the default shared preferences that the preference screen writes. */
    public static Config read(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new Config(preferences.getString("imageboard", "Danbooru"), preferences.getString("tags", ""),
                preferences.getBoolean("random", false), nullIfEmpty(preferences.getString("login", null)),
                nullIfEmpty(preferences.getString("api_key", null)));
    }

    private static String nullIfEmpty(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
