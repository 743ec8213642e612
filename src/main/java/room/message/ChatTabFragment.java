/*
 * Builds the room message screen: a tab strip over a ViewPager2 whose tab titles depend on the
 * logged-in user. createBinding inflates the layout and requires both the tab layout and the
 * pager. setupViews picks one of two title arrays, attaches a RoomPagerAdapter and binds the tabs,
 * and a TabPageChangeCallback receives page changes along with the chosen titles. The constructor
 * wires up a fragment-scoped RoomMessageViewModel lazy from store, extras and factory producers.
 */
package room.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.room.ui.message.RoomMessageViewModel;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import databinding.RoomFragmentMessageBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import app.room.ui.RoomPagerAdapter;
import top.symimi.mycy.R;
import app.user.LoginManager;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ChatTabFragment extends HiltInjectedVmFragment {

    public Function1<? super String, Unit> onTabSelectedListener;

    public ChatTabFragment() {
        // The fragment itself is the view-model store owner. The lazy defers calling the producer
        // until a producer first needs the owner.
        Function0 ownerProducer = () -> this;
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        Function0 storeProducer = () -> ((androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
        // Uses the owner's default creation extras when it offers a default factory, otherwise
        // CreationExtras.Empty.
        Function0 defaultCreationExtrasProducer = () -> {
            ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        };
        // Prefers the owner's default factory. If the owner has none or returns null, it falls
        // back to this fragment's default factory, which must not be null.
        Function0 factoryProducer = () -> {
            ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
            factory = getDefaultViewModelProviderFactory();
            Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
            return factory;
        };
        // Combines the producers into a lazy RoomMessageViewModel kept in this fragment's own
        // ViewModelStore.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RoomMessageViewModel.class),
                storeProducer, defaultCreationExtrasProducer, factoryProducer);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to LinearLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.room_fragment_message, null, false);
        // missingId tracks the view being looked up, so the exception names the first one that is
        // absent. For example, if the tab layout is found but the pager is not, the message names
        // R.id.viewPager.
        int missingId = R.id.tabLayout;
        SlidingTabLayout2 slidingTabLayout2 = (SlidingTabLayout2) ViewFinder.findChildViewById(R.id.tabLayout, inflate);
        if (slidingTabLayout2 != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(R.id.viewPager, inflate);
            if (viewPager2 != null) {
                return new RoomFragmentMessageBinding((LinearLayout) inflate, slidingTabLayout2, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * No listeners or observers of its own; page changes go to the callback registered in
     * setupViews.
     */
    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        String[] stringArray;
        RoomFragmentMessageBinding binding = (RoomFragmentMessageBinding) viewBinding;
        Intrinsics.checkParameterIsNotNull(binding, "<this>");
        // True only when there is a logged-in user whose guild id is positive and whose live level
        // is at least 7. Any missing piece leaves it false.
        boolean checkIsGuild = false;
        LoginUserInfoBean bean = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        if (!(bean == null || bean.getGuild() == null)) {
            Guild guild = bean.getGuild();
            Intrinsics.checkNotNull(guild);
            if (guild.getGuild_id() > 0 && bean.getUserInfo() != null) {
                UserInfoBean userInfo = bean.getUserInfo();
                Intrinsics.checkNotNull(userInfo);
                // Example: guild id 12 with live level 6 stays false and uses room_message_type_2,
                // while live level 7 switches to room_message_type.
                if (userInfo.getLive_level() >= 7) {
                    checkIsGuild = true;
                }
            }
        }

        if (checkIsGuild) {
            stringArray = getResources().getStringArray(R.array.room_message_type);
        } else {
            stringArray = getResources().getStringArray(R.array.room_message_type_2);
        }
        Intrinsics.checkExpressionValueIsNotNull(stringArray,
                "if (checkIsGuild()) {\n  …message_type_2)\n        }");
        String[] finalTabs = stringArray;

        FragmentActivity activity = getActivity();
        // Without a host activity, the pager gets a null adapter rather than throwing.
        RoomPagerAdapter adapt = activity != null ? new RoomPagerAdapter(activity) : null;
        ViewPager2 viewPager2 = binding.viewPager;

        viewPager2.setAdapter(adapt); // 这里直接传入适配器

        // 使用以下方法设置 TabLayout
        SlidingTabLayout2 tabLayout = binding.tabLayout;

// 创建一个字符串列表 tabs
        ArrayList<String> tabs = new ArrayList<>();
        // The titles go into a list for tabLayout.setViewPager, which binds the strip to the
        // pager. The same array is handed to TabPageChangeCallback.
        Collections.addAll(tabs, finalTabs); // 将 finalTabs 的元素添加到 tabs 列表中

// 设置 TabLayout 的 ViewPager 和 tab 列表
        tabLayout.setViewPager(viewPager2, tabs);

        // 添加页面变化的回调
        viewPager2.registerOnPageChangeCallback(new TabPageChangeCallback(this, finalTabs));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
