/*
 * Shows room statistics for a time range. The range is kept as startSecond and endSecond, both
 * epoch seconds. setupViews sets the range to the last six months up to now and shows both ends.
 * observeViewModel asks RankViewModel to load stats for the room id over that range.
 * setupListeners observes the view model's roomStat LiveData and writes four of its numbers into
 * text views. The view model is resolved lazily through a producer chain that starts from this
 * fragment. showDatePicker opens a date-time dialog and forwards the picked milliseconds to a
 * callback.
 */
package room.rank;

import android.content.Context;
import android.graphics.Color;
import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import app.account.SwitchClickListener;
import app.databinding.RankStatisticsBinding;
import app.profile.MultiClickListener;
import app.util.DateUtils;
import views.ViewFinder;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.StatBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

public final class RankStatisticsFragment extends BaseHiltFragment {
    /**
     * Room id used when the fragment has no arguments bundle.
     */
    public static final int ZERO = 0;
    /**
     * Resolved on first getValue from the "roomId" argument.
     */
    public final Lazy roomId;

    /**
     * Passed to loadRoomStat as the range bounds. Both stay 0 until setupViews runs, and the
     * time-change handlers overwrite them later.
     */
    public long startSecond;
    public long endSecond;

    /**
     * Built on first getValue through the store, extras and factory producers set up in the
     * constructor.
     */
    public final Lazy rankViewModel;

