/*
 * Shows a guild's statistics as a header above a member list. The header holds the anchor and live
 * counts, the total diamonds and one income row per room type. initData, pull-to-refresh and the
 * load-more listener all call fetchMembers, which runs GuildStatisticsFetcher through the view
 * model. Results come back through the statistics and statisticsError LiveData observed in
 * initObserver. The page field links these paths: on page 1 a result replaces the list and decides
 * between the empty and content states, while on later pages it appends. guildItem must be
 * assigned before initData runs, because fetchMembers reads it.
 */
package app.guild

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MineFragmentGuildDataBinding
import app.binding.MineGuildDataBaseInfoBinding
import app.format.digital
import app.mine.adapter.GuildMemberInfoAdapter
import app.request.launchRequest
import com.blankj.utilcode.util.LogUtils
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.star.cosmo.mine.bean.Guild
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.bean.GuildUserInfo
import com.star.cosmo.mine.bean.InComeRoom
import com.star.cosmo.mine.ui.guild.GuildViewModel
import dagger.hilt.android.AndroidEntryPoint
import top.symimi.mycy.R

/**
 * 公会数据
 */
@AndroidEntryPoint
class GuildDataFragment :
    HiltGuildDataFragmentBase<MineFragmentGuildDataBinding>() {
    private val viewModel: GuildViewModel by viewModels()
    @JvmField val adapter = GuildMemberInfoAdapter()
    /**
     * This is the adapter's backing list, passed in by setNewInstance. The observer changes it in
     * place and then notifies the adapter.
     */
    @JvmField val members = ArrayList<GuildUserInfo>()
    /**
     * A value of 1 makes the next statistics result clear and replace the member list.
     * Pull-to-refresh resets it to 1.
     */
    @JvmField var page = 1
    lateinit var guildItem: GuildItem
    @JvmField var tabIndex = 1
    private lateinit var mineGuildDataBaseInfoBinding: MineGuildDataBaseInfoBinding

    override fun createBinding(): MineFragmentGuildDataBinding =
        MineFragmentGuildDataBinding.inflate(layoutInflater)

    override fun MineFragmentGuildDataBinding.initView() {
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        adapter.setNewInstance(members)
        val appCompatActivity = requireActivity() as AppCompatActivity
        binding.recyclerView.adapter = adapter
        // The listener is registered but load more is switched off on the next statement.
        // Scrolling to the end therefore does not call fetchMembers until isEnableLoadMore is set
        // to true.
        adapter.loadMoreModule.setOnLoadMoreListener {
            fetchMembers()
        }
        adapter.loadMoreModule.isEnableLoadMore = false
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            fetchMembers()
        }
        mineGuildDataBaseInfoBinding = MineGuildDataBaseInfoBinding.inflate(layoutInflater)
        adapter.addHeaderView(mineGuildDataBaseInfoBinding.root)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val userId = members[position].userId
            RouterHelper.showPerson(userId)
        }
    }

    override fun initObserver() {
        viewModel.statistics.observe(this) {
            if (it == null) return@observe
            binding.apply {
                LogUtils.i("fetchGuildMembersSuccessful page:" + page)
                if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
                adapter.loadMoreModule
                if (page == 1) {
                    // A missing guild is treated as all zeros. The empty state is shown only when
                    // there are no members and all three counters are zero or below.
                    var guild = it.guild ?: Guild(0, 0, 0)
                    if ((it.list == null || it.list!!.size <= 0)
                        && guild.total <= 0
                        && guild.anchorCount <= 0
                        && guild.liveCount <= 0
                    ) {
                        stateLayout.showEmpty(null)
                    } else {
                        stateLayout.showContent()
                    }
                    // The list is cleared before this page's members are added, so a refresh does
                    // not duplicate rows.
                    members.clear()
                } else {
                    it.list?.size
                }
                val userInfoes = it.list
                if (userInfoes != null && userInfoes.isNotEmpty()) {
                    members.addAll(userInfoes)

                    if (page == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        // The start index is computed after addAll. With 10 existing members and 5
                        // new ones, members.size is 15 and the start index is 14.
                        adapter.notifyItemRangeInserted(
                            if (members.size == 0) 0 else members.size - 1,
                            userInfoes.size)
                    }
                }
                // The header counters are rewritten on every result, on any page, using zeros when
                // the guild is absent.
                val guild: Guild = it.guild ?: Guild(0, 0, 0)
                mineGuildDataBaseInfoBinding.liveNumber.text = guild.anchorCount.digital("人")
                mineGuildDataBaseInfoBinding.incomeNumber.text = guild.liveCount.digital("人")
                mineGuildDataBaseInfoBinding.totalsBils.text = guild.total.digital("钻石")
                val rooms: List<InComeRoom> = it.rooms ?: emptyList()
                // Old room rows are removed first, so repeated results do not stack duplicate
                // rows.
                mineGuildDataBaseInfoBinding.hallContainer.removeAllViews()
                for (room in rooms) {
                    val inflater = LayoutInflater.from(requireActivity())
                    val item: View = inflater.inflate(R.layout.mine_room_income_item,
                        mineGuildDataBaseInfoBinding.hallContainer, false)
                    val title = item.findViewById<TextView>(R.id.title)
                    (room.typeName + "厅流水：").also {  title.text = it }
                    item.findViewById<TextView>(R.id.roomBils)
                        .text = (room.total.toString() + "钻石")
                    mineGuildDataBaseInfoBinding.hallContainer.addView(item)
                }
            }
        }
        // On failure, the refresh spinner stops and a pending load-more is marked failed. The
        // error view replaces the screen only while it is still in the loading state, so content
        // that is already shown stays visible.
        viewModel.statisticsError.observe(this) {
            if (it == null) return@observe
            binding.apply {
                if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
                if (adapter.loadMoreModule.isLoading) adapter.loadMoreModule.loadMoreFail()
                if (stateLayout.status === Status.LOADING) stateLayout.showError(null)
            }

        }
    }

    override fun initData() {
        fetchMembers()
    }

    fun fetchMembers() {
        // The request always passes the guild id, the current tabIndex and two -1L arguments. page
        // is not among them.
        viewModel.launchRequest {
                GuildStatisticsFetcher(
                    guildItem.guildId,
                    tabIndex,
                    -1L,
                    -1L,
                    viewModel
                    ).fetch() }
    }
}
