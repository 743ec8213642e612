/*
 * Shows a paged list of a room's managers. The constructor sets up a lazy room id read from the
 * intent and a lazy view model. createBinding inflates the layout, setupViews styles the bars and
 * attaches the adapter, setupListeners observes three LiveData fields of the view model, and
 * observeViewModel starts a load from page 0. Each loaded list is appended to the adapter. A
 * refresh signal resets the page, relaunches the load and empties the rows, while the load-more
 * flag drives the adapter's footer. The loading dialog shown in setupViews closes on the first
 * non-null list.
 */
package com.star.cosmo.room.ui.manager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.decoration.ManagerActionListener;

import app.profile.ObserverWrapper;

import app.room.ui.ManagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.TitleBarView;

import app.databinding.TitleListBinding;

import app.util.ViewModelLaunchKt;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import room.manager.HiltActivity;
import room.manager.ManagerSettingListener;
import room.manager.ViewModelRoomUserListCoroutineKt;

import top.symimi.mycy.R;

import views.ViewFinder;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

/**
 * Other modules open this activity by this route path. They should pass the room id as the int
 * extra extraRoomID, which otherwise falls back to 0.
 */
@Route(
        path = "/module_room/ManagerSettingActivity"
)
public final class ManagerSettingActivity extends HiltActivity {
  /**
   * This is resolved on the first getViewModel call, from the store, factory and extras providers
   * given in the constructor.
   */
  public final ViewModelLazy viewModelLazy;

  public final ManagerSettingViewModel getViewModel() {
    return  (ManagerSettingViewModel)this.viewModelLazy.getValue();
  }

  @Override
  public final androidx.viewbinding.ViewBinding createBinding() {
    // The layout is inflated without a parent, and its root must be a LinearLayout for the cast
    // below.
    View view = getLayoutInflater().inflate(R.layout.room_activity_manger_setting, null, false);
    // id records which lookup failed, so the exception names it: rv_list is checked first, then
    // title_bar.
    int id = R.id.rv_list;
    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_list, view);
    if (recyclerView != null) {
      id = R.id.title_bar;
      TitleBarView titleBarView = (TitleBarView) ViewFinder.findChildViewById(R.id.title_bar, view);
      if (titleBarView != null) {
        return new TitleListBinding((LinearLayout)view, recyclerView, titleBarView);
      }
    }
    // For example, if rv_list exists but title_bar does not, id holds title_bar's id, and its
    // resource name goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void setupViews(androidx.viewbinding.ViewBinding binding) {
    TitleListBinding viewBinding = (TitleListBinding) binding;
    Intrinsics.checkNotNullParameter(viewBinding, "<this>");
    // The dialog stays up until the managerList observer receives its first non-null list.
    this.getLoadingDialog().show();

    ImmersionBar immersionBar = ImmersionBar.with(this);
    Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
    immersionBar.statusBarColor(R.color.common_FFF6F6F6);
    immersionBar.fitsSystemWindows(true);
    immersionBar.statusBarDarkFont(true);
    immersionBar.init();

    String titleText = this.getString(R.string.room_manger);
    Intrinsics.checkNotNullExpressionValue(titleText, "getString(R.string.room_manger)");

    TitleBarView titleBar = viewBinding.titleBar;
    titleBar.setTitle(titleText);
    titleBar.setTitleColor(this.getResources().getColor(R.color.common_ff212121));
    ViewUtils.setVisible(titleBar.getMenu(), false);
    titleBar.setBackButton(R.mipmap.common_back_icon);

    RecyclerView rv = viewBinding.recyclerView;
    rv.setAdapter(this.adapter);
    // The load-more callback is registered, but load-more starts disabled; the loadMoreEnabled
    // observer is what can turn it on.
    this.adapter.getLoadMoreModule().setOnLoadMoreListener(new ManagerActionListener(this, 1));

