package app.search.result

import android.view.View

/** Click of a search result's status label that has nothing to do (the user is already followed). */
class NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
