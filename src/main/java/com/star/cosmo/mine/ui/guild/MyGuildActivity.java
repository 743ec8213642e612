/*
 * Shows a guild the user owns. The header comes from the guild item, which is parsed from the
 * intent on first use, and the member list is loaded through the guild view model, whose live data
 * the activity observes. Member actions keep the member they concern in a field (removingMember,
 * togglingMember, selectedMember), and the matching observer or callback reads it and then clears
 * it. The member list is a single ArrayList that the adapter also uses: it is changed here, and
 * every change is followed by a notify call. getMode and setupToolbar are public hooks that
 * setupViews calls.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.bean.RoomType;

import java.util.ArrayList;
import java.util.Iterator;

import app.guild.ChangeRoomCategoryCoroutineKt;
import app.guild.FetchGuildMembersCoroutineKt;
import app.guild.GuildActionClickListener2;
import app.guild.GuildDataClick;
import app.guild.GuildMemberSearchClick;
import app.guild.GuildMessageClick;
import app.guild.HiltGuildActivity;
import app.guild.MyGuildLoadMoreListener;
import app.guild.MyGuildRefreshListener;
import app.guild.PermitGuildUserChatCoroutineKt;
import app.mine.adapter.GuildMemberAdapter;
import app.util.ViewModelLaunchKt;
import databinding.ActivityMyGuildBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import router.RouterBuilder;
import toast.ToastUtils;
import top.symimi.mycy.R;
import views.ViewUtils;

/**
 * The guild the user owns (mode 1; MemberRoleMyGuildActivity shows it to a member, mode 9): the
 * guild header with its data and message entries, and the member list, where the owner can remove
 * members, allow or forbid their private chats and change the category of their rooms. The guild
 * comes as JSON in the "extraCommon" extra.
 */
@Route(path = "/module_mine/MyGuildActivity")
public class MyGuildActivity extends HiltGuildActivity<ActivityMyGuildBinding, GuildViewModel> {
    public static final int ZERO = 0;
    public static final int INITIAL_STATE = 0;

    /** Page of the member list being loaded; a refresh starts again at 1. */
    public int page = 1;
    /** The members shown, shared with the adapter. */
    public final ArrayList<GuildMemberInfo> members = new ArrayList<>();
    /** The member a remove request is about; removed from the list when the request succeeds. */
    public GuildMemberInfo removingMember;
    /** The member whose room category is being changed. */
    public GuildMemberInfo selectedMember;
    /** The member whose private-chat switch was flipped and awaits the server's answer. */
    private GuildMemberInfo togglingMember;
    public GuildMemberAdapter adapter;