    public RankStatisticsFragment() {
        super();
        final class RoomIdInitializer extends Lambda implements Function0 {
            RoomIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankStatisticsFragment.this.getArguments();
                if (arguments != null) {
                    // A bundle without a "roomId" entry also yields 0, getInt's default.
                    return Integer.valueOf(arguments.getInt("roomId"));
                }
                return ZERO;
            }
        }
        roomId = LazyKt.lazy(new RoomIdInitializer());
        // SelfProducer returns this fragment, so the owner, store, extras and factory below all
        // come from this fragment, and the view model is scoped to it.
        SelfProducer selfProducer = new SelfProducer(this);
        // NONE means this Lazy does no locking; the owner is resolved once, on first access.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(selfProducer));
        rankViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new StoreProducer(owner), new ExtrasProducer(owner), new FactoryProducer(this, owner));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the root FrameLayout is handed to the binding as a
        // standalone view.
        View viewLayoutInflate = getLayoutInflater().inflate(R.layout.room_fragment_rank_statistics_page, null, false);
        // i always holds the id of the view looked up next, so a failed lookup can name that view
        // in the exception.
        int i = R.id.iv_bg;
        // iv_bg and ll_select_date must be present, but neither is passed into the binding.
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.iv_bg, viewLayoutInflate);
        if (imageView != null) {
            i = R.id.ll_select_date;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(R.id.ll_select_date, viewLayoutInflate);
            if (linearLayout != null) {
                i = R.id.tv_amount;
                TextView textView = (TextView) ViewFinder.findChildView(R.id.tv_amount, viewLayoutInflate);
                if (textView != null) {
                    i = R.id.tv_end_time;
                    TextView textView2 = (TextView) ViewFinder.findChildView(R.id.tv_end_time, viewLayoutInflate);
                    if (textView2 != null) {
                        i = R.id.tv_enter_room_people;
                        TextView textView3 = (TextView) ViewFinder.findChildView(R.id.tv_enter_room_people, viewLayoutInflate);
                        if (textView3 != null) {
                            i = R.id.tv_pay_count;
                            TextView textView4 = (TextView) ViewFinder.findChildView(R.id.tv_pay_count, viewLayoutInflate);
                            if (textView4 != null) {
                                i = R.id.tv_start_time;
                                TextView textView5 = (TextView) ViewFinder.findChildView(R.id.tv_start_time, viewLayoutInflate);
                                if (textView5 != null) {
                                    i = R.id.tv_time;
                                    TextView textView6 = (TextView) ViewFinder.findChildView(R.id.tv_time, viewLayoutInflate);
                                    if (textView6 != null) {
                                        // After the root, the text views are passed in this order:
                                        // amount, end time, enter-room people, pay count, start
                                        // time, time.
                                        return new RankStatisticsBinding((FrameLayout) viewLayoutInflate, textView, textView2, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_pay_count is absent, i holds R.id.tv_pay_count and the message names that
        // resource.
        String resourceName = viewLayoutInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        RankStatisticsBinding rankStatisticsBinding = (RankStatisticsBinding) viewBinding;
        // Calendar field 2 is MONTH, so the default start lies six calendar months before now.
        Calendar calendar = Calendar.getInstance();
        calendar.add(2, -6);
        long timeInMillis = calendar.getTimeInMillis();
        long j = 1000;
        // Integer division drops the milliseconds: 1,700,000,000,456 ms becomes 1,700,000,000 s.
        // Both labels are formatted from seconds times 1000, so they show whole seconds.
        this.startSecond = timeInMillis / j;
        this.endSecond = System.currentTimeMillis() / j;
        String fmt = formatTime(this.startSecond * j);
        TextView textView = rankStatisticsBinding.tvStartTime;
        textView.setText(fmt);
        String fmt2 = formatTime(this.endSecond * j);
        TextView textView2 = rankStatisticsBinding.tvEndTime;
        textView2.setText(fmt2);
        textView.setOnClickListener(new SwitchClickListener(this, 5));
        textView2.setOnClickListener(new MultiClickListener(this, 4));
    }

    @Override
    public final void setupListeners() {
        LiveData liveData = ((RankViewModel) rankViewModel.getValue()).roomStat;
        final class StatHandler extends Lambda implements Function1 {
            StatHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Null emissions are skipped, which leaves the previous numbers on screen.
                if (o != null) {
                    StatBean statBean2 = (StatBean) o;
                    String json = MainKt.toJson(statBean2);
                    // Logs the whole StatBean as JSON at error level before anything is displayed.
                    LogUtils.e(json);
                    RankStatisticsBinding rankStatisticsBinding = (RankStatisticsBinding) binding;
                    Long totalLive = (long) statBean2.getTotal_live();
                    // total_live is shown after integer division by 60, so 150 becomes "2" and 59
                    // becomes "0".
                    String string = String.valueOf(totalLive.longValue() / 60);
                    TextView tvTime = rankStatisticsBinding.tvTime;
                    tvTime.setText(string);

                    RankStatisticsBinding rankStatisticsBinding2 = (RankStatisticsBinding) binding;
                    // Flow, visitors and paying users are shown unchanged, as decimal strings.
                    string = String.valueOf(Long.valueOf(statBean2.getTotal_flow()));
                    TextView tvAmount = rankStatisticsBinding2.tvAmount;
                    tvAmount.setText(string);

                    RankStatisticsBinding rankStatisticsBinding3 = (RankStatisticsBinding) binding;
                    string = String.valueOf(Integer.valueOf(statBean2.getTotal_visitor()));
                    TextView tvEnterRoomPeople = rankStatisticsBinding3.tvEnterRoomPeople;
                    tvEnterRoomPeople.setText(string);

                    RankStatisticsBinding rankStatisticsBinding4 = (RankStatisticsBinding) binding;
                    string = String.valueOf(Integer.valueOf(statBean2.getPay_user()));
                    TextView tvPayCount = rankStatisticsBinding4.tvPayCount;
                    tvPayCount.setText(string);
                }
                return Unit.INSTANCE;
            }
        }
        // Observed with this fragment as lifecycle owner, so StatHandler runs only while the
        // fragment is at least started. LiveData removes the observer when the fragment is
        // destroyed.
        liveData.observe(this, new StatBeanObserver(new StatHandler()));
    }

    /**
     * Loads with whatever range is stored. The int casts are exact only while both second counts
     * fit in an int, and the room id falls back to 0 without arguments.
     */
    @Override
    public final void observeViewModel() {
        ((RankViewModel) rankViewModel.getValue()).loadRoomStat(((Number) roomId.getValue()).intValue(), (int) startSecond, (int) endSecond);
    }

    /**
     * Opens a date-time picker that starts at the current moment. The chosen time reaches
     * function1 as epoch milliseconds through DatePickedCallback.
     */
    public final void showDatePicker(Function1<? super Long, Unit> function1) {
        int style = CardDatePickerDialog.DEFAULT_STYLE;
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // method only works while attached.
        Context contextRequireContext = requireContext();
        CardDatePickerDialog.Builder builder = CardDatePickerDialog.Companion.builder(contextRequireContext);
        builder.model = 0;
        builder.title = "";
        builder.backNow = false;
        builder.displayTypes = new int[]{0, 1, 2, 3, 4, 5};
        builder.focusDateInfo = false;
        builder.themeColor = Color.BLACK;
        builder.style = 0;
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Today is formatted as yyyy-MM-dd and parsed back with the same pattern, so the text
        // handed to parse carries no time of day.
        String fmt2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(jCurrentTimeMillis));
        builder.dateValue = DateUtils.parse(fmt2, "yyyy-MM-dd");
        long jCurrentTimeMillis2 = System.currentTimeMillis();
        // A separate clock read, formatted to the second, seeds dateTimeValue.
        String fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(jCurrentTimeMillis2));
        builder.dateTimeValue = DateUtils.parse(fmt, "yyyy-MM-dd HH:mm:ss");
        builder.onChooseListener = new DatePickedCallback(function1);
        // Label for the dialog's confirm button.
        builder.confirmText = "确定";
        new CardDatePickerDialog(builder.context, builder).show();
    }

    /**
     * Converts epoch milliseconds to yyyy-MM-dd HH:mm:ss in the default time zone and locale. A
     * fresh SimpleDateFormat per call means no formatter instance is shared between callers.
     */
    public static String formatTime(long fmt) {
        String fmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(fmt));
        return fmt2;
    }

    /** Passes the picked time in milliseconds on to the given callback. */
    public static final class DatePickedCallback extends Lambda implements Function1 {
        /**
         * Stored via an unchecked cast from the wildcard type; invoke only ever passes a Long.
         */
        public final Function1<Long, Unit> callback;

        @SuppressWarnings("unchecked")
        public DatePickedCallback(Function1<? super Long, Unit> callback) {
            super(1);
            this.callback = (Function1<Long, Unit>) callback;
        }

        @Override
        public final Object invoke(Object o) {
            // The dialog's boxed Number is unboxed to long, then boxed again as Long for the
            // callback.
            long longValue = ((Number) o).longValue();
            callback.invoke(longValue);
            return Unit.INSTANCE;
        }
    }

    /**
     * First link of the view-model chain: returns the fragment it was given as the owner.
     */
    public static final class SelfProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public SelfProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the producer's result to ViewModelStoreOwner; a result that is not an owner throws
     * ClassCastException.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 producer;

        public OwnerProducer(SelfProducer producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public StoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // The owner's ViewModelStore decides where the view model is kept and how long it
            // lives.
            return ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public ExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Owners that lack a default factory get CreationExtras.Empty instead of their own
            // extras.
            ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Chooses the owner's default factory and falls back to the fragment's own. In this fragment's
     * constructor the owner is the fragment itself, so both paths reach the same object.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public FactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (factoryOwner != null) {
                defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                // A null factory from the owner also falls through to the fragment's factory.
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory;
        }
    }
}
