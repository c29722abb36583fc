package com.example.forgottenumbrella.cardboardmuseum;

import com.squareup.moshi.Json;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DanbooruRetrofitService {
    /** The posts that carry all the tags; the tags come URL-encoded from the tag builder. */
    @GET("posts.json")
    Call<List<Post>> a(@Query(value = "tags", encoded = true) String tags, @Query("random") Boolean random,
                      @Query("login") String login, @Query("api_key") String apiKey, @Query("limit") Integer limit);

    final class Post {
        @Json(name = "id") public String a;
        @Json(name = "tag_string_character") public String b;
        @Json(name = "tag_string_copyright") public String c;
        @Json(name = "tag_string_artist") public String d;
        @Json(name = "source") public String e;
        @Json(name = "file_url") public String f;
        @Json(name = "tag_string") public String g;
        @Json(name = "rating") public String h;

        /** What an artwork keeps of its post: all its tags and its rating. */
        public static final class Metadata {
            @Json(name = "tags") public final String a;
            @Json(name = "rating") public final String b;

            public Metadata(String tags, String rating) {
                this.a = tags;
                this.b = rating;
            }
        }
    }
}