    /**
     * Created on the first getViewModel from this activity's store and default factory, so the
     * same instance survives configuration changes.
     */
    private final ViewModelLazy<GuildViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(GuildViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    /**
     * The JSON is parsed once, on first access, and every later getGuildItem returns that same
     * object.
     */
    private final Lazy<GuildItem> guildItemLazy = LazyKt.lazy(
            () -> GsonUtils.fromJson(getIntent().getStringExtra("extraCommon"), GuildItem.class));

    public GuildViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public final GuildItem getGuildItem() {
        return guildItemLazy.getValue();
    }

    /** 1 for the owner, who manages the members. */
    public int getMode() {
        return 1;
    }

    @Override
    public ActivityMyGuildBinding createBinding() {
        return ActivityMyGuildBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews(ActivityMyGuildBinding binding) {
        // The status bar takes the header colour with light icons, and fitsSystemWindows keeps the
        // content below it.
        ImmersionBar.with(this).statusBarColor(R.color.common_033D4E).statusBarDarkFont(false).fitsSystemWindows(true).init();
        setupToolbar();

        GuildItem guildItem = getGuildItem();
        // The default avatar shows while the icon loads and again if it fails.
        Glide.with(this).load(guildItem.getIcon()).placeholder(R.mipmap.common_default_avatar)
                .error(R.mipmap.common_default_avatar).into(binding.myguildInfo.avatar);
        binding.myguildInfo.tvTitle.setText(guildItem.getGuildName());
        binding.myguildInfo.tvName.setText("公会长：" + guildItem.getNickname());
        binding.myguildInfo.tvId.setText("公会ID：" + guildItem.getGuildId());
        ViewUtils.setOnClick(binding.myguildInfo.copy, view -> {
            // The ID is read again at tap time; the lazy holds a single parsed item, so it matches
            // the ID shown in tvId.
            ClipboardUtils.copyText(String.valueOf(getGuildItem().getGuildId()));
            ToastUtils.show("复制成功");
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(binding.myguildInfo.guildData, new GuildDataClick(this));
        ViewUtils.setOnClick(binding.guildMessage, new GuildMessageClick(this));
        ViewUtils.setOnClick(binding.search, new GuildMemberSearchClick(this));

        adapter = new GuildMemberAdapter();
        adapter.activity = this;
        // Manage mode, which lets the owner act on members, is on only when getMode returns 1.
        adapter.manageMode = getMode() == 1;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // setNewInstance makes the adapter use the members list itself, so later edits to members
        // only need a notify call to appear.
        adapter.setNewInstance(members);
        adapter.setOnItemChildClickListener(new MemberItemClickListener());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MyGuildLoadMoreListener(this));
        binding.swipeRefreshLayout.setOnRefreshListener(new MyGuildRefreshListener(this));
        // The loading view stays until showMembers or the memberError observer replaces it.
        binding.stateLayout.showLoading(null, false, true);
    }

    /** The toolbar with a back arrow; the member screen adds its more menu. */
    public void setupToolbar() {
        ActivityMyGuildBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new GuildActionClickListener2(this, 0));
    }

    @Override
    public void initData() {
        loadMembers();
    }

    /** Fetches the members of the guild; the answer arrives in the view model's memberData. */
    public void loadMembers() {
        GuildViewModel viewModel = getViewModel();
        // The guild ID is read on the main thread before launching, so the coroutine captures only
        // an int.
        int guildId = getGuildItem().getGuildId();
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) ->
                FetchGuildMembersCoroutineKt.fetchGuildMembersCoroutine(viewModel, guildId, continuation));
    }

