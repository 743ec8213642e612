package app.guild

import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import com.tencent.cos.xml.model.ci.a_2
import kotlinx.coroutines.flow.catch

@Suppress("UNCHECKED_CAST")
suspend fun GuildViewModel.applyCreateGuild(applyParam: ApplyGuildParam) {
                        // Failures from the flow are logged and passed to applyError; only a code
                        // of 200 counts as success.
                        repository.request(ApplyCreateGuildCoroutine(repository, applyParam, null))
                    .catch {
                        a_2.d(it, "MineViewModel")
                        applyError.postValue(it.message)
                    }.collect {
                        if (it.code == 200) {
                            // A null body on success still posts an Empty value, so observers of
                            // applyResult are always notified.
                            applyResult.postValue(if (it.data == null) Empty("") else it.data!!)
                        } else {
                            applyError.postValue(it.msg)
                        }

                    }
}
