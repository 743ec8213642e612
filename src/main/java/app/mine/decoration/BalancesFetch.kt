/*
 * Sends the given JSON object to the repository's balances call as a UTF-8 JSON request body, and
 * yields null when the holder's repository is null.
 */
package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class BalancesFetch(
    private val repository: RepositoryHolder, private val json: JSONObject
) {
    suspend fun fetch(): BaseResponse<com.star.cosmo.common.bean.UserBalance>? {
        return repository.repository?.balances(
            json.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
        )
    }
}
