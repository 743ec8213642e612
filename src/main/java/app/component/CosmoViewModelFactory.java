/*
 * Builds every view model the app's Hilt map knows about, each wired to the API object it needs
 * from the shared AppComponent. The constructor gives each of 34 SwitchingProvider fields an index
 * from 0 to 33. getHiltViewModelMap binds each view model's class name to the field that holds its
 * provider. When a provider's get is called, the index picks the switch case that builds a
 * repository or API holder, fills its API field from the component, and passes it into the view
 * model. Three static helpers build the holders that several view models share in form.
 */
package app.component;

import account.LoginRepository;
import app.business.continuation.BusinessRepository;
import dagger.internal.MapBuilder;
import java.util.Map;
import com.valtedor.account.ui.account.LoginViewModel;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.base.mvvm.vm.EmptyViewModel;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.home.ui.HomeViewModel;
import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.user.DataFragmentViewModel;
import com.star.cosmo.main.user.MainUserViewModel;
import com.star.cosmo.main.user.MyRelationshipViewModel;
import com.star.cosmo.message.data.bean.MessageRepository;
import com.star.cosmo.message.data.bean.MessageRepository_Factory;
import com.star.cosmo.message.data.bean.MessageRepository_MembersInjector;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;
import com.star.cosmo.room.ui.message.RoomMessageViewModel;
import com.star.cosmo.room.ui.message.WeldaRixViewModel;
import com.star.cosmo.room.ui.music.RoomMusicViewModel;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.RoomCommonViewModel;
import com.star.cosmo.search.ui.SearchViewModel;
import com.star.cosmo.splash.ui.SplashViewModel;
import com.star.cosmo.square.ui.CommentViewModel;
import com.star.cosmo.square.ui.PublishPosterViewModel;
import com.star.cosmo.square.ui.SquareRecommondViewModel;
import com.star.cosmo.square.ui.SquareViewModel;
import com.star.cosmo.wallet.ui.WalletViewModel;
import com.star.cosmo.web.ui.WebViewModel;

import support.LocalCommonRepository;

import app.mine.decoration.ApiViewModel;

import app.guild.GuildApiHolder;

import app.home.PartyApiPresenter;

import javax.inject.Provider;

import app.main.repository.ApiHolder;

import room.manager.ManagerRequest;

import app.mine.MineApiHolder;

import music.RoomMusicRepository;

import pages.SplashRepository;
import pages.WebRepository;



import app.ui.BaseApiHolder;

import room.roombase.coroutines.RoomApiHolder;

import room.create.RoomRepository;

import room.message.RoomMessageRepository;

import app.search.task.SearchRepository;

import com.star.cosmo.square.ui.SquareRepository;

import wallet.WalletRepository;

public final class CosmoViewModelFactory extends ViewComponentBase {
  /**
   * The single component that every case reads its API providers from. The SwitchingProviders
   * receive this same object, so factory.component and component in get are interchangeable.
   */
  public final AppComponent component;

  /**
   * Each provider field below does nothing on its own. It only holds the SwitchingProvider whose
   * index, set in the constructor, selects the matching case in SwitchingProvider.get.
   */
  public SwitchingProvider businessViewModelProvider;

  public SwitchingProvider commentViewModelProvider;

  public SwitchingProvider commonViewModelProvider;

  public SwitchingProvider createRoomViewModelProvider;

  public SwitchingProvider dataFragmentViewModelProvider;

  public SwitchingProvider decorationViewModelProvider;

  public SwitchingProvider emptyViewModelProvider;

  public SwitchingProvider guildViewModelProvider;

  public SwitchingProvider homeViewModelProvider;

  public SwitchingProvider loginViewModelProvider;

  public SwitchingProvider mainUserViewModelProvider;

  public SwitchingProvider mainViewModelProvider;

  public SwitchingProvider managerSettingViewModelProvider;

  public SwitchingProvider mineGeneralViewModelProvider;

  public SwitchingProvider mineViewModelProvider;

