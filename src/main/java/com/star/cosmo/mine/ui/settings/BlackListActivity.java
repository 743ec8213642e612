/*
 * Lists the users the current user has blocked, one page at a time, through the app-wide
 * CommonViewModel held by the application. The rows go into an ArrayList that the adapter also
 * uses. Each page request carries its page number into its callback, and the callback decides from
 * it whether the page replaces or extends the list and whether more pages may follow. Removing a
 * user goes through BlackListRemoveCallback, which is given the row's position.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ui.CommonViewModel;

import java.util.ArrayList;
import java.util.List;

import app.account.NavigationClickListener;
import app.binding.BlackListBinding;
import app.common.CommonApplication;
import app.mine.adapter.BlackUserAdapter;
import app.mine.settings.ActionDispatchListener;
import app.mine.settings.BlackListBaseActivity;
import app.mine.settings.BlackListRemoveCallback;
import app.mine.settings.BlackListRemoveKt;
import app.ui2.FetchBlackListCoroutineKt;
import app.util.ViewModelLaunchKt;
import router.RouterBuilder;
import toast.ToastUtils;
import top.symimi.mycy.R;

/**
 * The users the current user blocked, 20 a page: a tap on the avatar opens the user's page, the
 * remove button takes the user off the list.
 */
@Route(path = "/module_mine/BlackListActivity")
public final class BlackListActivity extends BlackListBaseActivity<BlackListBinding, CommonViewModel> {
    public static final int DEFAULT_VALUE = 0;
    /** Size of a page the server sends. */
    private static final int PAGE_SIZE = 20;

    /** The page being loaded; loading more moves it on. */
    public int page = 1;
    /** The users shown, shared with the adapter. */
    public final ArrayList<BlackUser> blackUsers = new ArrayList<>();
    public BlackUserAdapter adapter;

    public CommonViewModel getViewModel() {
        // The view model is not scoped to this activity; it comes from the application's lazy, so
        // it outlives the screen.
        return CommonApplication.instance.commonViewModel.getValue();
    }

    @Override
    public BlackListBinding createBinding() {
        return BlackListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews(BlackListBinding binding) {
        ImmersionBar.with(this).statusBarColor(R.color.common_033D4E).statusBarDarkFont(false).fitsSystemWindows(true).init();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));

        adapter = new BlackUserAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter works on blackUsers itself, so the page callback edits that list and then
        // notifies.
        adapter.setNewInstance(blackUsers);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ActionDispatchListener(this, 0));
        adapter.setOnItemChildClickListener(new BlackUserClickListener());
        // The loading view stays until the first page callback shows content, the empty page or
        // the error page.
        binding.stateLayout.showLoading(null, false, true);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void initData() {
        loadBlackList();
    }

    /** Loads the current page of the blacklist. */
    public void loadBlackList() {
        CommonViewModel viewModel = getViewModel();
        // The page number is copied so the callback keeps the number the request was made for,
        // even if page moves on before the reply arrives.
        int requestPage = page;
        BlackListPageCallback callback = new BlackListPageCallback(requestPage);
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) ->
                FetchBlackListCoroutineKt.fetchBlackListCoroutine(viewModel, requestPage, callback, continuation));
    }

    private final class BlackUserClickListener implements OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
            BlackUser user = blackUsers.get(position);
            if (view.getId() == R.id.avatar) {
                RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", user.getUserId())
                        .navigation(BlackListActivity.this);
            } else if (view.getId() == R.id.remove) {
                // The callback gets the row position as it was at tap time.
                LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
                CommonViewModel viewModel = getViewModel();
                BlackListRemoveCallback callback = new BlackListRemoveCallback(BlackListActivity.this, position);
                int userId = user.getUserId();
                ViewModelLaunchKt.launch(viewModel, (scope, continuation) ->
                        BlackListRemoveKt.removeBlackListUser(viewModel, userId, callback, continuation));
            }
        }
    }

    /** One page of the blacklist: the first replaces the list, later ones are appended. */
    private final class BlackListPageCallback extends LiveRequestCallback<List<BlackUser>> {
        private final int requestPage;

        BlackListPageCallback(int requestPage) {
            super(BlackListActivity.this);
            this.requestPage = requestPage;
        }

        @Override
        public void onSuccessful(BaseResponse<List<BlackUser>> response) {
            BlackListBinding binding = getBinding();
            // A non-200 answer is handled like a failure: the footer fails, the error page shows
            // only over an empty list, and the server's message is toasted.
            if (response.getCode() != 200) {
                adapter.getLoadMoreModule().loadMoreFail();
                if (blackUsers.isEmpty()) {
                    binding.stateLayout.showError(null);
                }
                ToastUtils.show(response.getMsg());
                return;
            }
            List<BlackUser> users = response.getData();
            // The first page replaces the rows, so a reload from page 1 starts from scratch.
            if (requestPage == 1) {
                blackUsers.clear();
            }
            // Null data counts as an empty page.
            if (users != null) {
                blackUsers.addAll(users);
            }
            adapter.notifyDataSetChanged();
            // A page shorter than PAGE_SIZE is the last one: 20 users allow another load, 13 end
            // the list. On page 1, loadMoreEnd(true) hides the end footer, so a list that fits on
            // one page shows no end row.
            if (users == null || users.size() < PAGE_SIZE) {
                adapter.getLoadMoreModule().loadMoreEnd(requestPage == 1);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            if (blackUsers.isEmpty()) {
                binding.stateLayout.showEmpty(null);
            } else {
                binding.stateLayout.showContent();
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Failure reporting is left to the base class before the footer and state view are
            // updated.
            super.onFailure(throwable);
            adapter.getLoadMoreModule().loadMoreFail();
            if (blackUsers.isEmpty()) {
                getBinding().stateLayout.showError(null);
            }
        }
    }
}
