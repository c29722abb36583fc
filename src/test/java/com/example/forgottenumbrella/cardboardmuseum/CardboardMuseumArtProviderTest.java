/*
 * Robolectric tests that write the settings, send Muzei's load call to the provider's content URI,
 * and then read back the stored artworks, the notification and the log. The Danbooru cases check
 * retrying with a smaller limit after a timeout and failing at once on a bad key. The Gelbooru
 * cases check titles made from tags, an empty search and the site's error text. The last test
 * gives JSON straight to Moshi to show how a post without a source, or with null tags, fails.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.google.android.apps.muzei.api.provider.Artwork;
import com.google.android.apps.muzei.api.provider.ProviderContract;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

/** Muzei's load requests, answered by the imageboard stand-in (stubs/, budget 200). */
@RunWith(RobolectricTestRunner.class)
public class CardboardMuseumArtProviderTest {
    /**
     * The Robolectric application, whose preferences, content resolver and notification service
     * the provider uses too.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Each artwork as title|byline|attribution|token|file|page|metadata. */
    private List<String> load(String imageboard, String tags, String login, String apiKey) {
        // commit rather than apply, so the settings are on disk before the provider reads them in
        // the call below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("imageboard", imageboard)
                .putString("tags", tags).putString("login", login).putString("api_key", apiKey).commit();
        Uri uri = ProviderContract.getContentUri("com.example.forgottenumbrella.cardboardmuseum");
        // The same call Muzei makes for a load; the query below relies on the load having finished
        // when it returns.
        app.getContentResolver().call(uri, "com.google.android.apps.muzei.api.REQUEST_LOAD", null, null);
        List<String> artworks = new ArrayList<>();
        // Sorted by _id, so the rows come out in the order the artworks were added.
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                Artwork a = Artwork.fromCursor(cursor);
                // String.join writes a null field as the text null, as in the Gelbooru rows'
                // byline and metadata.
                artworks.add(String.join("|", a.getTitle(), a.getByline(), a.getAttribution(), a.getToken(),
                        a.getPersistentUri().toString(), a.getWebUri().toString(), a.getMetadata()));
            }
        }
        return artworks;
    }

    private String notified() {
        List<Notification> notifications = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Returns null when nothing was posted; because every failure uses id 1, there is at most
        // one notification to read.
        return notifications.isEmpty() ? null : shadowOf(notifications.get(0)).getContentText().toString();
    }

    private boolean logged(String message) {
        // Matches by prefix, so the rest of the logged message doesn't matter.
        return ShadowLog.getLogsForTag("CardboardMuseum").stream().anyMatch(log -> log.msg.startsWith(message));
    }

    @Test
    public void danbooruLoadAddsEachStillPostWithAFile() {
        assertEquals(List.of("miku (vocaloid)|zun|https://example.org/101|101|https://cdn.donmai.us/101.jpg|https://danbooru.donmai.us"
                        + "/posts/101|{\"rating\":\"g\",\"tags\":\"1girl cat_ears cloud hat miku sky smile solo sun tree vocaloid zun\"}",
                "original||https://example.org/103|103|https://cdn.donmai.us/103.png|https://danbooru.donmai.us/posts/103"
                        + "|{\"rating\":\"s\",\"tags\":\"animated_png cat_ears solo\"}"),
                load("Danbooru", "cat_ears solo", "alice", "danbooru-key"));
        // The first try at limit 200 timed out and was retried smaller, and the load still
        // succeeded.
        assertTrue(logged("Query took too long for limit=200, reducing"));
    }

    @Test
    public void danbooruGivesUpAfterTheSmallestLimitAndNotifies() {
        // With 41 copies of solo, the query keeps timing out down to limit 5, the last try.
        // Nothing is added, and the site's timeout message becomes the notification.
        assertEquals(List.of(), load("Danbooru", "solo ".repeat(41), null, null));
        assertTrue(logged("Query took too long for limit=5, giving up"));
        assertEquals("The database timed out running your query.", notified());
    }

    @Test
    public void danbooruWrongKeyFailsAtOnceAndNotifies() {
        assertEquals(List.of(), load("Danbooru", "solo", "alice", "wrong"));
        assertEquals("Invalid API key", notified());
        // A wrong key is not retried with a smaller limit.
        assertFalse(logged("Query took too long"));
    }

    @Test
    public void gelbooruLoadAddsEachPostWithAFile() {
        String page = "|https://gelbooru.com/index.php?page=post&s=view&id=";
        // Gelbooru titles are the post's tags, with a long list ending in ...; byline and metadata
        // are null, and post 105's empty source gives an empty attribution.
        assertEquals(List.of("1girl cat_ears cloud hat miku sky smile solo sun tree ...|null|https://example.org/101|101"
                        + "|https://cdn.donmai.us/101.jpg" + page + "101|null",
                "cloud sky tree zun|null||105|https://cdn.donmai.us/105.jpg" + page + "105|null"),
                load("Gelbooru", "cloud", "4242", "gelbooru-key"));
    }

    @Test
    public void gelbooruSearchWithoutMatchAddsNothing() {
        // An answer without a post list adds nothing and is not a failure, so nothing is posted.
        assertEquals(List.of(), load("Gelbooru", "no_such_tag", null, null));
        assertNull(notified());
    }

    @Test
    public void gelbooruWrongKeyNotifiesTheSitesAnswer() {
        assertEquals(List.of(), load("Gelbooru", "cloud", "4242", "wrong"));
        // The notification carries Gelbooru's own error text.
        assertEquals("Wrong user_id or api_key.", notified());
    }

    /**
     * Returns null when the JSON reads, otherwise Moshi's message, which names the field and its
     * JSON path.
     */
    private static String readGelbooru(String json) throws java.io.IOException {
        try {
            new Moshi.Builder().build().adapter(GelbooruRetrofitService.Posts.class).fromJson(json);
            return null;
        } catch (JsonDataException e) {
            return e.getMessage();
        }
    }

    @Test
    public void gelbooruPostWithoutSourceOrTagsFailsTheRead() throws java.io.IOException {
        // A missing field and an explicit null fail with different messages.
        assertEquals("Required value 'source' missing at $.post[1]", readGelbooru("{\"post\": [{\"id\": 1, \"tags\": \"a\"}]}"));
        assertEquals("Non-null value 'tags' was null at $.post[0].tags",
                readGelbooru("{\"post\": [{\"id\": 1, \"source\": \"\", \"tags\": null}]}"));
    }
}
