/*
 * Activity-level component that stores the shared application and retained components and
 * implements the many activity hooks declared by ComponentBase, nearly all as empty methods. Two
 * methods do real work. getHiltInternalFactoryFactory assembles a 34-entry set of view model class
 * names and hands it to Hilt's factory, together with a members injector over the same two
 * components. fragmentComponentBuilder gives each fragment a holder that later builds a delegate
 * around this instance. Instances come from ComponentHolder.build, and every field is final, so
 * the methods may be called in any order.
 */
package app.component;

import dagger.internal.SetBuilder;

public final class ActivityComponent extends ComponentBase {
  /**
   * Alias of this, passed to each fragment holder so that the fragment-level delegate forwards to
   * this very instance.
   */
  public final ActivityComponent activityComponent = this;

  public final AppComponent appComponent;

  public final RetainedComponentImpl retainedComponent;

  /**
   * Both references are stored as given with no null check, then passed on unchanged to the
   * members injector and to the fragment holders.
   */
  public ActivityComponent(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
    this.appComponent=appComponent;
    this.retainedComponent=retainedComponent;
  }

  /**
   * Apart from getHiltInternalFactoryFactory and fragmentComponentBuilder, every method in this
   * class has an empty body, so these callbacks and inject calls return without touching any
   * state.
   */
  @Override
  public void onInjected2() {
  }

  @Override
  public void onResult() {
  }

  @Override
  public void onInjected() {
  }

  @Override
  public void inject() {
  }

  @Override
  public void injectSms() {
  }

  @Override
  public void injectContinuation() {
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void inject6() {
  }

  @Override
  public void onReady4() {
  }

  @Override
  public void injectUi2() {
  }

  @Override
  public void onUi2Ready() {
  }

  @Override
  public void inject5() {
  }

  @Override
  public void injectMain() {
  }

  @Override
  public void injectScheme() {
  }

  @Override
  public void reload() {
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onConfirm() {
  }

  @Override
  public void execute() {
  }

  @Override
  public void requestDismiss() {
  }

  @Override
  public void injectMessage() {
  }

  @Override
  public void injectInteraction() {
  }

  @Override
  public void injectNotice() {
  }

  @Override
  public void injectRelation() {
  }

  @Override
  public void refresh() {
  }

  @Override
  public void onUpdate() {
  }


  public void reloadGuild() {
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // These 28 names follow the six written directly into names, in this order, and fill slots 6
    // through 33.
    String[] otherNames = {"com.star.cosmo.base.mvvm.vm.EmptyViewModel", "com.star.cosmo.mine.ui.guild.GuildViewModel",
        "com.star.cosmo.home.ui.HomeViewModel", "com.valtedor.account.ui.account.LoginViewModel",
        "com.star.cosmo.main.user.MainUserViewModel", "com.star.cosmo.main.ui.MainViewModel",
        "com.star.cosmo.room.ui.manager.ManagerSettingViewModel",
        "com.star.cosmo.mine.ui.settings.MineGeneralViewModel", "com.star.cosmo.mine.ui.MineViewModel",
        "com.star.cosmo.main.user.MyRelationshipViewModel",
        "com.star.cosmo.message.ui.notice.NoticeMessageViewModel",
        "com.star.cosmo.square.ui.PublishPosterViewModel", "com.star.cosmo.room.ui.rank.RankViewModel",
        "com.star.cosmo.mine.ui.relationship.RelationshipViewModel",
        "com.star.cosmo.room.ui.roombase.RoomBaseViewModel",
        "com.star.cosmo.room.ui.roombase.RoomCommonViewModel",
        "com.star.cosmo.room.ui.message.RoomMessageViewModel",
        "com.star.cosmo.room.ui.music.RoomMusicViewModel", "com.star.cosmo.room.ui.message.WeldaRixViewModel",
        "com.star.cosmo.search.ui.SearchViewModel", "com.star.cosmo.mine.ui.settings.SettingsViewModel",
        "com.valtedor.account.ui.verify.SmsViewModel", "com.star.cosmo.splash.ui.SplashViewModel",
        "com.star.cosmo.square.ui.SquareRecommondViewModel", "com.star.cosmo.square.ui.SquareViewModel",
        "com.star.cosmo.message.ui.interaction.SystemMessageViewModel",
        "com.star.cosmo.wallet.ui.WalletViewModel", "com.star.cosmo.web.ui.WebViewModel"};
    // The names go into a set built with Dagger's SetBuilder.

    // Class names of all view models this component can create
    Object[] names = new Object[34];
    // Slots 0 to 5 are filled by hand; the arraycopy below fills the rest.
    names[0] = "com.star.cosmo.business.ui.BusinessViewModel";
    names[1] = "com.star.cosmo.square.ui.CommentViewModel";
    names[2] = "com.star.cosmo.common.ui.CommonViewModel";
    names[3] = "com.star.cosmo.room.ui.create.CreateRoomViewModel";
    names[4] = "com.star.cosmo.main.user.DataFragmentViewModel";
    names[5] = "com.star.cosmo.mine.ui.decoration.DecorationViewModel";
    // Copies otherNames[0..27] into names[6..33]; if otherNames held fewer than 28 entries this
    // would throw IndexOutOfBoundsException, and any entries beyond 28 would not be copied.
    System.arraycopy(otherNames, 0, names, 6, 28);
    // 34 is only the expected size; a repeated name would collapse into one set entry and leave
    // fewer than 34. A fresh array, set and factory are built on every call to this method.
    java.util.Set viewModelNames = SetBuilder.newSetBuilder(34).addAll(java.util.Arrays.asList(names)).build();
    // Each call builds a new AppMembersInjector over the same app and retained components that
    // this instance holds.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelNames, new AppMembersInjector(appComponent, retainedComponent));
  }

  @Override
  public void injectGuild() {
  }


  public void injectGuildMessage() {
  }

  @Override
  public void inject3() {
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onRefreshed() {
  }


  public void injectMyGuild() {
  }

  @Override
  public void inject2() {
  }

  @Override
  public void onRelationshipRefresh() {
  }

  @Override
  public void onRefresh2() {
  }

  @Override
  public FragmentComponentHolder fragmentComponentBuilder() {
    // Returns a new holder on each call; its build wraps this component in an
    // ActivityComponentDelegate, which forwards view model factory requests back here.
    return new FragmentComponentHolder(appComponent, retainedComponent, activityComponent);
  }

  @Override
  public void onSyncComplete() {
  }


  public void refreshSettings() {
  }

  @Override
  public void onRefreshRequested() {
  }

  @Override
  public void fire() {
  }

  @Override
  public void refresh2() {
  }


  public void reloadSettings() {
  }

  @Override
  public void injectSecureActivity() {
  }

  @Override
  public void confirm() {
  }

  @Override
  public void injectCreateRoom() {
  }


  public void injectManagerActivity() {
  }

  @Override
  public void injectRoom() {
  }

  @Override
  public void onRoomReady() {
  }

  @Override
  public void injectGlobalRank() {
  }

  @Override
  public void dismiss() {
  }


  public void onRoomRefresh() {
  }

  @Override
  public void injectSearchTask() {
  }

  @Override
  public void injectCommon() {
  }

  @Override
  public void injectSquare() {
  }


  public void refreshSquare() {
  }

  @Override
  public void onWalletReady() {
  }

  @Override
  public void injectWallet() {
  }

  @Override
  public void injectWalletSub() {
  }

  @Override
  public void onReady() {
  }


  public void onWebActivityV2Ready() {
  }


  public void onWebActivityReady() {
  }
}