  public SwitchingProvider myRelationshipViewModelProvider;

  public SwitchingProvider noticeMessageViewModelProvider;

  public SwitchingProvider publishPosterViewModelProvider;

  public SwitchingProvider rankViewModelProvider;

  public SwitchingProvider relationshipViewModelProvider;

  public SwitchingProvider roomBaseViewModelProvider;

  public SwitchingProvider roomCommonViewModelProvider;

  public SwitchingProvider roomMessageViewModelProvider;

  public SwitchingProvider roomMusicViewModelProvider;

  public SwitchingProvider weldaRixViewModelProvider;

  public SwitchingProvider searchViewModelProvider;

  public SwitchingProvider settingsViewModelProvider;

  public SwitchingProvider smsViewModelProvider;

  public SwitchingProvider splashViewModelProvider;

  public SwitchingProvider squareRecommondViewModelProvider;

  public SwitchingProvider squareViewModelProvider;

  public SwitchingProvider systemMessageViewModelProvider;

  public SwitchingProvider walletViewModelProvider;

  public SwitchingProvider webViewModelProvider;

  /**
   * The index passed to each provider must equal the case number that builds its view model. For
   * example, webViewModelProvider gets 33 and case 33 builds WebViewModel. Shifting one index
   * without its case makes that class name build the wrong view model. An index past 33 only fails
   * later, when get reaches the default branch.
   */
  public CosmoViewModelFactory(AppComponent component, RetainedComponentImpl retainedComponentImpl) {
    this.component = component;
    this.businessViewModelProvider = new SwitchingProvider<>(component, this, 0);
    this.commentViewModelProvider = new SwitchingProvider<>(component, this, 1);
    this.commonViewModelProvider = new SwitchingProvider<>(component, this, 2);
    this.createRoomViewModelProvider = new SwitchingProvider<>(component, this, 3);
    this.dataFragmentViewModelProvider = new SwitchingProvider<>(component, this, 4);
    this.decorationViewModelProvider = new SwitchingProvider<>(component, this, 5);
    this.emptyViewModelProvider = new SwitchingProvider<>(component, this, 6);
    this.guildViewModelProvider = new SwitchingProvider<>(component, this, 7);
    this.homeViewModelProvider = new SwitchingProvider<>(component, this, 8);
    this.loginViewModelProvider = new SwitchingProvider<>(component, this, 9);
    this.mainUserViewModelProvider = new SwitchingProvider<>(component, this, 10);
    this.mainViewModelProvider = new SwitchingProvider<>(component, this, 11);
    this.managerSettingViewModelProvider = new SwitchingProvider<>(component, this, 12);
    this.mineGeneralViewModelProvider = new SwitchingProvider<>(component, this, 13);
    this.mineViewModelProvider = new SwitchingProvider<>(component, this, 14);
    this.myRelationshipViewModelProvider = new SwitchingProvider<>(component, this, 15);
    this.noticeMessageViewModelProvider = new SwitchingProvider<>(component, this, 16);
    this.publishPosterViewModelProvider = new SwitchingProvider<>(component, this, 17);
    this.rankViewModelProvider = new SwitchingProvider<>(component, this, 18);
    this.relationshipViewModelProvider = new SwitchingProvider<>(component, this, 19);
    this.roomBaseViewModelProvider = new SwitchingProvider<>(component, this, 20);
    this.roomCommonViewModelProvider = new SwitchingProvider<>(component, this, 21);
    this.roomMessageViewModelProvider = new SwitchingProvider<>(component, this, 22);
    this.roomMusicViewModelProvider = new SwitchingProvider<>(component, this, 23);
    this.weldaRixViewModelProvider = new SwitchingProvider<>(component, this, 24);
    this.searchViewModelProvider = new SwitchingProvider<>(component, this, 25);
    this.settingsViewModelProvider = new SwitchingProvider<>(component, this, 26);
    this.smsViewModelProvider = new SwitchingProvider<>(component, this, 27);
    this.splashViewModelProvider = new SwitchingProvider<>(component, this, 28);
    this.squareRecommondViewModelProvider = new SwitchingProvider<>(component, this, 29);
    this.squareViewModelProvider = new SwitchingProvider<>(component, this, 30);
    this.systemMessageViewModelProvider = new SwitchingProvider<>(component, this, 31);
    this.walletViewModelProvider = new SwitchingProvider<>(component, this, 32);
    this.webViewModelProvider = new SwitchingProvider<>(component, this, 33);
  }

