/*
 * Retrofit interface for Gelbooru's JSON post search, with the Moshi classes its answer is read
 * into. The posts arrive wrapped in an object whose post list is absent when nothing matched.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import com.squareup.moshi.JsonClass;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GelbooruRetrofitService {
    /** The posts that carry all the tags; the tags come URL-encoded from the tag builder. */
    @GET("index.php?page=dapi&s=post&q=index&json=1")
    Call<Posts> getPosts(@Query(value = "tags", encoded = true) String tags, @Query("user_id") String userId,
                         @Query("api_key") String apiKey);

    /**
     * Tests show the generated adapter failing the whole read when source is missing or tags is
     * null.
     */
    @JsonClass(generateAdapter = true)
    final class Post {
        public final String id, source, tags, fileUrl;

        public Post(String id, String source, String tags, String fileUrl) {
            this.id = id;
            this.source = source;
            this.tags = tags;
            this.fileUrl = fileUrl;
        }
    }

    @JsonClass(generateAdapter = true)
    final class Posts {
        /** null when nothing matched */
        public final List<Post> post;

        public Posts(List<Post> post) {
            this.post = post;
        }
    }
}
