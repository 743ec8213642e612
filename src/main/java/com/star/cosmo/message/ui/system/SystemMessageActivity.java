/*
 * Shows the system message list. initView sets up the status bar, the toolbar and a linear
 * RecyclerView whose adapter is given the activity's messages list. loadData starts a fetch in the
 * view model, and two LiveData observers registered in observeData update the screen. A non-null
 * list refills messages and switches the state layout to content or empty, while a non-null error
 * string shows an error state; both observers also stop the refresh spinner if it is running.
 * initView must run before the first list arrives, because the list observer needs the adapter.
 */
package com.star.cosmo.message.ui.system;

import app.chat.ui.SystemMessageAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.db.XMessage;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;

import app.message.interaction.FetchSystemMessageListCoroutine;

import app.ui.screens.MessageActivityBinding;

import app.util.ViewModelLaunchKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.dialog.DispatchClickListener;

import message.relation.BaseMessageActivity;
import message.relation.ObserverWrapper;
import message.relation.SystemMessageItemListener;

/**
 * Registered under this path so the router can open the screen from the path string alone.
 */
@Route(path = "/module_message/SystemMessageActivity")
public final class SystemMessageActivity extends BaseMessageActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolves the view model on the first getValue from the activity's store, default factory and
     * default creation extras; later calls return the same instance.
     */
    public final ViewModelLazy viewModel$delegate;
    public SystemMessageAdapter adapter;
    /**
     * Backing list handed to the adapter; only the list observer fills it.
     */
    public final ArrayList<XMessage> messages;
    // 1 means a fresh load that replaces the current list
    public final int loadType;

    public SystemMessageActivity() {
        super();
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemMessageViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
        this.messages = new ArrayList();
        // The field is final and set only here to 1, so every list update takes the fresh-load
        // path: clear, refill, then a full redraw or the empty state.
        this.loadType = 1;
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        MessageActivityBinding binding = (MessageActivityBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Colours the status bar, asks for light status icons and fits content to the system
        // windows; init applies these settings, so it must come after the setters.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(top.symimi.mycy.R.color.common_02516C);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((MessageActivityBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        // The up arrow is enabled only if the toolbar actually became the action bar; otherwise
        // the null check skips it.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new DispatchClickListener(this, 1));
        // A single-space title stops the toolbar from showing the activity label; the heading is
        // set on titleText instead.
        toolbar.setTitle(" ");
        binding.titleText.setText("系统消息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        SystemMessageItemListener systemMessageItemListener = new SystemMessageItemListener(this);
        this.adapter = new SystemMessageAdapter(systemMessageItemListener);
        recyclerView.setAdapter(this.adapter);
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter != null) {
            // The adapter starts on the activity's list, which is still empty here, so no rows
            // show until the list observer fills it and notifies.
            baseQuickAdapter.setNewInstance(messages);
            // Pull-to-refresh is switched off, so the spinner checks in the observers only act if
            // refreshing is started some other way.
            binding.refreshLayout.setEnabled(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeData() {
        LiveData messageListData = getViewModel().messageList;
        // Called by LiveData with each new list value; a null value is ignored and the screen
        // keeps its current state.
        final class MessageListObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    List messageList = (List) obj;
                    SystemMessageActivity activity = SystemMessageActivity.this;
                    ArrayList<XMessage> mList = activity.messages;
                    // Taken before any clearing, because the append path needs the size the list
                    // had before the new items.
                    int oldListSize = mList.size();
                    int loadType = activity.loadType;
                    if (loadType == 1) {
                        // A fresh load replaces the list instead of appending to stale entries.
                        mList.clear();
                    }
                    mList.addAll((Collection) messageList);
                    // stop the pull-to-refresh indicator if it is showing
                    if (((MessageActivityBinding) activity.getMBinding()).refreshLayout.isRefreshing()) {
                        ((MessageActivityBinding) activity.getMBinding()).refreshLayout.setRefreshing(false);
                    }
                    // Leaves the first-load spinner as soon as any list arrives, even an empty
                    // one; an empty result is then switched to the empty view below.
                    if (((MessageActivityBinding) activity.getMBinding()).stateLayout.getStatus() == Status.LOADING) {
                        StateLayout stateLayout = ((MessageActivityBinding) activity.getMBinding()).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showContent();
                    }
                    if (loadType == 1) {
                        // Example: 3 messages arrive, so the content view is shown and the whole
                        // list redrawn; 0 arrive, so the empty view is shown with no tag.
                        if (mList.size() > 0) {
                            StateLayout stateLayout2 = ((MessageActivityBinding) activity.getMBinding()).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                            stateLayout2.showContent();
                            RecyclerView.Adapter listAdapter = activity.adapter;
                            if (listAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            listAdapter.notifyDataSetChanged();
                        } else {
                            StateLayout stateLayout3 = ((MessageActivityBinding) activity.getMBinding()).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout3, "mBinding.stateLayout");
                            stateLayout3.showEmpty(null);
                        }
                    } else {
                        // Append path: only the new items are announced instead of a full redraw.
                        RecyclerView.Adapter listAdapter2 = activity.adapter;
                        if (listAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        listAdapter2.notifyItemRangeInserted(oldListSize - 1, messageList.size());
                    }
                }
                return Unit.INSTANCE;
            }

            public MessageListObserver() {
                super(1);
            }
        }
        MessageListObserver messageListObserver = new MessageListObserver();
        // Observing with this activity as owner ties delivery to its lifecycle: updates arrive
        // only while it is started and stop once it is destroyed.
        messageListData.observe(this, new ObserverWrapper(0, messageListObserver));
        LiveData errorData = getViewModel().errorMessage;
        // Receives error strings from the view model; a null value is ignored.
        final class MessageErrorObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    String message = (String) obj;
                    SystemMessageActivity activity = SystemMessageActivity.this;
                    // The error view replaces the list only on a fresh load; the spinner below is
                    // stopped either way.
                    if (activity.loadType == 1) {
                        ((MessageActivityBinding) activity.getMBinding()).stateLayout.showError(message);
                    }
                    if (((MessageActivityBinding) activity.getMBinding()).refreshLayout.isRefreshing()) {
                        ((MessageActivityBinding) activity.getMBinding()).refreshLayout.setRefreshing(false);
                    }
                }
                return Unit.INSTANCE;
            }

            public MessageErrorObserver() {
                super(1);
            }
        }
        MessageErrorObserver messageErrorObserver = new MessageErrorObserver();
        errorData.observe(this, new ObserverWrapper(0, messageErrorObserver));
    }

    @Override
    public final void loadData() {
        SystemMessageViewModel vm = getViewModel();
        // Starts the fetch through the view model's launch helper, passing the continuation along;
        // this method touches no views, and the screen changes only when the observed LiveData
        // emit.
        ViewModelLaunchKt.launch(vm, (scope, continuation) -> new FetchSystemMessageListCoroutine(vm).invoke(continuation));
    }

    public final SystemMessageViewModel getViewModel() {
        // The first call makes the lazy holder create or retrieve the view model; the cast matches
        // the class the holder was built with.
        return (SystemMessageViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflates the binding for this screen's layout; its toolbar, recycler, refresh and state
        // layouts are the views used above.
        return MessageActivityBinding.inflate(getLayoutInflater());
    }
}
