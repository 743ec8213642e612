/*
 * Shows a level card with the user's current level badge, total spending, the next level's badge,
 * the spending left to reach it, and a progress bar. createBinding inflates the layout and binds
 * its views by hand. observeViewModel then puts the state layout into loading and launches a fetch
 * task whose callback switches it to content or error. The callback is the only place the views
 * are filled in, so initView and setupListeners stay empty.
 */
package app.level

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.binding.layout.ProfileCardBinding
import com.drake.statelayout.StateLayout
import com.google.android.material.imageview.ShapeableImageView
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.getLevelUrlForUserType
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.common.view.LevelTextView
import app.util.launch
import app.business.continuation.FetchUserLevelTask
import top.symimi.mycy.R
import app.user.LoginManager

class LevelFragment : BaseHiltFragment<ProfileCardBinding, BusinessViewModel>() {

    /**
     * The view model is scoped to this fragment.
     */
    private val viewModel: BusinessViewModel by viewModels()

    override fun createBinding(): ProfileCardBinding {
        val rootView = layoutInflater.inflate(R.layout.business_fragment_level, null, false)
        val id = R.id.avatar
        // Each lookup throws with the resource name of the missing id, so every listed view must
        // exist in the layout, even where the result is not passed to the binding.
        val avatar = ViewBindings.findChildViewById<ShapeableImageView>(rootView, id) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        val id2 = R.id.expLevel
        val expLevel = ViewBindings.findChildViewById<TextView>(rootView, id2) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id2)}")
        val id3 = R.id.level1
        val level1 = ViewBindings.findChildViewById<LevelTextView>(rootView, id3) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id3)}")
        val id4 = R.id.level2
        val level2 = ViewBindings.findChildViewById<LevelTextView>(rootView, id4) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id4)}")
        val id5 = R.id.progress
        val progress = ViewBindings.findChildViewById<ProgressBar>(rootView, id5) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id5)}")
        val id6 = R.id.some_id
        val name = ViewBindings.findChildViewById<TextView>(rootView, id6) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id6)}")
        val id7 = R.id.stateLayout
        val stateLayout = ViewBindings.findChildViewById<StateLayout>(rootView, id7) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id7)}")
        val id8 = R.id.textLevel
        val subtitle = ViewBindings.findChildViewById<TextView>(rootView, id8) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id8)}")
        val id9 = R.id.title
        val title = ViewBindings.findChildViewById<TextView>(rootView, id9) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id9)}")
        // The layout root must be a LinearLayoutCompat, or this cast throws.
        return ProfileCardBinding(
            rootView as LinearLayoutCompat,
            avatar,
            expLevel,
            level1,
            level2,
            progress,
            stateLayout,
            title
        )
    }

    override fun ProfileCardBinding.initView() {}

    override fun setupListeners() {}

    override fun observeViewModel() {
        // Loading is shown before the request starts, and only the callback replaces it.
        binding.stateLayout.showLoading()
        val businessViewModel = viewModel
        val callback = object : LiveRequestCallback<UserLevel>(requireActivity() as AppCompatActivity) {
            override fun onFailure(throwable: Throwable) {
                // The base failure handling runs first, and then the error state is shown.
                super.onFailure(throwable)
                binding.stateLayout.showError(null)
            }

            override fun onSuccessful(msg: BaseResponse<UserLevel>) {
                // Any other response code shows the error state at the end of this method.
                if (msg.code == 200) {
                    binding.stateLayout.showContent()
                    // A 200 response must carry data; null data throws here.
                    val data = msg.data!!
                    binding.title.text = data.me.spending.toString()
                    val userLevel = data.me.userLevel
                    // Levels of 1 or below pass 1 as the flag and higher levels pass 0; for
                    // example, level 1 gives 1 and level 3 gives 0.
                    val isSmall = if (userLevel <= 1) 1 else 0
                    getLevelUrlForUserType(0, isSmall, data.me.userLevel, binding.level1::setLevelUrl)
                    val sortedLevels = data.list.sortedWith(LevelUserComparator<Any>())
                    val userInfo = data.me
                    // Next level above the user's current one
                    val firstOrNull = sortedLevels.firstOrNull { it.userLevel > userInfo.userLevel }
                    // When no higher level exists, the method returns with only the current badge
                    // and spending shown; the second badge, remaining spending, progress and
                    // avatar keep their layout defaults.
                    if (firstOrNull != null) {
                        getLevelUrlForUserType(0, if (firstOrNull.userLevel <= 1) 1 else 0, firstOrNull.userLevel, binding.level2::setLevelUrl)
                        binding.expLevel.text = "${firstOrNull.spending - data.me.spending}个经验值"
                        // Both values are divided by 10000 before conversion to Int. For example,
                        // a next-level spending of 50000 and a user spending of 23000 give max 5
                        // and progress 2, and the text reads 27000.
                        binding.progress.max = (firstOrNull.spending / 10000).toInt()
                        binding.progress.progress = (data.me.spending / 10000).toInt()
                        binding.avatar.visibility = View.VISIBLE
                        val loginUserInfo = LoginManager.UserInfoStore.getInstance().getLoginUserInfo()?.userInfo
                        if (loginUserInfo != null) {
                            // A null avatar becomes an empty string. With no logged-in user, the
                            // avatar stays visible but is not loaded.
                            binding.avatar.loadAvatar(loginUserInfo.avatar ?: "")
                        }
                        return
                    }
                    return
                }
                binding.stateLayout.showError(null)
            }
        }
        // The task gets the view model and the callback, and the fetch result arrives only through
        // that callback.
        businessViewModel.launch(FetchUserLevelTask(businessViewModel, callback, null))
    }

    companion object {
        const val defaultLevel = 0
    }
}
