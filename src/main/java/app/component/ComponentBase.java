/*
 * Abstract type with an empty body that bundles the activity-scope injector and callback
 * interfaces with Hilt's ActivityComponent marker and its activity-level entry points.
 * ActivityComponent extends it and supplies every method these interfaces require, mostly as empty
 * bodies. Some interfaces share a simple name, such as Refreshable and Reloadable. One of each is
 * imported, and the rest are written with their package.
 */
package app.component;

import app.account.InjectionListener;
import app.account.ResultCallback;
import app.account.LogoffInjectionListener;
import app.account.Injector;
import app.account.sms.SmsInjectable;
import app.business.continuation.ContinuationInjectable;
import app.business.ui.Refreshable;
import app.level.MyLevelInjector;
import app.noble.ui.NobleReadyCallback;
import app.ui2.Ui2Injectable;
import app.ui2.Ui2Callback;
import app.gift.ActivityInjector;
import app.main.MainInjectable;
import app.main.SchemeInjectable;
import app.profile.Reloadable;
import app.profile.OnCancelListener;
import app.profile.OnConfirmListener;
import app.profile.Action;
import app.profile.Dismissable;
import app.message.ui.MessageInjectable;
import app.message.interaction.InteractionInjectable;
import notice.NoticeInjectable;
import message.relation.RelationInjectable;
import app.mine.decoration.OnUpdateListener;
import app.guild.GuildInjector;
import app.guild.GuildMessageInjector;
import app.guild.GuildSquareInjector;
import app.guild.GuildCallback;
import app.guild.MyGuildInjector;
import app.ui.RelationshipComponentEntry;
import app.ui.RefreshListener2;
import app.mine.settings.SyncCallback;
import app.mine.settings.RefreshCallback;
import app.mine.settings.Trigger;
import app.mine.settings.PrivacySettingActivityInjector;
import app.mine.settings.SecureActivityComponent;
import app.mine.settings.Confirmable;
import room.create.CreateRoomInjectable;
import room.manager.ActivityInjectable;
import room.ui.RoomInjectable;
import room.ui.RoomCallback;
import app.rank.ui.RankActivityInjectable;
import room.rank.VoiceRoomRankActivityInjector;
import room.roombase.coroutines.RoomRefreshListener;
import app.search.task.SearchTaskInjectable;
import app.common.CommonInjectable;
import app.square.coroutines.SquareEntryPoint;
import wallet.WalletCallback;
import wallet.WalletInjectable;
import wallet.WalletSubInjectable;
import app.web.base.ReadyCallback;
import app.web.base.WebActivityV2Callback;
import app.web.base.WebActivityCallback;

/**
 * Two Hilt entry points fix return types that matter. ActivityEntryPoint requires
 * getHiltInternalFactoryFactory, and FragmentComponentBuilderEntryPoint requires
 * fragmentComponentBuilder returning a FragmentComponentBuilder, which ActivityComponent narrows
 * to FragmentComponentHolder as a covariant return. The two settings injectors listed last are
 * written with their full package because they are not imported.
 */
public abstract class ComponentBase implements InjectionListener, ResultCallback, LogoffInjectionListener, Injector, SmsInjectable, ContinuationInjectable, Refreshable, MyLevelInjector, NobleReadyCallback, Ui2Injectable, Ui2Callback, ActivityInjector, MainInjectable, SchemeInjectable, Reloadable, OnCancelListener, OnConfirmListener, Action, Dismissable, MessageInjectable, InteractionInjectable, NoticeInjectable, RelationInjectable, app.mine.decoration.Refreshable, OnUpdateListener, app.guild.Reloadable, GuildInjector, GuildMessageInjector, GuildSquareInjector, GuildCallback, app.guild.Refreshable, MyGuildInjector, RelationshipComponentEntry, RefreshListener2, app.ui.VisitorsComponentEntry, SyncCallback, app.mine.settings.Refreshable, RefreshCallback, Trigger, PrivacySettingActivityInjector, app.mine.settings.Reloadable, SecureActivityComponent, Confirmable, CreateRoomInjectable, ActivityInjectable, RoomInjectable, RoomCallback, RankActivityInjectable, VoiceRoomRankActivityInjector, RoomRefreshListener, SearchTaskInjectable, CommonInjectable, SquareEntryPoint, app.square.coroutines.Refreshable, WalletCallback, WalletInjectable, WalletSubInjectable, ReadyCallback, WebActivityV2Callback, WebActivityCallback, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent, app.mine.settings.BlackListActivityInjector, app.mine.settings.AdolescentModelActivityInjector {
}
