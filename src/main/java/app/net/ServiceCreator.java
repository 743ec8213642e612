/*
 * Builds the ApiService from the Retrofit instance exposed through the Hilt entry point
 * ComponentHolder, and turns JSONObject payloads into request bodies for its calls.
 */
package app.net;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import mf.ComponentHolder;

import org.json.JSONObject;

public final class ServiceCreator {
    public final ApiService api;

    public ServiceCreator(Context context) {
        this.api = EntryPointAccessors.fromApplication(context, ComponentHolder.class).getRetrofit().create(ApiService.class);
    }

    public static RequestBody toJsonBody(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "json");
        RequestBody.Companion companion = RequestBody.Companion;
        String string = json.toString();
        Intrinsics.checkNotNullExpressionValue(string, "json.toString()");
        MediaType mediaType = MediaType.Companion.get("application/json; charset=utf-8");
        // The whole JSON text becomes the body with content type application/json; charset=utf-8,
        // so {"roomId":1} is sent as exactly those UTF-8 bytes.
        return companion.create(string, mediaType);
    }
}
