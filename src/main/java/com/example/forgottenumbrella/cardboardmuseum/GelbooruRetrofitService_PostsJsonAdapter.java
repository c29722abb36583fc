/*
 * Reads and writes the Gelbooru posts wrapper: an object whose only recognised key, "post", holds
 * a list of posts. The list is decoded element by element through whatever adapter Moshi supplies
 * for Post, and other keys are skipped. If "post" is absent or null, the result carries a null
 * list, which GelbooruSource.loadArtworks replaces with an empty one.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GelbooruRetrofitService_PostsJsonAdapter extends JsonAdapter<Object> {
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"post"});
    public final JsonAdapter<List<GelbooruRetrofitService.Post>> postAdapter;

    @Override
    public String toString() {
        String sb = new StringBuilder(51).append("GeneratedJsonAdapter(GelbooruRetrofitService.Posts)").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    public GelbooruRetrofitService_PostsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // newParameterizedType builds the List<Post> type, so Moshi resolves a list adapter whose
        // elements go through the Post adapter.
        this.postAdapter = moshi.adapter(Types.newParameterizedType(List.class, GelbooruRetrofitService.Post.class), SetsKt.emptySet(), "post");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List postList = null;
        // Both loops lead back to hasNext after each key, so together they act as a single loop.
        // The only exit is the return once the object has no more names.
        while (true) {
            int index;
            do {
                if (!reader.hasNext()) {
                    reader.endObject();
                    return new GelbooruRetrofitService.Posts(postList);
                }

                index = reader.selectName(this.options);
                switch (index) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated "post" key replaces the list read earlier.
                        postList = this.postAdapter.fromJson(reader);
                        break;
                }
            } while (index == -1);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        GelbooruRetrofitService.Posts value_ = (GelbooruRetrofitService.Posts) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
            writer.beginObject();
            writer.name("post");
            // The list is written as held, including when it is null.
            this.postAdapter.toJson(writer, value_.post);
            writer.endObject();
    }
}
