/*
 * A fragment that builds its view binding by hand from an inflated layout, then loads the user's
 * live level and fills in the screen. The fetch runs as a task launched through the
 * fragment-scoped view model. The request callback writes straight into mBinding, switching the
 * state layout between loading, content and error and filling in the level badges, income,
 * remaining experience and progress bar.
 */
package app.level

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import app.binding.layout.ProfileCardAltBinding
import app.business.continuation.FetchLiveLevelTask
import app.util.launch
import com.drake.statelayout.StateLayout
import com.google.android.material.imageview.ShapeableImageView
import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.getLevelUrlForUserType
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.common.view.LevelTextView
import app.user.LoginManager
import dagger.hilt.android.AndroidEntryPoint
import top.symimi.mycy.R

@AndroidEntryPoint
class LiveLevelFragment : BaseHiltFragmentLevel<ProfileCardAltBinding, BusinessViewModel>() {

    private val viewModel: BusinessViewModel by viewModels()

    override fun createBinding(): ProfileCardAltBinding {
        // The layout is inflated with no parent, so the root's XML layout parameters are not
        // resolved against a container here.
        val root = layoutInflater.inflate(R.layout.business_fragment_live_level, null, false)

        // Reports the resource name of the first required view that is not in the layout.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val avatar = root.findViewById<ShapeableImageView>(R.id.avatar) ?: missing(R.id.avatar)
        val expLevel = root.findViewById<TextView>(R.id.expLevel) ?: missing(R.id.expLevel)
        val level1 = root.findViewById<LevelTextView>(R.id.level1) ?: missing(R.id.level1)
        val level2 = root.findViewById<LevelTextView>(R.id.level2) ?: missing(R.id.level2)
        val progress = root.findViewById<ProgressBar>(R.id.progress) ?: missing(R.id.progress)
        // This view and textLevel are only checked for presence; they are not passed into the
        // binding.
        root.findViewById<TextView>(R.id.some_id) ?: missing(R.id.some_id)
        val stateLayout = root.findViewById<StateLayout>(R.id.stateLayout) ?: missing(R.id.stateLayout)
        root.findViewById<TextView>(R.id.textLevel) ?: missing(R.id.textLevel)
        val title = root.findViewById<TextView>(R.id.title) ?: missing(R.id.title)
        // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
        return ProfileCardAltBinding(
            root as LinearLayoutCompat,
            avatar,
            expLevel,
            level1,
            level2,
            progress,
            stateLayout,
            title
        )
    }

    override fun ProfileCardAltBinding.initView() {}

    override fun setupListeners() {}

    override fun observeViewModel() {
        // Loading shows until the callback switches the state layout to content or error.
        mBinding.stateLayout.showLoading()

        viewModel.launch(FetchLiveLevelTask(viewModel, object : LiveRequestCallback<LiveLevel>(requireActivity() as AppCompatActivity) {
            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                mBinding.stateLayout.showError()
            }

            override fun onSuccessful(msg: BaseResponse<LiveLevel>) {
                // Only code 200 counts as success, and data is then required to be non-null by the
                // `!!` below.
                if (msg.code == 200) {
                    mBinding.stateLayout.showContent()
                    msg.data!!.let {
                        mBinding.title.text = it.me.income.toString()

                        // The flag is 0 when the level is above 1 and 1 otherwise, so level 1
                        // gives 1 and level 3 gives 0.
                        val isPrimaryTop = if (it.me.liveLevel > 1) 0 else 1
                        getLevelUrlForUserType(1, isPrimaryTop, it.me.liveLevel, mBinding.level1::setLevelUrl)

                        // This picks the lowest level above the user's own; levels 1, 2, 3 with
                        // the user at 2 give 3. With no higher level, the `return@let` leaves the
                        // second badge, experience text, progress bar and avatar unchanged.
                        val nextTarget = it.list.sortedBy { it.liveLevel }.find { l ->
                            l.liveLevel > it.me.liveLevel
                        } ?: return@let

                        val isSecondaryTop = if (nextTarget.liveLevel > 1) 0 else 1
                        getLevelUrlForUserType(1, isSecondaryTop, nextTarget.liveLevel, mBinding.level2::setLevelUrl)

                        // A target income of 50000 against an own income of 30000 shows 20000.
                        mBinding.expLevel.text = "${nextTarget.income - it.me.income}个经验值"
                        // Both values are scaled down by 10000 and truncated to Int, so a target
                        // of 25000 and an income of 19999 give a max of 2 and a progress of 1.
                        mBinding.progress.max = (nextTarget.income / 10000).toInt()
                        mBinding.progress.progress = (it.me.income / 10000).toInt()
                        mBinding.avatar.visibility = View.VISIBLE
                        // The rank image is shown first, then replaced by the logged-in user's
                        // avatar when user info exists, with an empty string passed if that avatar
                        // is null.
                        loadAvatar(mBinding.avatar, it.me.rankImg)
                        LoginManager.UserInfoStore.getInstance().getLoginUserInfo()?.userInfo?.let { it1 ->
                            loadAvatar(mBinding.avatar, it1.avatar ?: "")
                        }

                    }
                } else {
                    mBinding.stateLayout.showError()
                }
            }

        }))
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
