package G0;

import android.net.Uri;

import com.google.android.apps.muzei.api.provider.Artwork;

import java.io.File;
import java.util.Date;

/**
 * Muzei's Artwork. The id, data file and dates are the provider's to set when it stores the
 * artwork, so the values given for them are not kept.
 */
public final class b_2 extends Artwork {
    public b_2(long id, File data, Date dateAdded, Date dateModified, String title, String byline,
               String attribution, String token, Uri persistentUri, Uri webUri, String metadata) {
        setTitle(title);
        setByline(byline);
        setAttribution(attribution);
        setToken(token);
        setPersistentUri(persistentUri);
        setWebUri(webUri);
        setMetadata(metadata);
    }
}
