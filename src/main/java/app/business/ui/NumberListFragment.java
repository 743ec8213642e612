/*
 * Shows a paged three-column grid for one commonId, where each row pairs a number with one of its
 * price items. The constructor wires a lazily created BusinessViewModel. onViewCreated reads
 * commonId and builds the adapter, setupViews attaches the adapter, and observeViewModel starts
 * the page-1 fetch. Two LiveData observers then drive the screen: prettyNumbers expands, sorts and
 * appends rows to items, while message rolls paging back and shows error states. The page field is
 * shared with the load-more listener, which increments it, and with the purchase callback, which
 * resets it to 1.
 */
package app.business.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.view.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.binding.layout.BeautifulNumberFragmentBinding;
import app.business.continuation.FetchBeautifulNumberTask;
import com.blankj.utilcode.util.SizeUtils;
import app.util.ViewModelLaunchKt;
import notice.ListItemClickHandler;

public class NumberListFragment extends BaseInjectFragment {

    public static final int BASE_INDEX;
    /**
     * Assigned in onViewCreated only when the extraCommon argument is present and not -1. Every
     * use below throws UninitializedPropertyAccessException while it is still null.
     */
    public PrettyNumberAdapter adapter;
    public long lastTimeMillis;
    /**
     * Stays -1 unless onViewCreated reads an extraCommon argument; it is passed together with page
     * to every fetch.
     */
    public int commonId;
    /**
     * Resolves the BusinessViewModel on the first getValue; later calls return the same instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Rows held by the adapter, in display order. The prettyNumbers observer clears it on page 1
     * and appends each page's expanded rows, and purchase confirmation looks rows up in it by
     * position.
     */
    public final ArrayList<PrettyNumberData> items;
    /**
     * 1-based number of the last requested page. The load-more listener increments it, a failed
     * load-more decrements it, and a successful purchase response resets it to 1.
     */
    public int page;
    public final long timeoutMillis;

    static {
        BASE_INDEX = 0;
    }

