package V1;

import okio.Buffer;

/** okio's Buffer: i0 readUtf8, v0 writeUtf8 */
public final class e_2 {
    public final Buffer a = new Buffer();

    public String i0() {
        return a.readUtf8();
    }

    public void v0(String text) {
        a.writeUtf8(text);
    }
}
