package com.star.cosmo.main.user

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ListScreenBinding
import app.main.repository.selfIntimacyListFetch
import app.main.repository.selfIntimacyListSave
import app.profile.BoxInfoClickListener
import app.search.task.BaseActivity
import app.util.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.view.TitleBarView
import com.star.cosmo.main.bean.Relationships
import kotlinx.coroutines.flow.catch
import relation.RelationshipAdapter
import router.RouterBuilder
import toast.ToastUtils
import top.symimi.mycy.R

/**
 * The user's own intimacy relations (opened from the profile's relation row). A row's check button
 * chooses whether the relation is shown; the shown ones are saved to the server. The title bar's
 * menu opens the relations' info page.
 */
@Route(path = "/module_main/MyRelationshipActivity")
class MyRelationshipActivity : BaseActivity<ListScreenBinding>() {

    val viewModel: MyRelationshipViewModel by viewModels()

    private val adapter = RelationshipAdapter(ArrayList()) { item -> toggleShown(item) }

    override fun inflateBinding(): ListScreenBinding {
        val root = LayoutInflater.from(this).inflate(R.layout.main_activity_my_relationship, null, false) as NestedScrollView
        return ListScreenBinding(
            root,
            root.findViewById<RecyclerView>(R.id.rv_list),
            root.findViewById<TitleBarView>(R.id.title_bar)
        )
    }

    override fun ListScreenBinding.initViews() {
        titleBar.setTitle("我的关系")
        titleBar.menu.setOnClickListener(BoxInfoClickListener())
        scrollView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> openDetail(adapter.data[position]) }
    }

    override fun observeData() {
        viewModel.statusMessage.observe(this) { ToastUtils.show(it) }
    }

    override fun setupData() {
        viewModel.launch {
            viewModel.repository.request<BaseResponse<*>> { selfIntimacyListFetch(this, viewModel.repository) }
                .catch { viewModel.statusMessage.postValue(it.message) }
                .collect {
                    if (it.code == 200) (it.data as Relationships?)?.let { data -> adapter.setList(data.list) }
                    else viewModel.statusMessage.postValue(it.msg)
                }
        }
    }

    /**
     * Opens the relation's detail page with the extras it reads: its kind as relation_type, the
     * partner as relation_id (the target user of its removal calls), the end time as
     * relation_remain_days.
     */
    private fun openDetail(item: Relationships.Relationship) {
        RouterBuilder.build("/module_main/RelationshipDetailActivity")
            .withInt("relation_type", item.relation_id).withString("relation_name", item.nickname)
            .withInt("relation_id", item.user_id).withInt("relation_is_remove", item.is_remove)
            .withString("relation_avatar", item.avatar).withInt("relation_age", item.age).withInt("relation_sex", item.sex)
            .withInt("relation_value", item.intimacy).withInt("relation_level", item.rank).withInt("relation_days", item.days)
            .withLong("relation_remain_days", item.expire_time).withInt("relation_remove_type", item.remove_type)
            .withInt("relation_force_price", item.force_remove_price).withInt("relation_apply_id", item.apply_id)
            .navigation()
    }

    /** Flips the relation between shown (status 1) and hidden, and saves the shown ones. */
    private fun toggleShown(item: Relationships.Relationship) {
        item.status = if (item.status == 1) 0 else 1
        adapter.notifyDataSetChanged()
        val shown = adapter.data.filter { it.status == 1 }
        viewModel.launch {
            viewModel.repository.request<BaseResponse<*>> { selfIntimacyListSave(this, shown, viewModel.repository) }
                .catch { viewModel.statusMessage.postValue(it.message) }
                .collect { if (it.code != 200) viewModel.statusMessage.postValue(it.msg) }
        }
    }
}