    public NumberListFragment() {
        // The ViewModel owner is the fragment itself, so the BusinessViewModel lives in this
        // fragment's own ViewModelStore.
        kotlin.jvm.functions.Function0 function0 = new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return NumberListFragment.this;
            }
        };
        // NONE skips synchronisation; the owner is only resolved from inside the lazy ViewModel's
        // lambdas.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) function0.invoke();
            }
        });
        // The three lambdas below supply the store, the creation extras and the factory, each
        // taken from the owner resolved above.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BusinessViewModel.class), new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner linkViewModelStoreOwner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactoryOwner;
                // Extras come from the owner when it offers defaults; otherwise the empty extras
                // are used.
                if (linkViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactoryOwner = (HasDefaultViewModelProviderFactory) linkViewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactoryOwner = null;
                }
                return hasDefaultViewModelProviderFactoryOwner != null ? hasDefaultViewModelProviderFactoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
         }, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
                // Because the owner is this fragment, this returns the Hilt factory from
                // BaseInjectFragment.getDefaultViewModelProviderFactory. The fallback on null
                // calls the same method.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                }
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = NumberListFragment.this.getDefaultViewModelProviderFactory();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
        // -1 marks commonId as unset, and paging starts at page 1.
        this.commonId = -1;
        this.items = new ArrayList<>();
        this.page = 1;
        this.timeoutMillis = 2000L;
    }


    /**
     * getLayoutInflater goes through onGetLayoutInflater in BaseInjectFragment, so the binding is
     * inflated with the Hilt wrapper context.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        return BeautifulNumberFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews(final androidx.viewbinding.ViewBinding viewBinding) {
        BeautifulNumberFragmentBinding beautifulNumberFragmentBinding = (BeautifulNumberFragmentBinding) viewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beautifulNumberFragmentBinding, "<this>");
        // Three columns. The decoration also gets 3, plus spacing values converted from dp to
        // pixels for the device density.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        RecyclerView recyclerView = beautifulNumberFragmentBinding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f), SizeUtils.dp2px(20.0f)));
        // Each read of adapter is null-checked because it is only assigned in onViewCreated. If
        // extraCommon was missing or -1, these checks throw.
        PrettyNumberAdapter prettyNumberAdapter = this.adapter;
        if (prettyNumberAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList<PrettyNumberData> arrayList = this.items;
        // Gives the adapter the fragment's items list. The observer later changes items and then
        // notifies the adapter itself.
        prettyNumberAdapter.setNewInstance(arrayList);
        PrettyNumberAdapter prettyNumberAdapter2 = this.adapter;
        if (prettyNumberAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Reaching the end of the list calls NumberListLoadMoreListener, which advances page and
        // fetches again.
        prettyNumberAdapter2.getLoadMoreModule().setOnLoadMoreListener(new NumberListLoadMoreListener(this));
        PrettyNumberAdapter prettyNumberAdapter3 = this.adapter;
        if (prettyNumberAdapter3 != null) {
            recyclerView.setAdapter(prettyNumberAdapter3);
            PrettyNumberAdapter prettyNumberAdapter4 = this.adapter;
            if (prettyNumberAdapter4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Load-more starts off; the first page turns it on only when that page yields at least
            // 20 rows.
            prettyNumberAdapter4.getLoadMoreModule().setEnableLoadMore(false);
            // Pull-to-refresh is handed to a RefreshListener built with this fragment.
            RefreshListener refreshListener = new RefreshListener(this, 0);
            beautifulNumberFragmentBinding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
            PrettyNumberAdapter prettyNumberAdapter5 = this.adapter;
            if (prettyNumberAdapter5 != null) {
                // Clicks on child views of grid items go to a ListItemClickHandler built with this
                // fragment.
                prettyNumberAdapter5.setOnItemChildClickListener(new ListItemClickHandler(this));
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void setupListeners() {
        // Both observers use this fragment as lifecycle owner. They receive values only while it
        // is at least started and are removed when it is destroyed.
        ViewModelLazy viewModelLazy = this.viewModel;

        LiveData prettyNumbersLiveData = ((BusinessViewModel) viewModelLazy.getValue()).prettyNumbers;

        // Turns each fetched page into display rows and updates the paging and state views; a null
        // value is ignored.
        final class PrettyNumbersHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            PrettyNumbersHandler() {super(1);}
            @Override
            public final Object invoke(final Object obj) {
                ArrayList list = (ArrayList) obj;
                if (list != null) {
                    // One entry per price item of each number
                    ArrayList arrayList = new ArrayList((int)(list.size() * 1.5));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        PrettyNumberData prettyNumberData = (PrettyNumberData) iterator.next();
                        // A single price item is set on the number itself, so no copy is made.
                        if (prettyNumberData.getPrice().size() == 1) {
                            prettyNumberData.setPriceItem(prettyNumberData.getPrice().get(0));
                            arrayList.add(prettyNumberData);
                        } else {
                            // A number with no price items produces no rows.
                            if (prettyNumberData.getPrice().size() <= 1) {
                                continue;
                            }
                            Iterator<PriceItem> it2 = prettyNumberData.getPrice().iterator();
                            while (it2.hasNext()) {
                                PriceItem priceItem = it2.next();
                                // Each price item gets its own deep copy, so setting priceItem on
                                // one row cannot change the rows made for the other prices.
                                PrettyNumberData data = MainKt.deepClone(prettyNumberData);
                                data.setPriceItem(priceItem);
                                arrayList.add(data);
                            }
                        }
                    }
                    // The received list is overwritten in place with the sorted rows. Everything
                    // below, including the 20-row checks, therefore counts expanded rows, not
                    // numbers.
                    list.clear();
                    list.addAll((Collection) kotlin.collections.CollectionsKt.sortedWith(arrayList, new NumberPriceComparator()));
                    androidx.viewbinding.ViewBinding binding = NumberListFragment.this.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    // Any response ends a running pull-to-refresh spinner and completes a pending
                    // load-more.
                    if (((BeautifulNumberFragmentBinding) binding).swipeRefreshLayout.isRefreshing()) {
                        androidx.viewbinding.ViewBinding binding2 = NumberListFragment.this.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                        ((BeautifulNumberFragmentBinding) binding2).swipeRefreshLayout.setRefreshing(false);
                    }
                    com.chad.library.adapter.base.BaseQuickAdapter adapter = NumberListFragment.this.adapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    if (adapter.getLoadMoreModule().isLoading()) {
                        com.chad.library.adapter.base.BaseQuickAdapter adapter2 = NumberListFragment.this.adapter;
                        if (adapter2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter2.getLoadMoreModule().loadMoreComplete();
                    }
                    int page = NumberListFragment.this.page;
                    ArrayList items = NumberListFragment.this.items;
                    // Page 1 replaces the grid: it shows either the content or the empty view,
                    // then drops the old rows.
                    if (page == 1) {
                        if (!list.isEmpty()) {
                            // Example: 15 numbers with two prices each give 30 rows, so load-more
                            // is enabled. 8 single-price numbers give 8 rows, so it stays off.
                            if (list.size() >= 20) {
                                com.chad.library.adapter.base.BaseQuickAdapter adapter3 = NumberListFragment.this.adapter;
                                if (adapter3 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                adapter3.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            androidx.viewbinding.ViewBinding binding3 = NumberListFragment.this.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
                            StateLayout stateLayout = ((BeautifulNumberFragmentBinding) binding3).stateLayout;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            stateLayout.showContent();
                        } else {
                            androidx.viewbinding.ViewBinding binding4 = NumberListFragment.this.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
                            StateLayout stateLayout2 = ((BeautifulNumberFragmentBinding) binding4).stateLayout;
                            stateLayout2.getClass();
                            TransparentBackgroundSetter block = TransparentBackgroundSetter.instance;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
                            // Before it is shown, the empty view gets a transparent background
                            // through TransparentBackgroundSetter.
                            stateLayout2.onEmpty(block);
                            androidx.viewbinding.ViewBinding binding5 = NumberListFragment.this.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding5);
                            StateLayout stateLayout3 = ((BeautifulNumberFragmentBinding) binding5).stateLayout;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stateLayout3, "mBinding.stateLayout");
                            stateLayout3.showEmpty(null);
                        }
                        // Old rows are cleared even when the new page is empty, so a refresh with
                        // no results empties the grid.
                        items.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // A page with fewer than 20 rows is treated as the last one, and load-more is
                    // marked as ended.
                    if (list.size() < 20) {
                        com.chad.library.adapter.base.BaseQuickAdapter adapter4 = NumberListFragment.this.adapter;
                        if (adapter4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter4.getLoadMoreModule().loadMoreEnd(false);
                    }
                    if (!list.isEmpty()) {
                        // Rows are appended, so on page 1 items holds only this page, because of
                        // the clear above.
                        items.addAll(list);
                        if (NumberListFragment.this.page == 1) {
                            RecyclerView.Adapter recyclerAdapter = NumberListFragment.this.adapter;
                            if (recyclerAdapter != null) {
                                // Page 1 redraws the whole grid.
                                recyclerAdapter.notifyDataSetChanged();
                                return kotlin.Unit.INSTANCE;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            int i = 0;
                            if (items.size() != 0) {
                                // The start index is the first new row, because items already
                                // include the new rows.
                                i = items.size() - list.size();
                            }
                            RecyclerView.Adapter recyclerAdapter2 = NumberListFragment.this.adapter;
                            if (recyclerAdapter2 != null) {
                                // Example: 20 rows already shown plus 18 new ones make items 38
                                // long, so an insertion of 18 rows starting at index 20 is
                                // announced.
                                recyclerAdapter2.notifyItemRangeInserted(i, list.size());
                                return kotlin.Unit.INSTANCE;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                    }
                    // An empty later page changes nothing beyond the load-more state set above.
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // Type 0 only tags the wrapper; ObserverWrapper forwards values to this handler whatever
        // the type.
        PrettyNumbersHandler prettyNumbersHandler = new PrettyNumbersHandler();
        ObserverWrapper prettyNumbersObserverWrapper = new ObserverWrapper(0, prettyNumbersHandler);
        prettyNumbersLiveData.observe(this, prettyNumbersObserverWrapper);

        LiveData messageLiveData = ((BusinessViewModel) viewModelLazy.getValue()).message;

        // Treats any non-null message as a failed request; the message text itself is not shown
        // here.
        final class MessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            MessageHandler() {super(1);}
            @Override
            public final Object invoke(final Object obj) {
                String message = (String) obj;
                if (message != null) {
                    androidx.viewbinding.ViewBinding binding = NumberListFragment.this.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    if (((BeautifulNumberFragmentBinding) binding).swipeRefreshLayout.isRefreshing()) {
                        androidx.viewbinding.ViewBinding binding2 = NumberListFragment.this.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                        ((BeautifulNumberFragmentBinding) binding2).swipeRefreshLayout.setRefreshing(false);
                    }
                    com.chad.library.adapter.base.BaseQuickAdapter adapter = NumberListFragment.this.adapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Only a pending load-more is marked failed; a plain refresh just has its
                    // spinner stopped above.
                    if (adapter.getLoadMoreModule().isLoading()) {
                        com.chad.library.adapter.base.BaseQuickAdapter adapter2 = NumberListFragment.this.adapter;
                        if (adapter2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Steps page back, so a retry advances to the same page again.
                        NumberListFragment.this.page--;
                        adapter2.getLoadMoreModule().loadMoreFail();
                    }
                    androidx.viewbinding.ViewBinding binding3 = NumberListFragment.this.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
                    // The error view replaces the loading view only while the state layout is
                    // still loading, so a failure after content is shown leaves the existing rows
                    // visible.
                    if (((BeautifulNumberFragmentBinding) binding3).stateLayout.getStatus() == com.drake.statelayout.Status.LOADING) {
                        androidx.viewbinding.ViewBinding binding4 = NumberListFragment.this.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
                        StateLayout stateLayout = ((BeautifulNumberFragmentBinding) binding4).stateLayout;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showError(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        MessageHandler messageHandler = new MessageHandler();
        ObserverWrapper messageObserverWrapper = new ObserverWrapper(0, messageHandler);
        messageLiveData.observe(this, messageObserverWrapper);
    }

    @Override
    public final void observeViewModel() {
        // Starts a fetch of the current page for commonId and switches the state layout to
        // loading. The prettyNumbers observer later shows content or empty, or the message
        // observer shows an error.
        BusinessViewModel viewModel = (BusinessViewModel) this.viewModel.getValue();
        int commonId = this.commonId;
        int page = this.page;
        ViewModelLaunchKt.launch(viewModel, new FetchBeautifulNumberTask(viewModel, page, commonId, null));
        androidx.viewbinding.ViewBinding binding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        StateLayout stateLayout = ((BeautifulNumberFragmentBinding) binding).stateLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // requireArguments is reached only after the null check, so a fragment without arguments
        // keeps commonId at -1 and has no adapter.
        if (this.getArguments() != null) {
            int intV = requireArguments().getInt("extraCommon", -1);
            if (intV != -1) {
                this.commonId = intV;
                // commonId and adapter are set before super.onViewCreated, so anything the base
                // class runs from there already sees them.
                this.adapter = new PrettyNumberAdapter(intV);
            }
        }
        super.onViewCreated(view, bundle);
    }

}
