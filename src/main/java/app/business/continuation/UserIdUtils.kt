package app.business.continuation

import com.star.cosmo.common.ktx.AppSessionKt

/**
 * Checks on the user id a seat holds (a string; null or "" when nobody sits there).
 */
object UserIdUtils {

    /** True when no user sits on the seat. */
    @JvmStatic
    fun isEmpty(userId: String?): Boolean = userId.isNullOrEmpty()

    /** Same as [isEmpty], under the name some seat adapters use. */
    @JvmStatic
    fun isEmptyUserId(userId: String?): Boolean = isEmpty(userId)

    /** Same as [isEmpty], under the name some seat adapters use. */
    @JvmStatic
    fun isEmptyId(userId: String?): Boolean = isEmpty(userId)

    /** True when the seat holds the logged-in user. */
    @JvmStatic
    fun isSelf(userId: String?): Boolean {
        if (userId.isNullOrEmpty()) return false
        val self = AppSessionKt.getCurrentUserId()
        return self != 0 && userId == self.toString()
    }

    /** Same as [isEmpty], under the name the room's big-head seat uses (it shows an empty seat then). */
    @JvmStatic
    fun isMainUser(userId: String?): Boolean = isEmpty(userId)
}