    /** Moves the selected member's room to [roomType], as picked in GuildTypeDialog. */
    public void changeRoomType(RoomType roomType) {
        // Copied to a local so the coroutine keeps this member even if selectedMember is cleared
        // before it runs. With no member selected, nothing is sent and no loading dialog shows.
        GuildMemberInfo member = selectedMember;
        if (member == null) {
            return;
        }
        // RoomTypeChangeCallback hides this dialog again on success and on failure alike.
        LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
        GuildViewModel viewModel = getViewModel();
        RoomTypeChangeCallback callback = new RoomTypeChangeCallback();
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) ->
                ChangeRoomCategoryCoroutineKt.changeRoomCategoryCoroutine(viewModel, member.getRoomId(),
                        roomType.getRoomCategoryId(), callback, continuation));
    }

    @Override
    public void setupListeners() {
        GuildViewModel viewModel = getViewModel();
        viewModel.memberData.observe(this, this::showMembers);
        viewModel.memberError.observe(this, message -> {
            // A null value shows nothing.
            if (message == null) {
                return;
            }
            ActivityMyGuildBinding binding = getBinding();
            // Stops whatever load was running: the pull-to-refresh spinner always, and the
            // load-more footer only if a load-more is in progress.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (adapter.getLoadMoreModule().isLoading()) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            // The error page shows only when no rows are on screen; with rows shown, the toast
            // alone reports the failure.
            if (members.isEmpty()) {
                binding.stateLayout.showError(null);
            }
            ToastUtils.show(message);
        });
        viewModel.exitResult.observe(this, empty -> {
            if (empty == null) {
                return;
            }
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            // Read and cleared before the search, so a later exitResult with no removal pending
            // changes nothing.
            GuildMemberInfo removed = removingMember;
            removingMember = null;
            if (removed == null) {
                return;
            }
            int index = 0;
            // index advances in step with the iterator, so notifyItemRemoved gets the removed
            // row's position. Rows match by userId rather than by object, and only the first match
            // is removed.
            for (Iterator<GuildMemberInfo> iterator = members.iterator(); iterator.hasNext(); index++) {
                if (iterator.next().getUserId() == removed.getUserId()) {
                    iterator.remove();
                    adapter.notifyItemRemoved(index);
                    break;
                }
            }
            // After a removal, the header count is recomputed from the rows held rather than taken
            // from the server's total.
            getBinding().memberCount.setText("成员（" + members.size() + "）");
        });
        viewModel.exitError.observe(this, message -> {
            if (message == null) {
                return;
            }
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            // Cleared so that a stray exitResult afterwards does not remove this member.
            removingMember = null;
            ToastUtils.show(message);
        });
        viewModel.modifyResult.observe(this, empty -> {
            if (empty != null) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                // The switch was already flipped when it was tapped, so success only ends the
                // wait.
                togglingMember = null;
            }
        });
        viewModel.modifyError.observe(this, message -> {
            if (message != null) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                GuildMemberInfo toggled = togglingMember;
                togglingMember = null;
                if (toggled != null) {
                    // updateChat is called again, as on the tap, to take the member back to its
                    // state before the tap. The row redraws only if the member is still in the
                    // list.
                    toggled.updateChat();
                    int index = members.indexOf(toggled);
                    if (index >= 0) {
                        adapter.notifyItemChanged(index);
                    }
                }
                ToastUtils.show(message);
            }
        });
    }

    @Override
    public void observeViewModel() {
    }

    private void showMembers(GuildMemberData data) {
        if (data == null) {
            return;
        }
        ActivityMyGuildBinding binding = getBinding();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Page 1 replaces the rows; any other page appends to them. For example, a refresh with
        // page 1 and 8 members in data leaves exactly those 8 rows.
        if (page == 1) {
            members.clear();
        }
        members.addAll(data.getList());
        // The whole list is notified because rows may have been both cleared and added.
        adapter.notifyDataSetChanged();
        // Every member comes in one answer, so there is never a further page.
        adapter.getLoadMoreModule().loadMoreEnd(true);
        // The header shows the server's count, not the number of rows held.
        binding.memberCount.setText("成员（" + data.getCount() + "）");
        if (members.isEmpty()) {
            binding.stateLayout.showEmpty(null);
        } else {
            binding.stateLayout.showContent();
        }
    }

    /** Taps inside a member row: the avatar opens the member's page, the chat switch toggles private chats, the chat panel opens a chat. */
    private final class MemberItemClickListener implements OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
            // members is the adapter's own data list, so the click position indexes it directly.
            GuildMemberInfo member = members.get(position);
            int id = view.getId();
            if (id == R.id.avatar) {
                RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", member.getUserId())
                        .navigation(MyGuildActivity.this);
            } else if (id == R.id.chat) {
                // The switch changes at once, before the request, and the member is kept so that
                // modifyError can undo the change if the server refuses.
                LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
                member.updateChat();
                togglingMember = member;
                adapter.notifyItemChanged(position);
                GuildViewModel viewModel = getViewModel();
                int guildId = getGuildItem().getGuildId();
                int userId = member.getUserId();
                // The status is read after updateChat, so the request carries the newly chosen
                // state.
                int status = member.getPermitPrivateChat();
                ViewModelLaunchKt.launch(viewModel, (scope, continuation) ->
                        PermitGuildUserChatCoroutineKt.permitGuildUserChat(guildId, userId, status, viewModel, continuation));
            } else if (id == R.id.chatPanel) {
                // The chat is keyed by the member's user ID as a string, with chat type 1.
                RouterBuilder.build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
                        .withString("chatId", String.valueOf(member.getUserId())).navigation(MyGuildActivity.this);
            }
        }
    }

    /** Answer of a room category change. */
    private final class RoomTypeChangeCallback extends LiveRequestCallback<Empty> {
        RoomTypeChangeCallback() {
            super(MyGuildActivity.this);
        }

        @Override
        public void onSuccessful(BaseResponse<Empty> response) {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            // Cleared on both outcomes, so the next change needs a fresh selection from the
            // dialog.
            selectedMember = null;
            // Answers with any code arrive here; only 200 counts as success, and any other code
            // shows the server's message.
            if (response.getCode() == 200) {
                ToastUtils.show("修改成功");
            } else {
                ToastUtils.show(response.getMsg());
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            selectedMember = null;
            // The base class's handling runs only after the loading dialog is closed and the
            // selection cleared.
            super.onFailure(throwable);
        }
    }
}
