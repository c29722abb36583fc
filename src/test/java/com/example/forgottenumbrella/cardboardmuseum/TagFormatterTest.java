/*
 * Checks TagFormatter.formatTags: underscores become spaces, and tags beyond the limit are counted
 * rather than listed.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TagFormatterTest {
    @Test
    public void joinsReadableTagsAndCountsTheRest() {
        assertEquals("", TagFormatter.formatTags("", 5));
        // A null limit lists every tag.
        assertEquals("blue sky", TagFormatter.formatTags("blue_sky", null));
        assertEquals("blue sky and cloud", TagFormatter.formatTags("blue_sky cloud", 2));
        // Three tags with a limit of two list the first two, then count one more.
        assertEquals("blue sky, cloud, and 1 more", TagFormatter.formatTags("blue_sky cloud tree", 2));
    }
}
