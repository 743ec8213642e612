package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.k0_2;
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

/**
 * Paged contact list with pull-to-refresh and load-more. page starts at 1; page 1 replaces the
 * list, later pages append to it.
 */
public final class RelationshipFragment2 extends FragmentHostQ {

	public static final int DEFAULT_INDEX = 0;
	public final b1_2 viewModel$delegate;
	public final ArrayList<ContactData> contacts;
	public final ContactAdapter adapter;
	public int page = 1;

	public RelationshipFragment2() {		

		FragmentProducer fragmentSupplier = new FragmentProducer(this);
		xl.d_2 ownerLazy = th.a_2.b(
				xl.e_2.NONE,
				new StoreOwnerProducer(fragmentSupplier)
				);

		// The view model is resolved lazily from this fragment's own store, so it lives as long as
		// the fragment, not the activity.
		this.viewModel$delegate = d1_2.b(
				this,
				lm.z_2.a(RelationshipViewModel.class),
				new ViewModelStoreProducer(ownerLazy),
				new CreationExtrasProducer(ownerLazy),
				new FactoryProducer(this, ownerLazy)
				);

		
		// The adapter is handed this same list in bindView, so contacts and the adapter's data
		// stay one list throughout.
		this.contacts = new ArrayList<>();
		this.adapter = new ContactAdapter();		
	}

	@Override
	public final f2.a_2 createBinding() {
		return ApplyListFragmentBinding.inflate(getLayoutInflater());
	}

	@Override
	public final void bindView(f2.a_2 viewBinding) {
		ApplyListFragmentBinding listBinding = (ApplyListFragmentBinding) viewBinding;
		lm.k_2.f(listBinding, "<this>");
				
		LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
		RecyclerView recyclerView = listBinding.recyclerView;		
		recyclerView.setLayoutManager(manager);
		
		ArrayList<ContactData> contacts = this.contacts;
		g6.j_2 adapter = this.adapter;
		// Sharing the list means the notify calls after contacts.addAll are enough to show new
		// rows without handing the adapter a new list.
		adapter.setNewInstance(contacts);
		adapter.getLoadMoreModule().l(new PageLoadMoreListener(this));
		recyclerView.setAdapter(adapter);
		// Load-more stays off until the first page arrives; the contacts observer turns it back
		// on.
		adapter.getLoadMoreModule().k(false);
		
		o6.b_2 loadMoreModule = adapter.getLoadMoreModule();
		BrvahLoadMoreView loadMoreView = new BrvahLoadMoreView();		
		loadMoreModule.getClass();
		// Assigned after getClass() so that a null module fails here instead of on a later scroll.
		loadMoreModule.e = loadMoreView;
		
		androidx.room.b_2 refreshListener = new androidx.room.b_2(this, 1);	
		listBinding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
		adapter.setOnItemChildClickListener(new ContactListListener(this));
	}
	
