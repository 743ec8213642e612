/*
 * Fragment-level component built by FragmentComponentHolder.build. It wraps one ActivityComponent
 * and satisfies every interface gathered by ActivityComponentBase. Only
 * getHiltInternalFactoryFactory does work: it delegates to the wrapped activity component, so
 * fragments get the same 34-name view model set as their activity. Every other method is empty.
 * Each build yields a separate delegate, but all delegates from one holder point at the same
 * activity component.
 */
package app.component;

public final class ActivityComponentDelegate extends ActivityComponentBase {
  /**
   * The activity component that view model factory requests are forwarded to; it is set once and
   * never replaced.
   */
  public final ActivityComponent activityComponent;

  public ActivityComponentDelegate(ActivityComponent activityComponent) {
    this.activityComponent=activityComponent;
  }

  /**
   * The inject, refresh, reload and callback methods in this class have empty bodies and do
   * nothing when called.
   */
  @Override
  public void inject() {
  }

  @Override
  public void onReload() {
  }

  @Override
  public void inject13() {
  }

  @Override
  public void injectMembers() {
  }

  @Override
  public void refresh() {
  }


  public void refreshHome() {
  }

  @Override
  public void onAction2() {
  }

  @Override
  public void refresh12() {
  }

  @Override
  public void prepare() {
  }

  @Override
  public void inject12() {
  }


  public void refreshProfile() {
  }

  @Override
  public void injectInteractionFragment() {
  }

  @Override
  public void onRefresh() {
  }


  public void injectDecoration() {
  }

  @Override
  public void reset() {
  }

  @Override
  public void injectDecorationPage() {
  }

  @Override
  public void perform() {
  }

  @Override
  public void update2() {
  }

  @Override
  public void injectFragment() {
  }

  @Override
  public void reload4() {
  }

  @Override
  public void reload() {
  }

  @Override
  public void refresh10() {
  }

  @Override
  public void onLoadMore() {
  }

  @Override
  public void injectContactPage() {
  }

  @Override
  public void inject9() {
  }


  public void refreshCreateRoom() {
  }

  @Override
  public void injectCreateRoomFragment() {
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Forwards instead of building locally, so each call still yields a new factory built by the
    // activity component. A null activityComponent would throw NullPointerException here.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public void onItemAction() {
  }

  @Override
  public void onScrollToTop() {
  }

  @Override
  public void onDataLoaded() {
  }


  public void refreshMessage() {
  }


  public void reloadMessage() {
  }

  @Override
  public void release() {
  }


  public void onMessageRefreshed() {
  }

  @Override
  public void onMessageListChanged() {
  }

  @Override
  public void onFinish() {
  }


  public void onRankAction() {
  }

  @Override
  public void dismiss() {
  }

  @Override
  public void load() {
  }

  @Override
  public void inject8() {
  }


  public void refreshRank() {
  }

  @Override
  public void requestDismiss() {
  }

  @Override
  public void refresh6() {
  }

  @Override
  public void onConfirm() {
  }


  public void loadRankPage() {
  }


  public void refreshRankList() {
  }

  @Override
  public void update() {
  }

  @Override
  public void notifyChanged() {
  }

  @Override
  public void onAction() {
  }


  public void onRoomStateChanged() {
  }

  @Override
  public void onGiftPanelClosed() {
  }

  @Override
  public void injectSquareFragment() {
  }

  @Override
  public void injectSquarePage() {
  }

  @Override
  public void inject7() {
  }


  public void injectFirstChargeDialog() {
  }


  public void injectWalletDialog() {
  }
}
