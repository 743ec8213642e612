/*
 * On click, routes to the personal home page path and passes the bean's user_id under the
 * extraCommon key, navigating from the given activity. The clicked view is ignored.
 */
package com.star.cosmo.message.ui.global

import android.view.View
import com.star.cosmo.message.data.bean.TopMsgBean
import router.RouterBuilder

class PersonalHomeClickListener(private val bean: TopMsgBean,private val activity: GlobalMessageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterBuilder.build("/module_main/PersonalHomePageActivity")
            .withInt("extraCommon", bean.user_id)
            .navigation(activity)
    }
}