	@Override
	public final void setupListeners() {
		b1_2 viewModelLazy = this.viewModel$delegate;
		RelationshipViewModel relationshipViewModel = (RelationshipViewModel) viewModelLazy.getValue();
		LiveData contactsLiveData = relationshipViewModel.contacts;

		final class ContactsObserver extends lm.l_2 implements km.l_2 {
			public ContactsObserver() {
				super(1);
			}
			
			@Override
			public final Object invoke(Object p1) {
				// A null emission is ignored and leaves the list, spinner and load-more state as
				// they are.
				if (p1 != null) {
					ArrayList list = (ArrayList) p1;
					int defaultIndex = RelationshipFragment2.DEFAULT_INDEX;
					RelationshipFragment2 fragment = RelationshipFragment2.this;
					f2.a_2 binding = fragment.binding;
					lm.k_2.c(binding);
					ApplyListFragmentBinding appBinding = (ApplyListFragmentBinding) binding;
					SwipeRefreshLayout swipe = appBinding.swipeRefreshLayout;
					boolean isRefresh = swipe.d;
					int insertStart = 0;
					// Clears the pull-to-refresh spinner whether this was a refresh or a first
					// load.
					if (isRefresh) {
						f2.a_2 binding2 = fragment.binding;
						lm.k_2.c(binding2);
						ApplyListFragmentBinding appBinding2 = (ApplyListFragmentBinding) binding2;
						SwipeRefreshLayout swipe2 = appBinding2.swipeRefreshLayout;
						swipe2.setRefreshing(false);
					}

					ContactAdapter adapter = fragment.adapter;
					// Marks a pending load-more as complete so the footer can request the next
					// page.
					if (adapter.getLoadMoreModule().f()) {
						o6.b_2 loadModule = adapter.getLoadMoreModule();
						loadModule.g();
					}

					o6.b_2 loadModule2 = adapter.getLoadMoreModule();
					loadModule2.k(true);
					boolean pageReset = fragment.page == 1;
					ArrayList contacts = fragment.contacts;
					// Page 1 drops all old rows before appending, so a refresh never keeps stale
					// entries. An empty first page shows the empty state.
					if (pageReset) {
						boolean hasItems = list.size() > 0;
						if (hasItems) {
							f2.a_2 binding3 = fragment.binding;
							lm.k_2.c(binding3);
							ApplyListFragmentBinding appBinding3 = (ApplyListFragmentBinding) binding3;
							StateLayout stateLayout = appBinding3.stateLayout;
							lm.k_2.e(stateLayout, "mBinding.stateLayout");
							StateLayout.g(stateLayout);
						} else {
							f2.a_2 binding4 = fragment.binding;
							lm.k_2.c(binding4);
							ApplyListFragmentBinding appBinding4 = (ApplyListFragmentBinding) binding4;
							StateLayout stateLayout2 = appBinding4.stateLayout;
							lm.k_2.e(stateLayout2, "mBinding.stateLayout");
							int emptyState = StateLayout.l;
							stateLayout2.j(y6.e_2.EMPTY, null);
						}

						// Both are cleared because they may be the same list or two lists;
						// clearing twice is harmless either way.
						adapter.getData().clear();
						contacts.clear();
					} else if (list.size() < 20) {
						o6.b_2 loadModule3 = adapter.getLoadMoreModule();
						loadModule3.h(false);
					}
					
					if (!list.isEmpty()) {
						contacts.addAll(list);
						// added is the total row count after appending, not the number of new
						// rows.
						int added = contacts.size();
						if (fragment.page == 1) {
							adapter.notifyDataSetChanged();
						} else {
							if (added != 0) {
								// The range starts at total minus one, not at the old size. For
								// example, with 20 rows plus 5 new ones, added is 25, so the start
								// is 24 and the count is 5.
								insertStart = added - 1;
							}

							adapter.notifyItemRangeInserted(insertStart, list.size());
						}
					}
				}

				return xl.n_2.a;
			}
		}

		ContactsObserver contactsObserver = new ContactsObserver();
		FunctionObserver2 functionObserver = new FunctionObserver2(contactsObserver);
		k0_2 observer = functionObserver;

		contactsLiveData.e(this, observer);
		RelationshipViewModel messageViewModel = (RelationshipViewModel) viewModelLazy.getValue();
		LiveData messageLiveData = messageViewModel.contactsMessage;

		final class MessageObserver extends lm.l_2 implements km.l_2 {
			public MessageObserver() {
				super(1);
			}
			
			@Override
			public final Object invoke(Object p1) {
				if (p1 != null) {
					String msg = (String) p1;
					int defaultIndex = RelationshipFragment2.DEFAULT_INDEX;
					RelationshipFragment2 fragment = RelationshipFragment2.this;
					f2.a_2 binding = fragment.binding;
					lm.k_2.c(binding);
					ApplyListFragmentBinding appBinding = (ApplyListFragmentBinding) binding;
					boolean isRefreshing = appBinding.swipeRefreshLayout.d;
					if (isRefreshing) {
						f2.a_2 binding2 = fragment.binding;
						lm.k_2.c(binding2);
						ApplyListFragmentBinding appBinding2 = (ApplyListFragmentBinding) binding2;
						appBinding2.swipeRefreshLayout.setRefreshing(false);
					}

					g6.j_2 adapter = fragment.adapter;
					if (adapter.getLoadMoreModule().f()) {
						o6.b_2 loadModule = adapter.getLoadMoreModule();
						loadModule.i();
					}

					f2.a_2 binding3 = fragment.binding;
					lm.k_2.c(binding3);
					ApplyListFragmentBinding appBinding3 = (ApplyListFragmentBinding) binding3;
					StateLayout stateLayout = appBinding3.stateLayout;
					y6.e_2 status = stateLayout.getStatus();
					// Only a first load that is still showing the loading state is switched to the
					// alternate state; rows already loaded stay visible.
					if (status == y6.e_2.LOADING) {
						f2.a_2 binding4 = fragment.binding;
						lm.k_2.c(binding4);
						ApplyListFragmentBinding appBinding4 = (ApplyListFragmentBinding) binding4;
						StateLayout stateLayout2 = appBinding4.stateLayout;
						lm.k_2.e(stateLayout2, "mBinding.stateLayout");
						stateLayout2.h(null);
					}
				}

				return xl.n_2.a;
			}
		}

		MessageObserver messageObserver = new MessageObserver();
		FunctionObserver2 messageFunctionObserver = new FunctionObserver2(messageObserver);
		k0_2 messageFunctionObserverObs = messageFunctionObserver;

		messageLiveData.e(this, messageFunctionObserverObs);
	}
	
