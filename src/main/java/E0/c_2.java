package E0;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

/** An imageboard that the app searches. */
public interface c_2 {
    /** The search's page on the site, for a browser. */
    Uri a(g_2 config, d_2 context);

    /** The search's artworks. */
    List b(g_2 config, d_2 context) throws a_2, IOException;
}
