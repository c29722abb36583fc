package com.example.forgottenumbrella.cardboardmuseum;

import A1.e_2;
import A1.j_2;

import j1.n_2;

import java.util.ArrayList;
import java.util.List;

public abstract class TagFormatter {
    /**
     * Turns space-separated tags into readable text. Example: "blue_sky cloud tree" with max 2
     * gives "blue sky, cloud, and 1 more".
     */
    public static String formatTags(String spaceSeparated, Integer maxTags) {
        List<String> rawTags = (List<String>)j_2.I0(spaceSeparated, new String[]{" "});
        List<String> tags = (List<String>) rawTags;
        // With maxTags set, only the first maxTags are kept, plus a count of the rest. Example: 7
        // tags with max 5 give 5 tags and "2 more".
        if (maxTags != null && rawTags.size() > maxTags) {
            int trimmedTagCount = rawTags.size() - maxTags;
            tags = (List<String>) n_2.t0(n_2.u0((List<? extends String>) rawTags, maxTags), trimmedTagCount + " more");
        }

        List<String> tagsForReturning = new ArrayList<>(e_2.k0(tags));
        for (String oldTag : (Iterable<? extends String>) tags) {
            // Underscores in tag names become spaces.
            String tag = j_2.E0(oldTag,  "_", " ");
            tagsForReturning.add(tag);
        }

        String returning;
        if (tagsForReturning.size() > 1) {
            // The connector before the last tag is " and " for two items and ", and " for three or
            // more.
            String postfix = tagsForReturning.size() >= 3 ? ", and " : " and ";
            String initialString = n_2.r0(n_2.n0((List<? extends String>) tagsForReturning), null, null, postfix, null, 59);
            Object lastTag = n_2.s0((List<? extends String>) tagsForReturning);
            returning = initialString + lastTag;
        } else {
            // An empty list gives "", never null.
            returning = (String) (tagsForReturning.isEmpty() ? null : tagsForReturning.get(0));
            if (returning == null) {
                returning = "";
            }
        }


        return returning;
    }
}