	@Override
	public final void observeViewModel() {
		// The request starts before the loading state is shown, so a fast reply could be
		// overwritten by the loading view.
		fetchPage();
		f2.a_2 binding = this.binding;
		lm.k_2.c(binding);
		ApplyListFragmentBinding appBinding = (ApplyListFragmentBinding) binding;
		StateLayout layout = appBinding.stateLayout;
		lm.k_2.e(layout, "mBinding.stateLayout");
		StateLayout.i(layout, null, 7);
	}

	/**
	 * Loads whatever this.page currently holds. Callers set page first: 1 for a refresh, a higher
	 * number for load-more.
	 */
	public final void fetchPage() {
		RelationshipViewModel relationshipViewModel = (RelationshipViewModel) viewModel$delegate.getValue();
		int page = this.page;
		d5.k_2.b(relationshipViewModel, new LoadContactsBlock(relationshipViewModel, page, null));
	}

	// Supplies this fragment as the owner of the view model.
	public static final class FragmentProducer extends lm.l_2 implements km.a_2 {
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
	 * Gives the fragment itself as the view model store owner.
	 */
	public static final class StoreOwnerProducer extends lm.l_2 implements km.a_2 {
		public final km.a_2 fragmentProducer;

		public StoreOwnerProducer(FragmentProducer fragmentProducer) {
			super(0);
			this.fragmentProducer = fragmentProducer;
		}

		@Override
		public final Object invoke() {
			return (g1_2) fragmentProducer.invoke();
		}
	}

	/**
	 * Reads the store from the lazily resolved owner, so the owner is only resolved when the view
	 * model is first requested.
	 */
	public static final class ViewModelStoreProducer extends lm.l_2 implements km.a_2 {
		public final xl.d_2 ownerLazy;

		public ViewModelStoreProducer(xl.d_2 ownerLazy) {
			super(0);
			this.ownerLazy = ownerLazy;
		}

		@Override
		public final Object invoke() {
			return d1_2.a(ownerLazy).getViewModelStore();
		}
	}

	// Uses the owner's creation extras when it provides them, otherwise the empty extras.
	public static final class CreationExtrasProducer extends lm.l_2 implements km.a_2 {
		public final xl.d_2 ownerLazy;

		public CreationExtrasProducer(xl.d_2 ownerLazy) {
			super(0);
			this.ownerLazy = ownerLazy;
		}

		@Override
		public final Object invoke() {
			g1_2 owner = d1_2.a(ownerLazy);
			androidx.lifecycle.p_2 factoryOwner;
			if (owner instanceof androidx.lifecycle.p_2) {
				factoryOwner = (androidx.lifecycle.p_2) owner;
			} else {
				factoryOwner = null;
			}
			return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : l1.a_2.a_3.b;
		}
	}

	// Uses the owner's factory when it provides one, otherwise the fragment's own factory.
	public static final class FactoryProducer extends lm.l_2 implements km.a_2 {
		public final Fragment fragment;
		public final xl.d_2 ownerLazy;

		public FactoryProducer(Fragment fragment, xl.d_2 ownerLazy) {
			super(0);
			this.fragment = fragment;
			this.ownerLazy = ownerLazy;
		}

		@Override
		public final Object invoke() {
			g1_2 owner = d1_2.a(ownerLazy);
			androidx.lifecycle.p_2 factoryOwner;
			if (owner instanceof androidx.lifecycle.p_2) {
				factoryOwner = (androidx.lifecycle.p_2) owner;
			} else {
				factoryOwner = null;
			}
			androidx.lifecycle.d1_2.b_2 defaultViewModelProviderFactory;
			if (factoryOwner != null) {
				defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
				if (defaultViewModelProviderFactory != null) {
					return defaultViewModelProviderFactory;
				}
			}
			defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
			lm.k_2.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
			return defaultViewModelProviderFactory;
		}
	}
}
