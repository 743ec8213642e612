package app.mine.decoration

import android.content.Context
import app.net.ApiService
import dagger.hilt.android.EntryPointAccessors
import mf.ComponentHolder

/**
 * The box dialog's data source: the app's [ApiService], made from the Retrofit of the
 * application component.
 */
class RepositoryHolder(context: Context) {

    val repository: ApiService? =
        EntryPointAccessors.fromApplication(context, ComponentHolder::class.java).getRetrofit().create(ApiService::class.java)
}
