package com.example.forgottenumbrella.cardboardmuseum;

import com.squareup.moshi.JsonClass;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GelbooruRetrofitService {
    /** The posts that carry all the tags; the tags come URL-encoded from the tag builder. */
    @GET("index.php?page=dapi&s=post&q=index&json=1")
    Call<Posts> a(@Query(value = "tags", encoded = true) String tags, @Query("user_id") String userId,
                 @Query("api_key") String apiKey);

    @JsonClass(generateAdapter = true)
    final class Post {
        /** id, source, tags, file_url */
        public final String a, b, c, d;

        public Post(String id, String source, String tags, String fileUrl) {
            this.a = id;
            this.b = source;
            this.c = tags;
            this.d = fileUrl;
        }
    }

    @JsonClass(generateAdapter = true)
    final class Posts {
        /** post: null when nothing matched */
        public final List<Post> a;

        public Posts(List<Post> post) {
            this.a = post;
        }
    }
}
