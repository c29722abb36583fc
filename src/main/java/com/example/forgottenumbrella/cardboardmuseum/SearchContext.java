package com.example.forgottenumbrella.cardboardmuseum;

import android.content.Context;

/** The context that a search is built in. */
public final class SearchContext {
    public final Context context;

    public SearchContext(Context context) {
        this.context = context;
    }
}
