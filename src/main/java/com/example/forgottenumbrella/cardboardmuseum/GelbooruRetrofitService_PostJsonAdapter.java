/*
 * Reads and writes one Gelbooru post as a JSON object with the keys id, source, tags and file_url,
 * using Moshi's streaming reader and writer. Keys are matched through a prebuilt Options table,
 * and unknown keys are skipped with their values. id and file_url may be null or absent. source
 * and tags must be present and non-null, or reading fails with a JsonDataException that names the
 * field.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GelbooruRetrofitService_PostJsonAdapter extends JsonAdapter<Object> {
    /**
     * The order of these names fixes the index that selectName returns: 0 is id, 1 is source, 2 is
     * tags and 3 is file_url.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "source", "tags", "file_url"});
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        String sb = new StringBuilder(50).append("GeneratedJsonAdapter(GelbooruRetrofitService.Post)").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    public GelbooruRetrofitService_PostJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "id");
        // This is requested for the same type as nullableStringAdapter. Null source and tags
        // values are rejected by the checks in fromJson, not by this adapter.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "source");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String source = null;
        String tags = null;
        String fileUrl = null;

        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    // Both the unknown key and its whole value are discarded, including any nested
                    // object or array.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key appears twice, the later value overwrites the earlier one.
                    id = nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    source = stringAdapter.fromJson(reader);
                    if (source == null) {
                        // An explicit JSON null fails here, right away. A key that never appears
                        // is caught after the loop instead.
                        throw Util.unexpectedNull("source", "source", reader);
                    }
                    break;
                case 2:
                    // Both adapters were requested for String, so reading tags with stringAdapter
                    // gives the same result as a dedicated adapter.
                    tags = stringAdapter.fromJson(reader);
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader);
                    }
                    break;
                case 3:
                    fileUrl = nullableStringAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();
        // This catches a source key that was absent from the object.
        if (source == null) {
            throw Util.missingProperty("source", "source", reader);
        }

        if (tags == null) {
            throw Util.missingProperty("tags", "tags", reader);
        }

        // Arguments are passed in the order id, source, tags, fileUrl.
        return new GelbooruRetrofitService.Post(id, source, tags, fileUrl);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        GelbooruRetrofitService.Post value_ = (GelbooruRetrofitService.Post) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
            // Keys are written in the same order as options, each through the same adapter used to
            // read it.
            writer.beginObject();
            writer.name("id");
            this.nullableStringAdapter.toJson(writer, value_.id);
            writer.name("source");
            this.stringAdapter.toJson(writer, value_.source);
            writer.name("tags");
            this.stringAdapter.toJson(writer, value_.tags);
            writer.name("file_url");
            this.nullableStringAdapter.toJson(writer, value_.fileUrl);
            writer.endObject();
    }
}
