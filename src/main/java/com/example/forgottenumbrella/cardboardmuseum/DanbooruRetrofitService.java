package com.example.forgottenumbrella.cardboardmuseum;

import com.squareup.moshi.Json;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DanbooruRetrofitService {
    /** The posts that carry all the tags; the tags come URL-encoded from the tag builder. */
    @GET("posts.json")
    Call<List<Post>> getPosts(@Query(value = "tags", encoded = true) String tags, @Query("random") Boolean random,
                              @Query("login") String login, @Query("api_key") String apiKey, @Query("limit") Integer limit);

    final class Post {
        public String id;
        @Json(name = "tag_string_character") public String tagStringCharacter;
        @Json(name = "tag_string_copyright") public String tagStringCopyright;
        @Json(name = "tag_string_artist") public String tagStringArtist;
        public String source;
        @Json(name = "file_url") public String fileUrl;
        @Json(name = "tag_string") public String tagString;
        public String rating;

        /** What an artwork keeps of its post: all its tags and its rating. */
        public static final class Metadata {
            public final String tags;
            public final String rating;

            public Metadata(String tags, String rating) {
                this.tags = tags;
                this.rating = rating;
            }
        }
    }

    /** Danbooru's error answer. */
    final class Error {
        public String error;
        public String message;
    }
}
