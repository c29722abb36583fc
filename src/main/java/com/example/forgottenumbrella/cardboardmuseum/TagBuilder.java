package com.example.forgottenumbrella.cardboardmuseum;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** Builds a search's tags as a site takes them. */
public final class TagBuilder {
    private final int flags;
    private final int maxTags;

    /**
     * @param flags   1: tags are URL-encoded and joined with '+'; 2: random order is the tag sort:random
     * @param maxTags the most tags that the search takes, 0 for no limit
     */
    public TagBuilder(int flags, int maxTags) {
        this.flags = flags;
        this.maxTags = maxTags;
    }

    public String build(Config config, SearchContext context) {
        List<String> tags = new ArrayList<>();
        for (String tag : TextUtils.split(config.tags.trim(), "\\s+")) {
            tags.add((flags & 1) != 0 ? Uri.encode(tag) : tag);
        }
        if ((flags & 2) != 0 && Boolean.TRUE.equals(config.random)) {
            tags.add("sort:random");
        }
        return TextUtils.join((flags & 1) != 0 ? "+" : " ", maxTags > 0 ? tags.subList(0, Math.min(maxTags, tags.size())) : tags);
    }
}
