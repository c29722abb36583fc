package com.example.forgottenumbrella.cardboardmuseum;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

/** An imageboard that the app searches. */
public interface ImageboardSource {
    /** The search's page on the site, for a browser. */
    Uri getPreviewUri(Config config, SearchContext context);

    /** The search's artworks. */
    List loadArtworks(Config config, SearchContext context) throws ImageboardException, IOException;
}
