/*
 * Fetches posts from the Gelbooru API, turns them into Muzei Artwork entries, and builds a browser
 * URL for the same search. The constructor sets up Retrofit on an OkHttp client that logs full
 * bodies, with Moshi converting the response into the Posts wrapper. loadArtworks makes a single
 * request with no retry. When no body was parsed, it throws an ImageboardException carrying the
 * raw error text. It keeps only posts that have both an id and a file URL, and titles each artwork
 * with its first ten tags.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import android.net.Uri;
import android.util.Log;

import com.google.android.apps.muzei.api.provider.Artwork;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class GelbooruSource implements ImageboardSource {
    /**
     * Shared by both methods, so the preview URL and the API request use the same tag string.
     */
    public static final TagBuilder tagBuilder = new TagBuilder(3, 0);
    public final GelbooruRetrofitService service;

    public GelbooruSource() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger(2));
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.interceptors().add(logging);

        OkHttpClient client = new OkHttpClient(httpBuilder);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://gelbooru.com");
        builder.client(client);
        Moshi moshi = new Moshi.Builder().build();
        MoshiConverterFactory converter = MoshiConverterFactory.create(moshi);
        builder.addConverterFactory(converter);

        this.service = builder.build().create(GelbooruRetrofitService.class);
    }

    @Override
    public Uri getPreviewUri(Config config, SearchContext context) {
        String credentials = "";
        // user_id and api_key are appended only when both are set; config.login supplies the user id.
        if (config.login != null && config.apiKey != null) {
            StringBuilder sb = new StringBuilder();
            // Example: login "123" and key "k" give "&user_id=123&api_key=k".
            sb.append("&user_id=").append(config.login).append("&api_key=").append(config.apiKey);
            credentials = sb.toString();
        }

        String tags = tagBuilder.build(config, context);
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://gelbooru.com/index.php?page=post&s=list&tags=");
        urlBuilder.append(tags);
        urlBuilder.append(credentials);
        String urlStr = urlBuilder.toString();
        Uri tgtUri = Uri.parse(urlStr);
        Intrinsics.checkNotNullExpressionValue(tgtUri, "parse(...)");
        return tgtUri;
    }

    @Override
    public List loadArtworks(Config config, SearchContext context) throws ImageboardException, IOException {
        String tags = tagBuilder.build(config, context);
        String user = config.login;
        String apiKey = config.apiKey;
        // The request runs synchronously and, unlike the Danbooru source, passes no limit or
        // random flag.
        Response response = this.service.getPosts(tags, user, apiKey).execute();
        GelbooruRetrofitService.Posts body = (GelbooruRetrofitService.Posts) response.body();
        // Retrofit gives a null body for unsuccessful responses. The exception message is also
        // null when there is no error body.
        if (body == null) {
            ResponseBody errorBody = response.errorBody();
            String err = errorBody != null ? errorBody.string() : null;
            throw new ImageboardException(err);
        }

        // A response without a "post" key yields null here, which is treated as no posts.
        List posts = body.post;
        if (posts == null) {
            posts = CollectionsKt.emptyList();
        }

        // getLastIndex is -1 for an empty list, so the log shows the first post or null.
        Log.d("CardboardMuseum", "First post: " + (CollectionsKt.getLastIndex(posts) >= 0 ? posts.get(0) : null));
        ArrayList filtered = new ArrayList();
        Iterator iterator = posts.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            GelbooruRetrofitService.Post post = (GelbooruRetrofitService.Post) element;
            // The id is needed for the token and page URL, and the file URL for the persistent
            // image URI.
            if (post.id != null && post.fileUrl != null) {
                filtered.add(element);
            }
        }

        // This is only a capacity hint taken from the filtered list's size.
        int expectedSize = CollectionsKt.collectionSizeOrDefault(filtered, 10);
        ArrayList postsCollection = new ArrayList(expectedSize);

        for (Object item : filtered) {
            GelbooruRetrofitService.Post post = (GelbooruRetrofitService.Post) item;
            List tagList = StringsKt.split(post.tags, new String[]{" "}, false, 0);
            int tagNum = 10;
            // Only the first ten tags are joined with spaces, and underscores are kept as they
            // are. Example: twelve tags t1 to t12 give "t1 t2 ... t10" followed by " ...", while
            // ten or fewer tags appear in full with no suffix.
            String tagShort = CollectionsKt.joinToString(CollectionsKt.take(tagList, tagNum), " ", "", "", -1, "...", null);
            // The tags are split a second time here, only to count them against the limit of ten.
            boolean truncated = StringsKt.split(post.tags, new String[]{" "}, false, 0).size() > 10;
            String title = tagShort.concat(truncated ? " ..." : "");
            Uri fileUri = Uri.parse(post.fileUrl);
            Uri pageUri = Uri.parse("https://gelbooru.com/index.php?page=post&s=view&id=" + post.id);
            String postId = post.id;
            String source = post.source;
            // Unlike the Danbooru source, no byline or metadata is set.
            Artwork result = new Artwork.Builder().title(title).attribution(source).token(postId).persistentUri(fileUri)
                    .webUri(pageUri).build();
            postsCollection.add(result);
        }

        return postsCollection;
    }
}
