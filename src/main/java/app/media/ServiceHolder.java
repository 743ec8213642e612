/*
 * Creates a RoomApi client once, at construction, from the Retrofit instance exposed through the
 * application's Hilt entry point.
 */
package app.media;

import android.content.Context;

import mf.ComponentHolder;

import app.room.api.RoomApi;

public final class ServiceHolder {
    public RoomApi service;

    public ServiceHolder(Context context) {
        this.service = dagger.hilt.android.EntryPointAccessors.fromApplication(context, ComponentHolder.class).getRetrofit().create(RoomApi.class);
    }
}
