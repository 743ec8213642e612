/*
 * Shows a paged list of interaction messages of one numeric type inside a state layout with swipe
 * refresh. The constructor wires a lazy SystemMessageViewModel whose store, factory and extras all
 * come from this fragment. inflateBinding builds the views, and initView attaches an adapter over
 * the fragment-owned messages list. observeData subscribes to the view model's list and error
 * LiveData, and loadData resets page to 1 and starts the fetch. Both observers read page to decide
 * whether a result replaces the list and drives the empty and error states, or is only appended.
 */
package com.star.cosmo.message.ui.interaction;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.InterationListParam;
import com.star.cosmo.common.db.XMessage;

import app.message.interaction.RefreshAction;

import app.util.ViewModelLaunchKt;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import views.ViewFinder;

import app.ui.screens.ListStateBinding;

import kotlin.LazyKt;

import top.symimi.mycy.R;

import app.chat.ui.InteractionMessageAdapter;

import app.message.interaction.BaseBindingFragment;
import app.message.interaction.FetchMessageListKt;
import app.business.ui.FunctionObserver;
import app.square.coroutines.ErrorTextSetter;
import app.message.interaction.ViewClickHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import com.drake.statelayout.Status;

public final class InteractionFragment extends BaseBindingFragment {
    /**
     * Created in initView around the messages list, so it reads that list directly; the list
     * observer only notifies it after changing messages.
     */
    public InteractionMessageAdapter adapter;
    /**
     * Resolved on first getValue; the owner chain built in the constructor yields this fragment,
     * so the view model is kept in the fragment's own store.
     */
    public final Lazy viewModel;
    public static final int INITIAL_PAGE = 0;
    /**
     * Backing list shared with the adapter; only the list observer changes it, clearing it on page
     * 1 and appending otherwise.
     */
    public final ArrayList<XMessage> messages;
    /**
     * Current page; while it is 1, a result replaces the list and drives the empty state, and an
     * error shows the error view.
     */
    public int page;


    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.message_fragment_interaction, null, false);
        // 逐个查找子视图，缺失时抛出异常
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, view);
        if (recyclerView != null) {
            // id is updated before each lookup, so the exception below names the view whose lookup
            // returned null.
            id = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewFinder.findChildViewById(R.id.stateLayout, view);
            if (stateLayout != null) {
                id = R.id.swipeRefreshLayout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeRefreshLayout, view);
                if (refreshLayout != null) {
                    return new ListStateBinding((FrameLayout) view, recyclerView, stateLayout, refreshLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        ListStateBinding binding = (ListStateBinding) viewBinding;
        // 设置 RecyclerView 布局管理器和适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new InteractionMessageAdapter(messages);  // 直接使用 messages
        binding.recyclerView.setAdapter(adapter);

        // 设置 StateLayout 的回调
        ((ListStateBinding) this.binding).stateLayout.onError(ErrorTextSetter.INSTANCE);

        // 设置 SwipeRefreshLayout
        binding.refreshLayout.setOnRefreshListener(new RefreshAction(this, 2));
        // Pull-to-refresh starts disabled even though its listener is set; both observers still
        // clear the refresh indicator if it is showing.
        binding.refreshLayout.setEnabled(false);
        adapter.setOnItemChildClickListener(new ViewClickHandler(this));
    }

    @Override
    public final void observeData() {
        final class ListObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    List list = (List) o;
                    // Size before appending, used as the base for the insert notification on later
                    // pages.
                    int size = messages.size();
                    if (page == 1) {
                        messages.clear();
                    }
                    // The result is appended after the page-1 clear, so on page 1 messages ends up
                    // holding exactly this result.
                    messages.addAll((Collection) list);
                    ListStateBinding current = (ListStateBinding) binding;
                    if (current.refreshLayout.isRefreshing()) {
                        current.refreshLayout.setRefreshing(false);
                    }
                    // A loading state from loadData is switched to content on any non-null result,
                    // before the page-1 branch below may switch it to empty.
                    if (current.stateLayout.getStatus() == Status.LOADING) {
                        current.stateLayout.showContent();
                    }
                    // Page 1 is a full refresh: an empty result clears messages and shows the
                    // empty view, and a result of 5 items shows content and redraws all 5. Later
                    // pages only announce the appended range.
                    if (page == 1) {
                        if (messages.size() > 0) {
                            current.stateLayout.showContent();
                            adapter.notifyDataSetChanged();
                        } else {
                            current.stateLayout.showEmpty(null);
                        }
                    } else {
                        adapter.notifyItemRangeInserted(size - 1, list.size());
                    }
                }
                return Unit.INSTANCE;
            }

            public ListObserver() {
                super(1);
            }
        }

        final class ErrorObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    String s = (String) o;
                    ListStateBinding current = (ListStateBinding) binding;
                    // Only page-1 errors replace the content with the error view; on later pages
                    // the current list stays visible and only the refresh indicator is cleared.
                    if (page == 1) {
                        current.stateLayout.showError(s);
                    }
                    if (current.refreshLayout.isRefreshing()) {
                        current.refreshLayout.setRefreshing(false);
                    }
                }
                return Unit.INSTANCE;
            }

            public ErrorObserver() {
                super(1);
            }
        }

        // 监听消息列表
        ((SystemMessageViewModel) viewModel.getValue()).messages.observe(this, new FunctionObserver(0, new ListObserver()));

        // 监听错误信息
        ((SystemMessageViewModel) viewModel.getValue()).errorMessage.observe(this, new FunctionObserver(0, new ErrorObserver()));
    }

    @Override
    public final void loadData() {
        // 初始化页码并加载数据
        page = 1;
        // A missing "type" key falls back to the current field value; without arguments the field
        // is used as is.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        // The fetch always starts from page 1 here, and the list observer later replaces the
        // loading view with content or the empty view.
        SystemMessageViewModel model = (SystemMessageViewModel) viewModel.getValue();
        InterationListParam param = new InterationListParam(type);
        FetchMessageListKt.fetchMessageList(model, param);  // 从起始页加载数据
        ((ListStateBinding) binding).stateLayout.showLoading();
    }

    /**
     * Set by `Factory.newInstance`, which also keeps it in arguments so it is read back if the
     * fragment is re-created by the system.
     */
    public int type;

    public static final class Factory {
        /**
         * Use this instead of the plain constructor, which leaves type at 0 and sets no arguments.
         */
        public static InteractionFragment newInstance(int type) {
            InteractionFragment fragment = new InteractionFragment();
            fragment.type = type;
            Bundle args = new Bundle();
            args.putInt("type", type);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public InteractionFragment() {
        super();
        // Owner chain: FragmentProvider returns this fragment, the unsynchronized Lazy caches it
        // as the ViewModelStoreOwner, and the store, extras and factory suppliers all read that
        // one Lazy.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // createViewModelLazy defers the lookup until viewModel.getValue(), so no view model is
        // created during construction.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SystemMessageViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
        this.messages = new ArrayList<>();
        // Starts at 1, so the observers treat the first result as a full page even before loadData
        // runs.
        this.page = 1;
    }
}
