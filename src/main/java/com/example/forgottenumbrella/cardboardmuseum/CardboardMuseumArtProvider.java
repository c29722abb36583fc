/*
 * Answers Muzei's load request by reading the settings, choosing the Gelbooru or Danbooru source
 * from the imageboard name, and adding the artworks that source returns. When the site refuses the
 * search with an ImageboardException, nothing is added: the failure is logged under the tag
 * CardboardMuseum and posted as a notification with the site's message. I/O and security failures
 * are rethrown unchecked, because the override declares no checked exceptions.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.apps.muzei.api.provider.Artwork;
import com.google.android.apps.muzei.api.provider.MuzeiArtProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** What Muzei calls: a load request adds the artworks of the search that the settings hold. */
public final class CardboardMuseumArtProvider extends MuzeiArtProvider {
    /**
     * Id of the notification channel for failed loads, used both to create the channel and to post
     * into it.
     */
    private static final String CHANNEL = "load_failures";

    @Override
    protected void onLoadRequested(boolean initial) {
        Context context = getContext();
        // Read again on each load, so a change on the settings screen takes effect at the next
        // request.
        Config config = Config.read(context);
        try {
            // As previewPosts does: any imageboard but Gelbooru is Danbooru.
            ImageboardSource source = Intrinsics.areEqual(config.imageboard, "Gelbooru") ? new GelbooruSource() : new DanbooruSource();
            List<Artwork> artworks = source.loadArtworks(config, new SearchContext(context));
            // Reached only after the search succeeded, so a refused search adds nothing.
            addArtwork(artworks);
        } catch (ImageboardException e) {
            Log.w("CardboardMuseum", "Loading failed: " + e.getMessage());
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O onward; on older versions the compat builder
            // ignores the channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                        context.getString(R.string.load_failed), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // Always id 1, so a new failure replaces the previous notice instead of adding
            // another.
            manager.notify(1, new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_notify_error)
                    .setContentTitle(context.getString(R.string.load_failed))
                    .setContentText(e.getMessage())
                    .build());
        } catch (IOException e) {
            // Network and parse failures surface as unchecked exceptions.
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
