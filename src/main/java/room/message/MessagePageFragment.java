package room.message;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.MessagePageBinding;
import app.room.adapter.ChatMessageAdapter;
import app.room.listeners.RoomMiscClickListener;
import views.ViewUtils;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.EnterRoomEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.bean.signalling.BonusResult;
import com.star.cosmo.room.ui.message.RoomMessageViewModel;
import com.star.cosmo.room.view.SmoothScrollLayoutManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@annotations.FragmentRegistration
public class MessagePageFragment
        extends BaseHiltViewFragment<MessagePageBinding, RoomMessageViewModel> {

    public static final int DEFAULT_UNREAD = 0;

    public int unreadCount = DEFAULT_UNREAD;
    public final ChatMessageAdapter adapter = new ChatMessageAdapter();
    private final Lazy viewModel;

    public MessagePageFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelStoreOwnerProvider(fragmentProvider)
        );
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(RoomMessageViewModel.class),
            new ViewModelStoreProvider(ownerLazy),
            new CreationExtrasProvider(ownerLazy),
            new ViewModelFactoryProvider(this, ownerLazy)
        );
    }

    @Override
    public final MessagePageBinding createBinding() {
        return MessagePageBinding.inflate(
            getLayoutInflater()
        );
    }

    @Override
    public void setupViews(MessagePageBinding binding) {
        setupRecyclerView(binding);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public void observeViewModel() {
    }

    /**
     * 收到奖励结果时生成一条消息，并在主线程添加
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onBonusResultEvent(BonusResult event) {
        Intrinsics.checkNotNullParameter(event, "event");

        LogUtils.e(event);

        MessageEntity entity = new MessageEntity(
                event.getUserInfo(),
                "",
                (event.getGift_img()) != null ? event.getGift_img() : "",
                1,
                12,
                event.getPrice(),
                1,
                event.getGift_name(),
                event.getRule_name(),
                1,
                "",
                true,
                0,
                0
        );

        @DebugMetadata(c = "com.star.cosmo.room.ui.message.MessagePageFragment$onBonusResultEvent$1", f = "MessagePageFragment.kt", l = {}, m = "invokeSuspend")
        final class BonusMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
            BonusMessageTask(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new BonusMessageTask(completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((BonusMessageTask) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                MessagePageFragment.this.addMessage(entity);
                return Unit.INSTANCE;
            }
        }

        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(
                        MainDispatcherLoader.dispatcher
                ),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new BonusMessageTask(null)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Intrinsics.checkNotNullExpressionValue(args.getString("pageType", ""), "it.getString(\"pageType\",\"\")");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * 进入房间时清空消息列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomEvent(EnterRoomEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        adapter.getData().clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        //收到消息自动加一并显示在列表中
        unreadCount++;

        //接收到消息，如果用户已经在手动滚动，则显示未读消息标识，若继续手动向下滚动到最新的则消息自动消失
        if (mBinding.listView.canScrollVertically(1)) {
            TextView textView = mBinding.countText;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvUnReadCount");
            ViewUtils.setVisible(textView, true);
            StringBuilder text = new StringBuilder();
            text.append(unreadCount);
            text.append(" 条新消息");
            mBinding.countText.setText(text.toString());
        }

        MessageEntity entity;
        LogUtils.e(event, event.getType());
        int type = event.getType();

        if (type != 7 && type != 11) {
            entity = new MessageEntity(
                    event.getUserInfo(),
                    event.getMsg(),
                    (event.getGiftUrl()) != null ? event.getGiftUrl() : "",
                    (event.getNum()) != null ? event.getNum() : 0,
                    event.getType(),
                    0,
                    0,
                    "",
                    "",
                    0,
                    event.getToUserId(),
                    event.isAllServerMsg(),
                    event.getFromRoomID(),
                    event.getBoxType()
            );
        } else {
            entity = new MessageEntity(
                    event.getUserInfo(),
                    event.getMsg(),
                    (event.getGiftUrl()) != null ? event.getGiftUrl() : "",
                    (event.getNum()) != null ? event.getNum() : 0,
                    event.getType(),
                    (event.getPrice()) != null ? event.getPrice() : 0,
                    (event.getNum()) != null ? event.getNum() : 0,
                    (event.getGiftName()) != null ? event.getGiftName() : "",
                    event.getRemark(),
                    event.getSubType(),
                    event.getToUserId(),
                    event.isAllServerMsg(),
                    event.getFromRoomID(),
                    event.getBoxType()
            );
        }

        addMessage(entity);
    }

    public final RoomMessageViewModel getViewModel() {
        return (RoomMessageViewModel)this.viewModel.getValue();
    }

    /**
     * 添加一条消息，默认不处理，由子类展示
     */
    public void addMessage(MessageEntity message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public void setupRecyclerView(MessagePageBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");

        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(getActivity());

        RecyclerView listView = binding.listView;
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(this.adapter);
        //向上滑到最新消息自动隐藏未读消息提示框
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof SmoothScrollLayoutManager) {
                    int firstVisibleItemPosition = ((SmoothScrollLayoutManager) manager).findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition == 0) {
                        MessagePageFragment.this.unreadCount = DEFAULT_UNREAD;
                        TextView textView = MessagePageFragment.this.mBinding.countText;
                        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvUnReadCount");
                        ViewUtils.setVisible(textView, false);
                    }
                }
            }
        });

        binding.countText.setOnClickListener(
                new RoomMiscClickListener(
                        this,
                        4
                )
        );
    }
}