  // Maps each view model class name to the provider that builds it.
  @Override
  public final Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // The expected size goes to newMapBuilder below.

    MapBuilder builder = MapBuilder.newMapBuilder(34);
    // Keys are fully qualified class names, so a lookup for a view model class not listed here
    // finds no provider. Each call builds a new map from the same provider fields.
    builder.put("com.star.cosmo.business.ui.BusinessViewModel", businessViewModelProvider);
    builder.put("com.star.cosmo.square.ui.CommentViewModel", commentViewModelProvider);
    builder.put("com.star.cosmo.common.ui.CommonViewModel", commonViewModelProvider);
    builder.put("com.star.cosmo.room.ui.create.CreateRoomViewModel", createRoomViewModelProvider);
    builder.put("com.star.cosmo.main.user.DataFragmentViewModel", dataFragmentViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.decoration.DecorationViewModel", decorationViewModelProvider);
    builder.put("com.star.cosmo.base.mvvm.vm.EmptyViewModel", emptyViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.guild.GuildViewModel", guildViewModelProvider);
    builder.put("com.star.cosmo.home.ui.HomeViewModel", homeViewModelProvider);
    builder.put("com.valtedor.account.ui.account.LoginViewModel", loginViewModelProvider);
    builder.put("com.star.cosmo.main.user.MainUserViewModel", mainUserViewModelProvider);
    builder.put("com.star.cosmo.main.ui.MainViewModel", mainViewModelProvider);
    builder.put("com.star.cosmo.room.ui.manager.ManagerSettingViewModel", managerSettingViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.settings.MineGeneralViewModel", mineGeneralViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.MineViewModel", mineViewModelProvider);
    builder.put("com.star.cosmo.main.user.MyRelationshipViewModel", myRelationshipViewModelProvider);
    builder.put("com.star.cosmo.message.ui.notice.NoticeMessageViewModel", noticeMessageViewModelProvider);
    builder.put("com.star.cosmo.square.ui.PublishPosterViewModel", publishPosterViewModelProvider);
    builder.put("com.star.cosmo.room.ui.rank.RankViewModel", rankViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.relationship.RelationshipViewModel", relationshipViewModelProvider);
    builder.put("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", roomBaseViewModelProvider);
    builder.put("com.star.cosmo.room.ui.roombase.RoomCommonViewModel", roomCommonViewModelProvider);
    builder.put("com.star.cosmo.room.ui.message.RoomMessageViewModel", roomMessageViewModelProvider);
    builder.put("com.star.cosmo.room.ui.music.RoomMusicViewModel", roomMusicViewModelProvider);
    builder.put("com.star.cosmo.room.ui.message.WeldaRixViewModel", weldaRixViewModelProvider);
    builder.put("com.star.cosmo.search.ui.SearchViewModel", searchViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.settings.SettingsViewModel", settingsViewModelProvider);
    builder.put("com.valtedor.account.ui.verify.SmsViewModel", smsViewModelProvider);
    builder.put("com.star.cosmo.splash.ui.SplashViewModel", splashViewModelProvider);
    builder.put("com.star.cosmo.square.ui.SquareRecommondViewModel", squareRecommondViewModelProvider);
    builder.put("com.star.cosmo.square.ui.SquareViewModel", squareViewModelProvider);
    builder.put("com.star.cosmo.message.ui.interaction.SystemMessageViewModel", systemMessageViewModelProvider);
    builder.put("com.star.cosmo.wallet.ui.WalletViewModel", walletViewModelProvider);
    builder.put("com.star.cosmo.web.ui.WebViewModel", webViewModelProvider);
    return builder.build();
  }

  // No view model here takes assisted arguments.
  @Override
  public final Map<String, Object> getHiltViewModelAssistedMap() {
    return java.util.Collections.emptyMap();
  }

  /**
   * A single Provider type serves all 34 view models by switching on id instead of using one class
   * per view model. It keeps both the component and the factory, which hold the same AppComponent
   * because the factory passes its own component in.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;

    public final CosmoViewModelFactory factory;

    /**
     * Fixed at construction; it is the switch key in get and must lie in 0 to 33.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, CosmoViewModelFactory factory, int id) {
      this.component = component;
      this.factory = factory;
      this.id = id;
    }

    // Builds the view model registered under this provider's index.
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Nothing is cached here. Every call runs its case again, and the cases built with new
      // return a fresh repository and view model each time. The cast to T is unchecked; callers
      // get these through the map typed as Provider of ViewModel.
      switch (id) {
        case 0: { // com.star.cosmo.business.ui.BusinessViewModel
          BusinessRepository businessRepository = new BusinessRepository();
          // The API is set on the repository before the view model's constructor receives it. That
          // way the constructor never sees a repository with an empty api field. Most cases below
          // follow the same order.
          businessRepository.api = factory.component.businessApiProvider.get();
          return (T) new BusinessViewModel(businessRepository);
        }

        case 1: // com.star.cosmo.square.ui.CommentViewModel
        // Cases 1, 17, 29 and 30 share createSquareModule. Each call makes its own
        // SquareRepository, so these view models never share one repository instance.
        return (T) new CommentViewModel(CosmoViewModelFactory.createSquareModule(factory));

        case 2: // com.star.cosmo.common.ui.CommonViewModel
        // This is the only case that asks the component to build its API holder. It also passes a
        // LocalCommonRepository made here with no API field set.
        return (T) new CommonViewModel(component.createCommonApiHolder(), new LocalCommonRepository());

        case 3: { // com.star.cosmo.room.ui.create.CreateRoomViewModel
          RoomRepository roomRepository = new RoomRepository();
          // The room API provider also feeds cases 12, 18 and 20 to 24.
          roomRepository.api = factory.component.roomApiProvider.get();
          return (T) new CreateRoomViewModel(roomRepository);
        }

        case 4: // com.star.cosmo.main.user.DataFragmentViewModel
        // Cases 4, 10, 11 and 15 all build a separate holder through createMainUserModule.
        return (T) new DataFragmentViewModel(CosmoViewModelFactory.createMainUserModule(factory));

        case 5: { // com.star.cosmo.mine.ui.decoration.DecorationViewModel
          ApiViewModel decorationRepository = new ApiViewModel();
          // The mine API goes into the mApi field of an ApiViewModel, used here as the repository.
          // The same provider also feeds case 19 and createMineModule.
          decorationRepository.mApi = factory.component.mineApiProvider.get();
          return (T) new DecorationViewModel(decorationRepository);
        }

        case 6: // com.star.cosmo.base.mvvm.vm.EmptyViewModel
        return (T) new EmptyViewModel();

        case 7: { // com.star.cosmo.mine.ui.guild.GuildViewModel
          GuildApiHolder guildApiHolder = new GuildApiHolder();
          guildApiHolder.api = factory.component.guildApiProvider.get();
          return (T) new GuildViewModel(guildApiHolder);
        }

        case 8: { // com.star.cosmo.home.ui.HomeViewModel
          PartyApiPresenter partyApiPresenter = new PartyApiPresenter();
          partyApiPresenter.mApi = factory.component.homeApiProvider.get();
          return (T) new HomeViewModel(partyApiPresenter);
        }

        case 9: { // com.valtedor.account.ui.account.LoginViewModel
          // Cases 9 and 27 each build their own LoginRepository from the same account API
          // provider.
          LoginRepository accountRepository = new LoginRepository();
          accountRepository.api = factory.component.accountApiProvider.get();
          return (T) new LoginViewModel(accountRepository);
        }

        case 10: // com.star.cosmo.main.user.MainUserViewModel
        return (T) new MainUserViewModel(CosmoViewModelFactory.createMainUserModule(factory));

        case 11: // com.star.cosmo.main.ui.MainViewModel
        return (T) new MainViewModel(CosmoViewModelFactory.createMainUserModule(factory));

        case 12: { // com.star.cosmo.room.ui.manager.ManagerSettingViewModel
          ManagerRequest managerRequest = new ManagerRequest();
          managerRequest.service = factory.component.roomApiProvider.get();
          return (T) new ManagerSettingViewModel(managerRequest);
        }

        case 13: // com.star.cosmo.mine.ui.settings.MineGeneralViewModel
        // Cases 13, 14 and 26 each get a separate MineApiHolder from createMineModule.
        return (T) new MineGeneralViewModel(CosmoViewModelFactory.createMineModule(factory));

        case 14: // com.star.cosmo.mine.ui.MineViewModel
        return (T) new MineViewModel(CosmoViewModelFactory.createMineModule(factory));

        case 15: // com.star.cosmo.main.user.MyRelationshipViewModel
        return (T) new MyRelationshipViewModel(CosmoViewModelFactory.createMainUserModule(factory));

        case 16: { // com.star.cosmo.message.ui.notice.NoticeMessageViewModel
          // Unlike the other cases, the message repository is made through its factory and its API
          // is set through the members injector, not by direct field assignment. Case 31 repeats
          // this for SystemMessageViewModel.
          MessageRepository repository = MessageRepository_Factory.newInstance();
          MessageRepository_MembersInjector.injectApi(repository, factory.component.messageApiProvider.get());
          return (T) new NoticeMessageViewModel(repository);
        }

        case 17: { // com.star.cosmo.square.ui.PublishPosterViewModel
          SquareRepository squareRepository = CosmoViewModelFactory.createSquareModule(factory);
          // The square API reaches this view model twice: inside the repository from
          // createSquareModule, and on its own squareApi field. That field is set only after the
          // constructor returns, so the constructor sees it unset.
          PublishPosterViewModel model = new PublishPosterViewModel(squareRepository);
          model.squareApi = factory.component.squareApiProvider.get();
          return (T) model;
        }

        case 18: { // com.star.cosmo.room.ui.rank.RankViewModel
          // This is the fully qualified api.ApiHolder, a different type from the imported
          // app.main.repository.ApiHolder that createMainUserModule returns.
          api.ApiHolder rankApiHolder = new api.ApiHolder();
          rankApiHolder.mApi = factory.component.roomApiProvider.get();
          return (T) new RankViewModel(rankApiHolder);
        }

        case 19: { // com.star.cosmo.mine.ui.relationship.RelationshipViewModel
          BaseApiHolder relationshipApiHolder = new BaseApiHolder();
          relationshipApiHolder.api = factory.component.mineApiProvider.get();
          return (T) new RelationshipViewModel(relationshipApiHolder);
        }

        case 20: { // com.star.cosmo.room.ui.roombase.RoomBaseViewModel
          // Cases 20 and 21 build separate RoomApiHolder instances, so these two view models do
          // not share a holder.
          RoomApiHolder roomApiHolder = new RoomApiHolder();
          roomApiHolder.mApi = factory.component.roomApiProvider.get();
          return (T) new RoomBaseViewModel(roomApiHolder);
        }

        case 21: { // com.star.cosmo.room.ui.roombase.RoomCommonViewModel
          RoomApiHolder roomApiHolder = new RoomApiHolder();
          roomApiHolder.mApi = factory.component.roomApiProvider.get();
          return (T) new RoomCommonViewModel(roomApiHolder);
        }

        case 22: { // com.star.cosmo.room.ui.message.RoomMessageViewModel
          RoomMessageRepository roomMessageRepository = new RoomMessageRepository();
          // The room API goes into the repository's mApi field; indices 22 and 24 wire it
          // identically.
          roomMessageRepository.mApi = factory.component.roomApiProvider.get();
          return (T) new RoomMessageViewModel(roomMessageRepository);
        }

        case 23: { // com.star.cosmo.room.ui.music.RoomMusicViewModel
          RoomMusicRepository roomMusicRepository = new RoomMusicRepository();
          roomMusicRepository.api = factory.component.roomApiProvider.get();
          return (T) new RoomMusicViewModel(roomMusicRepository);
        }

        case 24: { // com.star.cosmo.room.ui.message.WeldaRixViewModel
          RoomMessageRepository roomMessageRepository = new RoomMessageRepository();
          roomMessageRepository.mApi = factory.component.roomApiProvider.get();
          return (T) new WeldaRixViewModel(roomMessageRepository);
        }

        case 25: { // com.star.cosmo.search.ui.SearchViewModel
          SearchRepository searchRepository = new SearchRepository();
          searchRepository.api = factory.component.searchApiProvider.get();
          return (T) new SearchViewModel(searchRepository);
        }

        case 26: // com.star.cosmo.mine.ui.settings.SettingsViewModel
        return (T) new SettingsViewModel(CosmoViewModelFactory.createMineModule(factory));

        case 27: { // com.valtedor.account.ui.verify.SmsViewModel
          LoginRepository accountRepository = new LoginRepository();
          accountRepository.api = factory.component.accountApiProvider.get();
          return (T) new SmsViewModel(accountRepository);
        }

        case 28: { // com.star.cosmo.splash.ui.SplashViewModel
          SplashRepository splashRepository = new SplashRepository();
          splashRepository.api = factory.component.splashApiProvider.get();
          return (T) new SplashViewModel(splashRepository);
        }

        case 29: // com.star.cosmo.square.ui.SquareRecommondViewModel
        return (T) new SquareRecommondViewModel(CosmoViewModelFactory.createSquareModule(factory));

        case 30: // com.star.cosmo.square.ui.SquareViewModel
        return (T) new SquareViewModel(CosmoViewModelFactory.createSquareModule(factory));

        case 31: { // com.star.cosmo.message.ui.interaction.SystemMessageViewModel
          MessageRepository repository = MessageRepository_Factory.newInstance();
          MessageRepository_MembersInjector.injectApi(repository, factory.component.messageApiProvider.get());
          return (T) new SystemMessageViewModel(repository);
        }

        case 32: { // com.star.cosmo.wallet.ui.WalletViewModel
          WalletRepository walletRepository = new WalletRepository();
          walletRepository.api = factory.component.walletApiProvider.get();
          return (T) new WalletViewModel(walletRepository);
        }

        case 33: { // com.star.cosmo.web.ui.WebViewModel
          WebRepository webRepository = new WebRepository();
          webRepository.api = factory.component.webApiProvider.get();
          return (T) new WebViewModel(webRepository);
        }

        // Only reached for an id outside 0 to 33. The AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Takes the factory only to reach its component. It returns a new SquareRepository whose api
   * comes from the square API provider, the same provider case 17 reads again for its own field.
   */
  public static SquareRepository createSquareModule(CosmoViewModelFactory factory) {
    SquareRepository index = new SquareRepository();
    index.api = factory.component.squareApiProvider.get();
    return index;
  }

  /**
   * Returns a new main-user ApiHolder whose api is filled from the main API provider. Cases 4, 10,
   * 11 and 15 use it.
   */
  public static ApiHolder createMainUserModule(CosmoViewModelFactory factory) {
    ApiHolder index = new ApiHolder();
    index.api = factory.component.mainApiProvider.get();
    return index;
  }

  /**
   * Returns a new MineApiHolder whose api is filled from the mine API provider. Cases 13, 14 and
   * 26 use it.
   */
  public static MineApiHolder createMineModule(CosmoViewModelFactory factory) {
    MineApiHolder index = new MineApiHolder();
    index.api = factory.component.mineApiProvider.get();
    return index;
  }
}
