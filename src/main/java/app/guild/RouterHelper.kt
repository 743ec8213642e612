package app.guild

import router.RouterBuilder

/** Opens the screens a guild list links to. */
object RouterHelper {

    /** The personal home page of [userId]. */
    fun showPerson(userId: Int) {
        RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation()
    }
}
