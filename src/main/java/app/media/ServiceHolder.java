package app.media;

import android.content.Context;

import room.dialog.coroutine.ComponentHolder;

import app.room.api.RoomApi;

/**
 * Builds RoomApi from the Retrofit instance of the component looked up for the given context.
 */
public final class ServiceHolder {
    public RoomApi service;

    public ServiceHolder(Context context) {
        this.service = ((ComponentHolder) f7.d_2.b(context, ComponentHolder.class)).retrofit().b(RoomApi.class);
    }
}
