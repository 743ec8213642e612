package mf;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

/**
 * Entry point into the application component for code that Hilt does not inject (repositories,
 * dialogs, uploaders): reached with
 * {@code EntryPointAccessors.fromApplication(context, ComponentHolder.class)}, it hands out the
 * app's one Retrofit, from which each caller creates its API service.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ComponentHolder {

    Retrofit getRetrofit();
}
