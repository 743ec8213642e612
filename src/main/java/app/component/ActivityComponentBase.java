/*
 * Abstract type with an empty body that bundles the fragment-scope injector and callback
 * interfaces with Hilt's FragmentComponent, fragment entry point and generated-component markers.
 * A concrete subclass must implement every abstract method these interfaces declare, and
 * ActivityComponentDelegate does so, nearly all as empty methods. Several interfaces share a
 * simple name across packages, such as Refreshable, Reloadable and FragmentInjector. Only one of
 * each is imported, and the others are written with their full package.
 */
package app.component;

import app.business.ui.Injectable;
import app.business.ui.Reloadable;
import app.level.FragmentInjector;
import app.level.ActivityInjector;
import app.home.PartyHomeFragmentInjector;
import app.home.Refreshable;
import app.home.ActionCallback;
import app.home.PartySubPageFragmentInjector;
import app.home.Initializable;
import app.message.interaction.InteractionFragmentInjectable;
import app.mine.decoration.ComponentInjector;
import app.mine.decoration.Resettable;
import app.mine.decoration.HiltInjector;
import app.mine.decoration.OnActionListener;
import app.guild.Updatable;
import app.guild.GuildFeedFragmentInjector;
import app.ui.FansFragmentInjector;
import app.ui.TabComponentEntry;
import room.create.CreateRoomComponent;
import room.message.ItemActionCallback;
import room.message.ScrollToTopCallback;
import room.message.OnDataLoadListener;
import room.message.Releasable;
import room.message.RefreshCallback;
import room.message.MessageListListener;
import room.message.OnFinishListener;
import app.rank.ui.Dismissible;
import app.rank.ui.Loadable;
import room.rank.Confirmable;
import room.roombase.coroutines.ActionListener;
import room.roombase.coroutines.RoomStateListener;
import room.roombase.coroutines.GiftPanelListener;
import app.square.coroutines.SquareFragmentEntryPoint;
import app.square.coroutines.FragmentInjectable;
import app.wallet.recharge.FirstChargeDialogEntryPoint;
import app.wallet.recharge.WalletDialogEntryPoint;

public abstract class ActivityComponentBase implements Injectable, Reloadable, FragmentInjector, ActivityInjector, PartyHomeFragmentInjector, Refreshable, ActionCallback, PartySubPageFragmentInjector, Initializable, app.gift.FragmentInjector, app.profile.Refreshable, InteractionFragmentInjectable, app.mine.Refreshable, ComponentInjector, Resettable, HiltInjector, OnActionListener, Updatable, app.guild.FragmentInjector, GuildFeedFragmentInjector, app.ui.Reloadable, app.ui.Refreshable, FansFragmentInjector, app.ui.ContactPageInjector, TabComponentEntry, room.create.Refreshable, CreateRoomComponent, ItemActionCallback, ScrollToTopCallback, OnDataLoadListener, room.message.Refreshable, room.message.Reloadable, Releasable, RefreshCallback, MessageListListener, OnFinishListener, app.rank.ui.ActionCallback, Dismissible, Loadable, app.rank.ui.FragmentInjectable, room.rank.Refreshable, app.profile.Dismissable, room.rank.RankContributionFragmentInjector, Confirmable, room.rank.Loadable, room.rank.Refreshable2, room.rank.Updatable, room.rank.Resettable, ActionListener, RoomStateListener, GiftPanelListener, SquareFragmentEntryPoint, FragmentInjectable, FirstChargeDialogEntryPoint, WalletDialogEntryPoint, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
