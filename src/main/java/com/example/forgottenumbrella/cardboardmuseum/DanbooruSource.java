/*
 * Fetches posts from the Danbooru API, turns them into Muzei Artwork entries, and builds a browser
 * URL for the same search. The constructor sets up a Retrofit service on an OkHttp client that
 * logs full bodies, with Moshi converting the JSON. loadArtworks builds the tag query through the
 * shared tagBuilder and calls the service. It drops animated posts and posts without an id or file
 * URL, then maps the rest. On an error response it parses the error body; if the server cancelled
 * the query, it retries with the next smaller page limit, and otherwise it throws an
 * ImageboardException.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import android.net.Uri;
import android.util.Log;

import com.google.android.apps.muzei.api.provider.Artwork;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class DanbooruSource implements ImageboardSource {
    /**
     * Shared by loadArtworks and getPreviewUri, so the loaded search and the previewed search use
     * the same tag string.
     */
    public static final TagBuilder tagBuilder = new TagBuilder(1, 0);
    public final DanbooruRetrofitService service;

    public DanbooruSource() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger(1));
        // BODY level logs the headers and the full body of every request and response.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.interceptors().add(logging);
        OkHttpClient client = new OkHttpClient(httpBuilder);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://danbooru.donmai.us");
        builder.client(client);
        Moshi moshi = new Moshi.Builder().build();
        MoshiConverterFactory converter = MoshiConverterFactory.create(moshi);
        builder.addConverterFactory(converter);

        this.service = builder.build().create(DanbooruRetrofitService.class);
    }

    @Override
    public List loadArtworks(Config config, SearchContext context) {
        try {
            // Limits are tried largest first, and the loop moves to the next one only when the
            // server reports a cancelled query. Example: a cancellation at 200 retries with 100,
            // and a cancellation at 5 ends in an exception.
            Integer[] limits = {200, 100, 50, 25, 12, 5};

            // Each retry uses a smaller limit when the server cancels the query for taking too long
            for (int i = 0; i < limits.length; i++) {
                Integer limit = limits[i];
                String tags = tagBuilder.build(config, context);

                String username = config.login;
                String apiKey = config.apiKey;
                // execute() runs the request synchronously on the calling thread.
                Response response = service.getPosts(tags, config.random, username, apiKey, limit).execute();
                // Retrofit gives a null body for unsuccessful responses, which sends control to
                // the error handling after the mapping.
                List posts = (List) response.body();
                List filtered = null;

                if (posts != null) {
                    List list = new ArrayList();
                    Iterator iterator = posts.iterator();

                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        DanbooruRetrofitService.Post post = (DanbooruRetrofitService.Post) obj;
                        // The tag string is split on single spaces and checked for an exact
                        // "animated" entry, so a tag that only contains the word, such as
                        // "animated_gif", does not exclude the post.
                        if (!StringsKt.split(post.tagString, new String[]{" "}, false, 0).contains("animated")) {
                            list.add(obj);
                        }
                    }

                    Collection result = new ArrayList();
                    for (Object element : list) {
                        DanbooruRetrofitService.Post post = (DanbooruRetrofitService.Post) element;
                        String postId = post.id;
                        Artwork mapped;
                        // The id becomes both the artwork token and the post page URL, so a post
                        // without one maps to null and is left out of the result.
                        if (postId == null) {
                            mapped = null;
                        } else {
                            int maxTagCount = 5;
                            // The title is up to 5 character tags, followed by one copyright tag
                            // in parentheses. Example: "x (y and 2 more)". When there are no
                            // character tags, the title is only the copyright part.
                            String mainTags = TagFormatter.formatTags(post.tagStringCharacter, maxTagCount);
                            maxTagCount = 1;
                            String title = TagFormatter.formatTags(post.tagStringCopyright, maxTagCount);
                            if (mainTags.length() > 0) {
                                title = mainTags + " (" + title + ')';
                            }

                            // Artist tags are formatted with no limit and become the byline.
                            String originalTags = TagFormatter.formatTags(post.tagStringArtist, null);
                            String fileUrl = post.fileUrl;
                            mapped = null;
                            // A post without a file URL also maps to null and is skipped.
                            if (fileUrl != null) {
                                Uri fileUri = Uri.parse(fileUrl);
                                if (fileUri != null) {
                                    Uri pageUri = Uri.parse("https://danbooru.donmai.us/posts/" + postId);
                                    // Metadata is stored as a JSON string built from the post's tag
                                    // string and rating.
                                    DanbooruRetrofitService.Post.Metadata metadata = new DanbooruRetrofitService.Post.Metadata(post.tagString, post.rating);
                                    // A new Moshi instance and adapter are built for every post
                                    // that reaches this point.
                                    JsonAdapter adapter = new Moshi.Builder().build().adapter(DanbooruRetrofitService.Post.Metadata.class);
                                    Buffer buffer = new Buffer();

                                    try {
                                        JsonWriter jsonWriter = JsonWriter.of(buffer);
                                        adapter.toJson(jsonWriter, metadata);
                                    } catch (IOException e) {
                                        // Writing into an in-memory Buffer does no real I/O, so an
                                        // IOException here is turned into an AssertionError rather
                                        // than declared.
                                        throw new AssertionError(e);
                                    }

                                    // readUtf8 drains the buffer, giving the JSON text that is
                                    // stored on the artwork.
                                    String metadataJson = buffer.readUtf8();
                                    // The token is the post id, the persistent URI is the image
                                    // file, and the web URI is the post page.
                                    mapped = new Artwork.Builder().title(title).byline(originalTags).attribution(post.source)
                                            .token(postId).persistentUri(fileUri).webUri(pageUri).metadata(metadataJson).build();
                                }
                            }
                        }

                        if (mapped != null) {
                            result.add(mapped);
                        }
                    }

                    // Any successful body returns from the loop here, even when every post was
                    // filtered out; in that case the result is an empty list and no retry happens.
                    filtered = (List) result;
                }

                if (filtered != null) {
                    return filtered;
                }

                ResponseBody responseBody = response.errorBody();
                // errorBody may be null, in which case no error object is parsed and the exception
                // below carries a null message.
                String rawError = responseBody != null ? responseBody.string() : null;
                Log.d("CardboardMuseum", "Raw error: " + rawError);

                DanbooruRetrofitService.Error errorBody;
                if (rawError != null) {
                    JsonAdapter errorAdapter = new Moshi.Builder().build().adapter(DanbooruRetrofitService.Error.class);
                    Buffer errorBuffer = new Buffer();
                    errorBuffer.writeUtf8(rawError);
                    JsonReader reader = JsonReader.of(errorBuffer);
                    // Error text that is not the expected JSON object makes fromJson throw; that
                    // exception leaves the method through sneakyThrow.
                    Object parsedObj = errorAdapter.fromJson(reader);
                    // Text left over after the error object is rejected rather than ignored (the
                    // adapter is not lenient).
                    if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                        throw new JsonDataException("JSON document was not fully consumed.");
                    }
                    errorBody = (DanbooruRetrofitService.Error) parsedObj;
                } else {
                    errorBody = null;
                }

                // areEqual tolerates null on either side, so a missing error body or error field
                // simply fails this check.
                if (Intrinsics.areEqual(errorBody != null ? errorBody.error : null, "ActiveRecord::QueryCanceled")) {
                    // Only the last limit, 5, has no smaller value left to retry with.
                    if (i != limits.length - 1) {
                        Log.d("CardboardMuseum", "Query took too long for limit=" + limit + ", reducing limit and re-trying");
                        continue;
                    }
                    Log.d("CardboardMuseum", "Query took too long for limit=" + limit + ", giving up on retrying");
                }

                // Reached for every error other than a cancellation, and for a cancellation at the
                // last limit. The server's message may be null.
                throw new ImageboardException(errorBody != null ? errorBody.message : null);
            }

            // Each iteration returns, throws, or continues only while a later limit remains, so
            // this line is reached only if limits is empty.
            return CollectionsKt.emptyList();
        } catch (Throwable thrown) {
            // This lets checked exceptions such as IOException and JsonDataException propagate
            // without a throws clause on the overriding method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Uri getPreviewUri(Config config, SearchContext context) {
        String login = config.login;
        String apiKey;
        String credentials;
        // Credentials are added only when both values are set. Example: login "u" and key "k" give
        // "&login=u&api_key=k".
        if (login != null && (apiKey = config.apiKey) != null) {
            credentials = "&login=" + login + "&api_key=" + apiKey;
        } else {
            credentials = "";
        }
        String tagString = tagBuilder.build(config, context);
        Boolean random = config.random;
        StringBuilder sb = new StringBuilder();
        // random is appended through StringBuilder, so a null Boolean is written as the text
        // "null".
        sb.append("https://danbooru.donmai.us/posts?tags=").append(tagString).append("&random=").append(random).append(credentials);
        String content = sb.toString();
        Uri uri = Uri.parse(content);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        return uri;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
