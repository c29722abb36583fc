package com.example.forgottenumbrella.cardboardmuseum;

import g1.C_2;
import g1.l_2;
import g1.p_2;
import g1.s_2;

import j1.r_2;

import java.util.List;

import n0.w_2;

public final class GelbooruRetrofitService_PostsJsonAdapter extends l_2 {
    public final z0.c_2 options = z0.c_2.t(new String[]{"post"});
    public final l_2 postAdapter;

    @Override
    public String toString() {
        String sb = new StringBuilder(51).append("GeneratedJsonAdapter(GelbooruRetrofitService.Posts)").toString();
        l0.c_2.h(sb, "toString(...)");
        return sb;
    }

    public GelbooruRetrofitService_PostsJsonAdapter(C_2 moshi) {
        l0.c_2.i(moshi, "moshi");
        this.postAdapter = moshi.c(w_2.F(GelbooruRetrofitService.Post.class), r_2.b, "post");
    }

    @Override
    public Object a(p_2 reader) {
        l0.c_2.i(reader, "reader");
        // A missing "post" key yields a Posts holding null, not an empty list; GelbooruSource
        // replaces that null.
        reader.b();
        List postList = null;
        // The only way out is the return when no names remain; each pass reads or skips exactly
        // one name.
        while (true) {
            int index;
            do {
                if (!reader.Q()) {
                    reader.H();
                    return new GelbooruRetrofitService.Posts(postList);
                }

                index = reader.f0(this.options);
                switch (index) {
                    // Unknown keys are skipped with their values.
                    case -1:
                        reader.g0();
                        reader.h0();
                        break;
                    case 0:
                        // If "post" appears more than once, the last value wins.
                        postList = (List) this.postAdapter.a(reader);
                        break;
                }
            } while (index == -1);
        }
    }

    @Override
    public void d(s_2 writer, Object value) {
        GelbooruRetrofitService.Posts value_ = (GelbooruRetrofitService.Posts) value;
        l0.c_2.i(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
            writer.b();
            writer.I("post");
            this.postAdapter.d(writer, value_.a);
            writer.j();
    }
}
