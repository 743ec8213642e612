/*
 * Shows the announcement list as a paged list with pull-to-refresh and load-more, backed by a
 * NoticeMessageViewModel taken from the activity's own store. The constructor builds the
 * view-model lazy from three activity suppliers. initView sets up the status bar, toolbar and list
 * handlers, and observeData reacts to the (flag, items) pairs and the error strings the view model
 * publishes. loadData shows loading and requests the current page. In both observers, page decides
 * whether a result or error affects the whole list or only the load-more footer.
 */
package com.star.cosmo.message.ui.notice;

import android.graphics.Color;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.NoticeBean;

import app.util.ViewModelLaunchKt;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import app.ui.screens.MessageActivityBinding;

import top.symimi.mycy.R;

import app.chat.ui.SystemOrderMessageAdapter;


import kotlin.Pair;
import kotlin.Unit;

import com.drake.statelayout.Status;

import message.relation.BaseMessageActivity;
import notice.FetchNoticeListJobKt;
import notice.FunctionObserver;
import notice.ListItemClickHandler;
import notice.LoadMoreHandler;
import notice.NoticeClickHandler;

@Route(path = "/module_message/NoticeMessageActivity")
public final class NoticeMessageActivity extends BaseMessageActivity {
    public SystemOrderMessageAdapter adapter;
    /**
     * Resolved on the first getViewModel call; all three suppliers read from this activity, so the
     * view model is kept in this activity's store.
     */
    public final ViewModelLazy viewModelLazy;
    public static final int INITIAL_PAGE = 0;
    /**
     * Page number passed to the fetch; while it is 1, results replace the adapter data and errors
     * replace the screen with the error view.
     */
    public int page;


    @Override
    public final ViewBinding inflateBinding() {
        return MessageActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        MessageActivityBinding binding = (MessageActivityBinding) viewBinding;
        // 沉浸式状态栏设置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_02516C);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        // 设置 Toolbar 和返回按钮
        Toolbar toolbar = ((MessageActivityBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setTint(Color.WHITE);
        }

        // 设置标题文本
        binding.titleText.setText("公告");

        // 设置 RecyclerView 和适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemOrderMessageAdapter();
        binding.recyclerView.setAdapter(adapter);

        // 设置下拉刷新
        binding.refreshLayout.setEnabled(true);
        binding.refreshLayout.setOnRefreshListener(new ListItemClickHandler(this));
        // 设置加载更多监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreHandler(this));
        adapter.setOnItemChildClickListener(new NoticeClickHandler(this));
    }

    @Override
    public final void observeData() {
        // 监听消息列表
        LiveData<Pair<Boolean, List<NoticeBean>>> noticeLive = getViewModel().notices; // 获取 LiveData 包装的分页数据
        Function1<Pair<Boolean, List<NoticeBean>>, Unit> observer = new Function1<Pair<Boolean, List<NoticeBean>>, Unit>() {
            @Override
            public Unit invoke(Pair<Boolean, List<NoticeBean>> booleanListPair2) {
                // Null emissions are ignored, so a null LiveData value leaves the list and states
                // untouched.
                if (booleanListPair2 != null) {
                    // On page 1 the old items are dropped before the new ones are added, so a
                    // refresh never mixes pages: 10 shown items and a page-1 result of 3 leave 3.
                    if (page == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    // 根据返回的 Boolean 值设置加载更多状态
                    boolean loadMore = booleanListPair2.getFirst();
                    // A true first element ends load-more, passing false so the footer is not
                    // hidden; false marks this load as complete so another load can start.
                    if (loadMore) {
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // 添加数据
                    List<NoticeBean> noticeList = booleanListPair2.getSecond();
                    adapter.addData(noticeList);

                    MessageActivityBinding views = (MessageActivityBinding) getBinding();
                    if (views.refreshLayout.isRefreshing()) {
                        views.refreshLayout.setRefreshing(false);
                    }

                    // Any non-null result clears the loading state set by loadData; on page 1 the
                    // check below may then switch to the empty view.
                    if (views.stateLayout.getStatus() == Status.LOADING) {
                        views.stateLayout.showContent();
                    }

                    // The empty check uses the adapter size after adding, which on page 1 equals
                    // the size of this result because the data was cleared first.
                    if (page == 1) {
                        int size = adapter.getData().size();
                        if (size > 0) {
                            views.stateLayout.showContent();
                        } else {
                            views.stateLayout.showEmpty(null);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        };

        // Observed with the activity as lifecycle owner, so updates are only delivered while it is
        // active and stop when it is destroyed.
        noticeLive.observe(this, new FunctionObserver(observer));

        // 监听错误信息
        LiveData<String> errorUI = getViewModel().errorMessage;
        Function1<String, Unit> errorObserver = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                if (s != null) {
                    MessageActivityBinding views = (MessageActivityBinding) getBinding();
                    // Page-1 errors replace the list with the error view; later-page errors keep
                    // the list, show content and mark the load-more as failed.
                    if (page == 1) {
                        views.stateLayout.showError(s);
                    } else {
                        views.stateLayout.showContent();
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    if (views.refreshLayout.isRefreshing()) {
                        views.refreshLayout.setRefreshing(false);
                    }
                }

                return Unit.INSTANCE;
            }
        };

        errorUI.observe(this, new FunctionObserver(errorObserver));
    }

    @Override
    public final void loadData() {
        ((MessageActivityBinding) getBinding()).stateLayout.showLoading();
        NoticeMessageViewModel viewModel = getViewModel();
        // Requests the current page after the loading view is shown; on first load page is 1, set
        // in the constructor, and the observers later switch loading to content, empty or error.
        FetchNoticeListJobKt.fetchNoticeMessageList(viewModel, page);
        // the fetch runs in the view model's own scope
    }

    public NoticeMessageActivity() {
        super();
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoticeMessageViewModel.class), new StoreProvider(this), factoryProducer, new CreationExtrasProvider(this));
        // Page starts at 1, so the first result and the first error are handled as a full-list
        // load.
        page = 1;
    }

    /**
     * The first call creates NoticeMessageViewModel or fetches it from the activity's store; later
     * calls return the cached instance.
     */
    public final NoticeMessageViewModel getViewModel() {
        return (NoticeMessageViewModel) this.viewModelLazy.getValue();
    }
}
