/*
 * Builds its RelationApi once, at construction. It fetches the Retrofit instance from the
 * application's Hilt entry point ComponentHolder and has Retrofit create the interface's
 * implementation.
 */
package app.main.repository;

import android.content.Context;

import app.base.BaseRepository;
import mf.ComponentHolder;
import dagger.hilt.android.EntryPointAccessors;
import app.relation.RelationApi;

public final class ApiViewModel extends BaseRepository {
    public final RelationApi api;

    public ApiViewModel(Context context) {
        api = EntryPointAccessors.fromApplication(context, ComponentHolder.class).getRetrofit().create(RelationApi.class);
    }
}
