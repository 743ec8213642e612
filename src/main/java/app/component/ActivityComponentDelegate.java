package app.component;

/**
 * Component given to fragments and dialogs. It holds the activity component so that view-model
 * lookups go through the same logic. Most methods are empty because those interfaces only need to
 * be present here.
 */
public final class ActivityComponentDelegate extends ActivityComponentBase {
  public final ActivityComponent activityComponent;

  public ActivityComponentDelegate(ActivityComponent activityComponent) {
    this.activityComponent=activityComponent;
  }

  @Override
  public void injectBusiness() {
  }

  @Override
  public void reloadBusiness() {
  }

  @Override
  public void injectLevelFragment() {
  }

  @Override
  public void injectLevelActivity() {
  }

  @Override
  public void refreshHomeList() {
  }

  @Override
  public void refreshHome() {
  }

  @Override
  public void onHomeAction() {
  }

  @Override
  public void refreshHomeBanner() {
  }

  @Override
  public void initializeHome() {
  }

  @Override
  public void injectGiftFragment() {
  }

  @Override
  public void refreshProfile() {
  }

  @Override
  public void injectInteractionFragment() {
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void injectDecoration() {
  }

  @Override
  public void resetDecoration() {
  }

  @Override
  public void injectDecorationPage() {
  }

  @Override
  public void onDecorationAction() {
  }

  @Override
  public void updateGuild() {
  }

  @Override
  public void injectGuildFragment() {
  }

  @Override
  public void reloadGuildList() {
  }

  @Override
  public void reloadRelationship() {
  }

  @Override
  public void refreshRelationship() {
  }

  @Override
  public void onLoadMore() {
  }

  @Override
  public void injectTab() {
  }

  @Override
  public void refreshCreateRoom() {
  }

  @Override
  public void injectCreateRoomFragment() {
  }

  /**
   * Delegates to the activity component, so fragments and their activity get the same list of
   * view-model names. Each call still builds a new result.
   */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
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

  @Override
  public void refreshMessage() {
  }

  @Override
  public void reloadMessage() {
  }

  @Override
  public void release() {
  }

  @Override
  public void onMessageRefreshed() {
  }

  @Override
  public void onMessageListChanged() {
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onRankAction() {
  }

  @Override
  public void dismissRankDialog() {
  }

  @Override
  public void loadRank() {
  }

  @Override
  public void injectRankFragment() {
  }

  @Override
  public void refreshRank() {
  }

  @Override
  public void dismissRankPanel() {
  }

  @Override
  public void refreshRankPage() {
  }

  @Override
  public void confirmRank() {
  }

  @Override
  public void loadRankPage() {
  }

  @Override
  public void refreshRankList() {
  }

  @Override
  public void updateRank() {
  }

  @Override
  public void resetRank() {
  }

  @Override
  public void onRoomAction() {
  }

  @Override
  public void onRoomStateChanged() {
  }

  @Override
  public void onGiftPanelChanged() {
  }

  @Override
  public void injectSquareFragment() {
  }

  @Override
  public void injectSquarePage() {
  }

  @Override
  public void injectFirstChargeDialog() {
  }

  @Override
  public void injectWalletDialog() {
  }
}
