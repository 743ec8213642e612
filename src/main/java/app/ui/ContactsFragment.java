/*
 * Shows the contact list as a paged, pull-to-refresh RecyclerView backed by RelationshipViewModel.
 * fetchPage launches a load of the current page. Results arrive through the view model's contacts
 * LiveData, whose observer resets or appends to the contacts list, settles the refresh and
 * load-more indicators and switches the StateLayout between content and empty. A message on
 * contactsMessage stops the indicators, marks load-more failed and shows the error state only
 * while the first load is still showing its loading state. The page field is shared: the refresh
 * path sets it to 1, fetchPage reads it at launch, and the observer reads it to choose between
 * replacing and appending.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ApplyListFragmentBinding;
import app.level.ContactListListener;
import app.mine.adapter.ContactAdapter;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.view.BrvahLoadMoreView;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import java.util.ArrayList;

public final class ContactsFragment extends HiltContactsFragmentBase {

	public static final int DEFAULT_INDEX = 0;
	/**
	 * Resolves RelationshipViewModel on the first getValue(), scoped to this fragment's own
	 * ViewModelStore; setupListeners or fetchPage, whichever runs first, creates it.
	 */
	public final ViewModelLazy viewModel$delegate;
	/**
	 * Row data the adapter displays; setupViews hands this list to the adapter, so rows appended
	 * here appear once the adapter is notified.
	 */
	public final ArrayList<ContactData> contacts;
	public final ContactAdapter adapter;
	/**
	 * Page to request next; while it is 1 the next contacts result replaces the list, and any
	 * other value appends to it.
	 */
	public int page = 1;

	public ContactsFragment() {		

		// The chain below feeds createViewModelLazy: FragmentProducer returns this fragment,
		// StoreOwnerProducer casts it to the store owner, and ownerLazy caches that owner without
		// synchronisation (LazyThreadSafetyMode.NONE), so the store, extras and factory producers
		// all read the same owner.
		FragmentProducer fragmentSupplier = new FragmentProducer(this);
		kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(
				kotlin.LazyThreadSafetyMode.NONE,
				new StoreOwnerProducer(fragmentSupplier)
				);

		this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
				this,
				kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RelationshipViewModel.class),
				new ViewModelStoreProducer(ownerLazy),
				new CreationExtrasProducer(ownerLazy),
				new FactoryProducer(this, ownerLazy)
				);

		
		this.contacts = new ArrayList<>();
		this.adapter = new ContactAdapter();		
	}

	@Override
	public final androidx.viewbinding.ViewBinding createBinding() {
		// getLayoutInflater() goes through HiltContactsFragmentBase.onGetLayoutInflater, so views
		// built from this layout see the fragment's component.
		return ApplyListFragmentBinding.inflate(getLayoutInflater());
	}

	@Override
	public final void setupViews(androidx.viewbinding.ViewBinding viewBinding) {
		ApplyListFragmentBinding listBinding = (ApplyListFragmentBinding) viewBinding;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listBinding, "<this>");
				
		LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
		RecyclerView recyclerView = listBinding.recyclerView;		
		recyclerView.setLayoutManager(manager);
		
		ArrayList<ContactData> contacts = this.contacts;
		com.chad.library.adapter.base.BaseQuickAdapter adapter = this.adapter;
		// Gives the adapter the contacts list to show; the observers later change that list and
		// only then notify the adapter.
		adapter.setNewInstance(contacts);
		adapter.getLoadMoreModule().setOnLoadMoreListener(new PageLoadMoreListener(this));
		recyclerView.setAdapter(adapter);
		// Load-more stays off until the first result arrives and the contacts observer turns it
		// on, so the load-more listener cannot fire before any page is in.
		adapter.getLoadMoreModule().setEnableLoadMore(false);
		
		com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
		BrvahLoadMoreView loadMoreView = new BrvahLoadMoreView();		
		loadMoreModule.getClass();
		loadMoreModule.setLoadMoreView(loadMoreView);
		
		// Pull-to-refresh restarts from page 1, so the next contacts result clears the list
		// instead of appending to it.
		SwipeRefreshLayout.OnRefreshListener refreshListener = () -> { this.page = 1; this.fetchPage(); };	
		listBinding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
		adapter.setOnItemChildClickListener(new ContactListListener(this));
	}
	
	@Override
	public final void setupListeners() {
		ViewModelLazy viewModelLazy = this.viewModel$delegate;
		// The first getValue() here creates the view model, or returns the one already in this
		// fragment's store.
		RelationshipViewModel relationshipViewModel = (RelationshipViewModel) viewModelLazy.getValue();
		LiveData contactsLiveData = relationshipViewModel.contacts;

		final class ContactsObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
			public ContactsObserver() {
				super(1);
			}
			
			@Override
			public final Object invoke(Object p1) {
				// A null value is ignored; the observer still returns Unit.
				if (p1 != null) {
					ArrayList list = (ArrayList) p1;
					int defaultIndex = ContactsFragment.DEFAULT_INDEX;
					ContactsFragment fragment = ContactsFragment.this;
					androidx.viewbinding.ViewBinding binding = fragment.binding;
					kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
					ApplyListFragmentBinding appBinding = (ApplyListFragmentBinding) binding;
					SwipeRefreshLayout swipe = appBinding.swipeRefreshLayout;
					// Whichever way the load was started, its indicator is settled first: the
					// swipe spinner is stopped, then a pending load-more is marked complete.
					boolean isRefresh = swipe.isRefreshing();
					int insertStart = 0;
					if (isRefresh) {
						androidx.viewbinding.ViewBinding binding2 = fragment.binding;
						kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
						ApplyListFragmentBinding appBinding2 = (ApplyListFragmentBinding) binding2;
						SwipeRefreshLayout swipe2 = appBinding2.swipeRefreshLayout;
						swipe2.setRefreshing(false);
					}

					ContactAdapter adapter = fragment.adapter;
					if (adapter.getLoadMoreModule().isLoading()) {
						com.chad.library.adapter.base.module.BaseLoadMoreModule loadModule = adapter.getLoadMoreModule();
						loadModule.loadMoreComplete();
					}

					com.chad.library.adapter.base.module.BaseLoadMoreModule loadModule2 = adapter.getLoadMoreModule();
					// Load-more is switched on after every result, including the first page, which
					// is what makes scrolling for more possible.
					loadModule2.setEnableLoadMore(true);
					// Read before the list changes, pageReset decides whether the state layout and
					// list are reset here and, at the end, whether an empty page still needs a
					// full redraw.
					boolean pageReset = fragment.page == 1;
					ArrayList contacts = fragment.contacts;
					// For the first page the state layout shows content or the empty view
					// depending on whether any rows came back, then the old rows are dropped so
					// the new page replaces them.
					if (pageReset) {
						boolean hasItems = list.size() > 0;
						if (hasItems) {
							androidx.viewbinding.ViewBinding binding3 = fragment.binding;
							kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
							ApplyListFragmentBinding appBinding3 = (ApplyListFragmentBinding) binding3;
							StateLayout stateLayout = appBinding3.stateLayout;
							kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
							stateLayout.showContent();
						} else {
							androidx.viewbinding.ViewBinding binding4 = fragment.binding;
							kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
							ApplyListFragmentBinding appBinding4 = (ApplyListFragmentBinding) binding4;
							StateLayout stateLayout2 = appBinding4.stateLayout;
							kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");

							stateLayout2.showEmpty(null);
						}

						adapter.getData().clear();
						contacts.clear();
					} else if (list.size() < 20) {
						com.chad.library.adapter.base.module.BaseLoadMoreModule loadModule3 = adapter.getLoadMoreModule();
						loadModule3.loadMoreEnd(false);
					}
					
					if (!list.isEmpty()) {
						contacts.addAll(list);
						int added = contacts.size();
						// Page 1 redraws everything because the list was cleared; later pages
						// notify only the appended range, so rows already on screen keep their
						// positions.
						if (fragment.page == 1) {
							adapter.notifyDataSetChanged();
						} else {
							if (added != 0) {
								// The range starts at the old size. For example, with 20 rows
								// plus 5 new ones, added is 25, so the start is 20 and the count
								// is 5.
								insertStart = added - list.size();
							}

							adapter.notifyItemRangeInserted(insertStart, list.size());
						}
					} else if (pageReset) {
						adapter.notifyDataSetChanged();
					}
				}

				return kotlin.Unit.INSTANCE;
			}
		}

		ContactsObserver contactsObserver = new ContactsObserver();
		FunctionObserver2 functionObserver = new FunctionObserver2(contactsObserver);
		Observer observer = functionObserver;

		// Both observers are tied to this fragment's lifecycle, so they get values only while it
		// is at least started and are removed when it is destroyed.
		contactsLiveData.observe(this, observer);
		RelationshipViewModel messageViewModel = (RelationshipViewModel) viewModelLazy.getValue();
		LiveData messageLiveData = messageViewModel.contactsMessage;

		final class MessageObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
			public MessageObserver() {
				super(1);
			}
			
			@Override
			public final Object invoke(Object p1) {
				// Any non-null message is handled as a failed load.
				if (p1 != null) {
					String msg = (String) p1;
					int defaultIndex = ContactsFragment.DEFAULT_INDEX;
					ContactsFragment fragment = ContactsFragment.this;
					androidx.viewbinding.ViewBinding binding = fragment.binding;
					kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
					ApplyListFragmentBinding appBinding = (ApplyListFragmentBinding) binding;
					boolean isRefreshing = appBinding.swipeRefreshLayout.isRefreshing();
					if (isRefreshing) {
						androidx.viewbinding.ViewBinding binding2 = fragment.binding;
						kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
						ApplyListFragmentBinding appBinding2 = (ApplyListFragmentBinding) binding2;
						appBinding2.swipeRefreshLayout.setRefreshing(false);
					}

					com.chad.library.adapter.base.BaseQuickAdapter adapter = fragment.adapter;
					// A load-more in progress is marked failed here, where the contacts observer
					// marks it complete.
					if (adapter.getLoadMoreModule().isLoading()) {
						com.chad.library.adapter.base.module.BaseLoadMoreModule loadModule = adapter.getLoadMoreModule();
						loadModule.loadMoreFail();
					}

					androidx.viewbinding.ViewBinding binding3 = fragment.binding;
					kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
					ApplyListFragmentBinding appBinding3 = (ApplyListFragmentBinding) binding3;
					StateLayout stateLayout = appBinding3.stateLayout;
					com.drake.statelayout.Status status = stateLayout.getStatus();
					// The error view replaces only the loading state set in observeViewModel; once
					// content or the empty view is showing, a failed refresh or later page leaves
					// it in place.
					if (status == com.drake.statelayout.Status.LOADING) {
						androidx.viewbinding.ViewBinding binding4 = fragment.binding;
						kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
						ApplyListFragmentBinding appBinding4 = (ApplyListFragmentBinding) binding4;
						StateLayout stateLayout2 = appBinding4.stateLayout;
						kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
						stateLayout2.showError(null);
					}
				}

				return kotlin.Unit.INSTANCE;
			}
		}

		MessageObserver messageObserver = new MessageObserver();
		FunctionObserver2 messageFunctionObserver = new FunctionObserver2(messageObserver);
		Observer messageFunctionObserverObs = messageFunctionObserver;

		messageLiveData.observe(this, messageFunctionObserverObs);
	}
	
	@Override
	public final void observeViewModel() {
		// The loading state set here is what MessageObserver checks before showing the error view;
		// the contacts observer replaces it with content or the empty view.
		fetchPage();
		androidx.viewbinding.ViewBinding binding = this.binding;
		kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
		ApplyListFragmentBinding appBinding = (ApplyListFragmentBinding) binding;
		StateLayout layout = appBinding.stateLayout;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mBinding.stateLayout");
		layout.showLoading();
	}

	public final void fetchPage() {
		// The page number is copied before the launch, so the request asks for the page current at
		// this call even if page changes while it runs.
		RelationshipViewModel relationshipViewModel = (RelationshipViewModel) viewModel$delegate.getValue();
		int page = this.page;
		app.util.ViewModelLaunchKt.launch(relationshipViewModel, (scope, continuation) -> LoadContactsCoroutineKt.loadContacts(scope, relationshipViewModel, page, continuation));
	}

	// Supplies this fragment as the owner of the view model.
	public static final class FragmentProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final Fragment fragment;

		public FragmentProducer(Fragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public final Object invoke() {
			return fragment;
		}
	}

	/**
	 * Presents the fragment from FragmentProducer as the ViewModelStoreOwner whose store, extras
	 * and factory the view model uses.
	 */
	public static final class StoreOwnerProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final kotlin.jvm.functions.Function0 fragmentProducer;

		public StoreOwnerProducer(FragmentProducer fragmentProducer) {
			super(0);
			this.fragmentProducer = fragmentProducer;
		}

		@Override
		public final Object invoke() {
			return (ViewModelStoreOwner) fragmentProducer.invoke();
		}
	}

	public static final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final kotlin.Lazy ownerLazy;

		public ViewModelStoreProducer(kotlin.Lazy ownerLazy) {
			super(0);
			this.ownerLazy = ownerLazy;
		}

		@Override
		public final Object invoke() {
			// Reads the cached owner, so the view model lives in this fragment's store and is
			// shared by every lookup through it.
			return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
		}
	}

	// Uses the owner's creation extras when it provides them, otherwise the empty extras.
	public static final class CreationExtrasProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final kotlin.Lazy ownerLazy;

		public CreationExtrasProducer(kotlin.Lazy ownerLazy) {
			super(0);
			this.ownerLazy = ownerLazy;
		}

		@Override
		public final Object invoke() {
			ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
			androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
			if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
				factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
			} else {
				factoryOwner = null;
			}
			return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
		}
	}

	// Uses the owner's factory when it provides one, otherwise the fragment's own factory.
	public static final class FactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final Fragment fragment;
		public final kotlin.Lazy ownerLazy;

		public FactoryProducer(Fragment fragment, kotlin.Lazy ownerLazy) {
			super(0);
			this.fragment = fragment;
			this.ownerLazy = ownerLazy;
		}

		@Override
		public final Object invoke() {
			ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
			androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
			if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
				factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
			} else {
				factoryOwner = null;
			}
			androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory;
			// With this fragment as owner the first branch is taken, returning the factory from
			// HiltContactsFragmentBase.getDefaultViewModelProviderFactory, which layers Hilt's
			// fragment factory over the default one.
			if (factoryOwner != null) {
				defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
				if (defaultViewModelProviderFactory != null) {
					return defaultViewModelProviderFactory;
				}
			}
			defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
			return defaultViewModelProviderFactory;
		}
	}
}
