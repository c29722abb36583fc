package h1;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

import g1.p_2;

/** Moshi's internal Util: j unexpectedNull and e missingProperty, the exceptions to throw */
public final class e_2 {
    public static JsonDataException j(String propertyName, String jsonName, p_2 reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.a);
    }

    public static JsonDataException e(String propertyName, String jsonName, p_2 reader) {
        return Util.missingProperty(propertyName, jsonName, reader.a);
    }
}
