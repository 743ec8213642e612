/*
 * Collects the flow from the repository's guild-creation application call and sends its outcome
 * into the view model's two LiveData fields. An exception thrown upstream, or any response code
 * other than 200, goes to applyError; a 200 response goes to applyResult.
 */
package app.guild

import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

@Suppress("UNCHECKED_CAST")
suspend fun GuildViewModel.applyCreateGuild(applyParam: ApplyGuildParam) {
                        repository.applyCreateGuildCoroutine2(applyParam)
                    .catch {
                        Log.e("MineViewModel", it.message, it)
                        applyError.postValue(it.message)
                    }.collect {
                        if (it.code == 200) {
                            // On success, a null data payload is replaced with Empty(""), so
                            // observers of applyResult still receive a non-null value.
                            applyResult.postValue(if (it.data == null) Empty("") else it.data!!)
                        } else {
                            applyError.postValue(it.msg)
                        }

                    }
}
