package com.star.cosmo.main.user

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ListScreenBinding
import app.main.checkCoupleLink
import app.main.fetchCoupleList
import app.profile.RelationDialogClick
import app.search.task.BaseActivity
import app.util.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.view.TitleBarView
import com.star.cosmo.main.ui.MainViewModel
import relation.CoupleAdapter
import top.symimi.mycy.R

/**
 * The relation (couple) slots of one user, opened from the profile's couple row with that user's
 * data as JSON in the "userData" extra. An invite slot opens ChooseRelationDialog
 * (RelationDialogClick); after a choice the couple list and the couple link are loaded again.
 */
@Route(path = "/module_main/RelationActivity")
class RelationActivity : BaseActivity<ListScreenBinding>() {

    val mainViewModel: MainViewModel by viewModels()

    /** The user whose relations are shown, from the "userData" extra. */
    val officialInfo: UserCenterData by lazy {
        GsonUtils.fromJson(intent.getStringExtra("userData"), UserCenterData::class.java)
    }

    private val adapter = CoupleAdapter(ArrayList())

    override fun inflateBinding(): ListScreenBinding {
        val root = LayoutInflater.from(this).inflate(R.layout.main_activity_relation, null, false) as NestedScrollView
        return ListScreenBinding(
            root,
            root.findViewById<RecyclerView>(R.id.rv_list),
            root.findViewById<TitleBarView>(R.id.title_bar)
        )
    }

    override fun ListScreenBinding.initViews() {
        adapter.clickListener = RelationDialogClick(this@RelationActivity)
        scrollView.adapter = adapter
    }

    override fun observeData() {
        mainViewModel.coupleListData.observe(this) { adapter.setList(it.list) }
    }

    override fun setupData() {
        val userId = officialInfo.userId
        mainViewModel.launch { mainViewModel.fetchCoupleList(userId) }
        mainViewModel.launch { mainViewModel.checkCoupleLink(userId) }
    }
}
