package com.example.forgottenumbrella.cardboardmuseum;

import com.squareup.moshi.Json;

/** Danbooru's error answer. */
public final class DanbooruService$Error {
    @Json(name = "error") public String a;
    @Json(name = "message") public String b;
}
