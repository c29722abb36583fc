package com.example.forgottenumbrella.cardboardmuseum;

import g1.C_2;
import g1.l_2;
import g1.p_2;
import g1.s_2;

import h1.e_2;

import j1.r_2;

public final class GelbooruRetrofitService_PostJsonAdapter extends l_2 {
    public final z0.c_2 options = z0.c_2.t(new String[]{"id", "source", "tags", "file_url"});
    public final l_2 idAdapter;
    public final l_2 sourceAdapter;

    @Override
    public String toString() {
        String sb = new StringBuilder(50).append("GeneratedJsonAdapter(GelbooruRetrofitService.Post)").toString();
        l0.c_2.h(sb, "toString(...)");
        return sb;
    }

    public GelbooruRetrofitService_PostJsonAdapter(C_2 moshi) {
        l0.c_2.i(moshi, "moshi");
        r_2 emptySet = r_2.b;
        this.idAdapter = moshi.c(String.class, emptySet, "id");
        this.sourceAdapter = moshi.c(String.class, emptySet, "source");
    }

    @Override
    public Object a(p_2 reader) {
        l0.c_2.i(reader, "reader");
        // Only "source" and "tags" are required: null for either is rejected here and absence is
        // rejected after the loop. "id" and "file_url" may stay null.
        reader.b();
        String id = null;
        String source = null;
        String tags = null;
        String fileUrl = null;

        while (reader.Q()) {
            // Indices follow the order of the options array: 0 id, 1 source, 2 tags, 3 file_url.
            // -1 means the name is not in the list.
            int index = reader.f0(options);
            switch (index) {
                // Unknown names are skipped along with their values, so extra fields in the
                // response do not break parsing.
                case -1:
                    reader.g0();
                    reader.h0();
                    break;
                case 0:
                    id = (String) idAdapter.a(reader);
                    break;
                case 1:
                    source = (String) sourceAdapter.a(reader);
                    if (source == null) {
                        throw e_2.j("source", "source", reader);
                    }
                    break;
                case 2:
                    // Both adapters were requested for String, so reading tags with sourceAdapter
                    // gives the same result as a dedicated adapter.
                    tags = (String) sourceAdapter.a(reader);
                    if (tags == null) {
                        throw e_2.j("tags", "tags", reader);
                    }
                    break;
                case 3:
                    fileUrl = (String) idAdapter.a(reader);
                    break;
            }
        }

        reader.H();
        // A missing "source" or "tags" key fails here rather than producing a Post with null in a
        // required field.
        if (source == null) {
            throw e_2.e("source", "source", reader);
        }

        if (tags == null) {
            throw e_2.e("tags", "tags", reader);
        }

        return new GelbooruRetrofitService.Post(id, source, tags, fileUrl);
    }

    @Override
    public void d(s_2 writer, Object value) {
        GelbooruRetrofitService.Post value_ = (GelbooruRetrofitService.Post) value;
        l0.c_2.i(writer, "writer");
        // Null cannot be written as a Post, so the caller must handle it.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
            // Keys are written in the same order the reader lists them.
            writer.b();
            writer.I("id");
            this.idAdapter.d(writer, value_.a);
            writer.I("source");
            this.sourceAdapter.d(writer, value_.b);
            writer.I("tags");
            this.sourceAdapter.d(writer, value_.c);
            writer.I("file_url");
            this.idAdapter.d(writer, value_.d);
            writer.j();
    }
}
