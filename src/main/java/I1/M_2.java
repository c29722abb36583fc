package I1;

import java.io.IOException;

import okhttp3.ResponseBody;

/** OkHttp's ResponseBody: H string */
public final class M_2 {
    private final ResponseBody body;

    public M_2(ResponseBody body) {
        this.body = body;
    }

    public String H() {
        try {
            return body.string();
        } catch (IOException e) {
            throw l0.c_2.sneakyThrow(e);
        }
    }
}
