/*
 * Turns a space-separated tag string into readable list text. Underscores become spaces, tags
 * beyond an optional limit collapse into an "N more" entry, and the items are joined with commas
 * and a final "and". Example: "a_b c d" with limit 2 gives "a b, c, and 1 more".
 */
package com.example.forgottenumbrella.cardboardmuseum;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class TagFormatter {
    public static String formatTags(String spaceSeparated, Integer maxTags) {
        List<String> rawTags = StringsKt.split(spaceSeparated, new String[]{" "}, false, 0);
        List<String> tags = rawTags;
        // A null limit keeps every tag. The limit applies only when there are more tags than it
        // allows.
        if (maxTags != null && rawTags.size() > maxTags) {
            int trimmedTagCount = rawTags.size() - maxTags;
            // Example: four tags with a limit of 1 leave the first tag followed by "3 more".
            tags = CollectionsKt.plus(CollectionsKt.take(rawTags, maxTags), trimmedTagCount + " more");
        }

        List<String> tagsForReturning = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
        for (String oldTag : tags) {
            String tag = StringsKt.replace(oldTag, "_", " ", false);
            tagsForReturning.add(tag);
        }

        String returning;
        if (tagsForReturning.size() > 1) {
            // Two items read "x and y". Three or more use commas with ", and" before the last
            // item.
            String postfix = tagsForReturning.size() >= 3 ? ", and " : " and ";
            String initialString = CollectionsKt.joinToString(CollectionsKt.dropLast(tagsForReturning, 1), ", ", "", postfix, -1, "...", null);
            Object lastTag = CollectionsKt.last(tagsForReturning);
            returning = initialString + lastTag;
        } else {
            // A single item is returned as it is.
            returning = tagsForReturning.isEmpty() ? null : tagsForReturning.get(0);
            if (returning == null) {
                returning = "";
            }
        }


        return returning;
    }
}