    this.adapter.getLoadMoreModule().setEnableLoadMore(false);
    this.adapter.listener = new ManagerSettingListener(this);
  }

  @Override
  public final void setupListeners() {
    LiveData liveData1 = this.getViewModel().managerList;
    final class ManagerListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        ManagerListObserver() {
          super(1);
        }

        @Override
        public Object invoke(Object item) {
          invoke((List)item);
          return Unit.INSTANCE;
        }

        /**
         * Each non-null list is appended rather than replacing the rows, so pages accumulate; only
         * the refresh path clears old rows. loadMoreComplete ends the footer's current loading
         * state so the next scroll can trigger another load.
         */
        public final void invoke(List list) {
          if (list != null) {
            ManagerSettingActivity.this.getLoadingDialog().dismiss();
            ManagerSettingActivity.this.adapter.getLoadMoreModule().loadMoreComplete();
            ManagerSettingActivity.this.adapter.addData((Collection)list);
          }

        }
    }
    final ManagerListObserver onChanged = new ManagerListObserver();
    liveData1.observe(this, new ObserverWrapper(1, onChanged));
    LiveData liveData2 = this.getViewModel().refreshTrigger;
    final class RefreshObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        RefreshObserver() {
          super(1);
        }

        @Override
        public Object invoke(Object item) {
          this.invoke((Boolean)item);
          return Unit.INSTANCE;
        }

        /**
         * Any non-null value, true or false, triggers a reload; only null is ignored.
         */
        public final void invoke(Boolean it) {
          if (it != null) {
            ManagerSettingViewModel model = ManagerSettingActivity.this.getViewModel();
            int roomId = ManagerSettingActivity.this.getRoomId();
            // The page is reset before launching, the same way observeViewModel starts its load.
            model.page = 0;
            ViewModelLaunchKt.launch(model, (scope, continuation) -> ViewModelRoomUserListCoroutineKt.ViewModelRoomUserListCoroutine(model, roomId, continuation));
            // The rows are cleared (and the adapter told) before the first page comes back.
            // Clearing without telling the adapter crashed the next layout pass.
            ManagerSettingActivity.this.adapter.setList(null);
          }

        }
    }
    final RefreshObserver onChanged2 = new RefreshObserver();
    liveData2.observe(this, new ObserverWrapper(1, onChanged2));
    final LiveData liveData3 = this.getViewModel().loadMoreEnabled;
    final class LoadMoreObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadMoreObserver() {
          super(1);
        }

        @Override
        public Object invoke(Object item) {
          this.invoke((Boolean)item);
          return Unit.INSTANCE;
        }

        public final void invoke(Boolean it) {
          if (it != null) {
            ManagerSettingActivity.this.adapter.getLoadMoreModule().setEnableLoadMore(it);
            ManagerSettingActivity.this.adapter.getLoadMoreModule().loadMoreEnd(it);
          }

        }
    }

    final LoadMoreObserver onChanged3 = new LoadMoreObserver();
    liveData3.observe(this, new ObserverWrapper(1, onChanged3));
  }

  @Override
  public final void observeViewModel() {
    ManagerSettingViewModel model = this.getViewModel();
    // Reading the room id here forces the lazy intent lookup; a missing extra gives
    // DEFAULT_ROOM_ID, which is 0.
    int roomId = this.getRoomId();
    // This is the same reset-and-launch as the refresh observer, but without clearing the adapter.
    model.page = 0;
    ViewModelLaunchKt.launch(model, (scope, continuation) -> ViewModelRoomUserListCoroutineKt.ViewModelRoomUserListCoroutine(model, roomId, continuation));
  }

  public final int getRoomId() {
    // The lazy holds a boxed Integer, and casting to Number unboxes it.
    return ((Number) (this.roomIdLazy.getValue())).intValue();
  }

  public static final int DEFAULT_ROOM_ID = 0;
  /**
   * This is evaluated once, on the first getRoomId call.
   */
  public final kotlin.Lazy roomIdLazy;

  /**
   * The adapter is shared by setupViews and all three observers. Its rows only grow through
   * addData until a refresh calls setList(null).
   */
  public final ManagerAdapter adapter = new ManagerAdapter();

  public ManagerSettingActivity() {
    // The intent is read only on first use, not during construction, when it is not yet available.
    this.roomIdLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
      @Override
      public Object invoke() {
        return ManagerSettingActivity.this.getIntent().getIntExtra("extraRoomID", ManagerSettingActivity.DEFAULT_ROOM_ID);
      }
    });

    // ViewModelLazy takes the store, factory and extras suppliers in that order, and each supplier
    // reads the activity only when the view model is first needed.
    ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
    ViewModelStoreProvider store = new ViewModelStoreProvider(this);
    ViewModelCreationExtrasProvider extrasCallback = new ViewModelCreationExtrasProvider(this);
    this.viewModelLazy = new ViewModelLazy(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManagerSettingViewModel.class),
            (kotlin.jvm.functions.Function0) store,
            (kotlin.jvm.functions.Function0) factoryProvider,
            (kotlin.jvm.functions.Function0) extrasCallback
    );
  }
}
