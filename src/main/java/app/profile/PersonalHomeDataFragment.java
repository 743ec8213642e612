/*
 * Renders the data tab of a user's home page. It inflates and checks its layout, wires a
 * horizontal gift list and a tag list, fills avatar, name, tags, gifts and signature from a
 * UserCenterData, and reacts to the couple-check and relationship LiveData of
 * DataFragmentViewModel. The userCenterData and activity fields are assigned from outside.
 * initData does nothing until userCenterData is set and then runs once, guarded by initialized.
 * giftWallItems and tags are the very lists the adapters were built over, so they are changed in
 * place and followed by notifyDataSetChanged.
 */
package app.profile;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.Gift;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager;
import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.Relationships;
import com.star.cosmo.main.user.DataFragmentViewModel;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.noble.ui.ArrowClickHandler;
import app.noble.ui.CpClickHandler;
import app.ui.binding.ProfileDetailBinding;
import app.user.LoginManager;
import app.util.DateUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.util.ViewModelLaunchKt;
import router.RouterBuilder;
import androidx.viewbinding.ViewBinding;
import coil.Coil;
import coil.ImageLoader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import views.ViewFinder;
import views.ViewUtils;
import relation.GiftWallAdapter;
import relation.TagAdapter;
import kotlin.LazyKt;
import coil.request.ImageRequest;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PersonalHomeDataFragment extends HiltFragmentBase {
    public static final int DEFAULT_INT = 0;
    public boolean bound;
    /**
     * Set on the first full pass of initData. The shown code only ever appends to tags and
     * giftWallItems and never clears them, so without this flag a second pass would show every
     * entry twice.
     */
    public boolean initialized;
    /**
     * Host page, assigned from outside. getHomeActivity throws while it is null, and initData
     * reads the gift list and signature through it.
     */
    public PersonalHomePageActivity activity;
    public GiftWallAdapter mainGiftWallAdapter;
    /**
     * Profile being shown, assigned from outside. While it is null, initData returns early, the
     * relationship observer skips its update and getUserCenterData throws.
     */
    public UserCenterData userCenterData;
    /**
     * Resolved on the first getValue call through the suppliers built in the constructor; each
     * later read returns the same instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Backing list of mainGiftWallAdapter. The adapter is built over this same list, so items
     * added here appear after a notifyDataSetChanged.
     */
    public final ArrayList<Gift> giftWallItems = new ArrayList<>();
    public final ArrayList<String> tags = new ArrayList<>();
    /**
     * Created with the field initialisers over tags, so later tag changes only need a
     * notifyDataSetChanged on this adapter.
     */
    public final TagAdapter tagAdapter = new TagAdapter(this.tags);

    /**
     * FragmentSupplier feeds OwnerSupplier, so the shared owner lazy resolves to this fragment.
     * The view model is therefore kept in this fragment's ViewModelStoreOwner and built with this
     * fragment's default factory and creation extras.
     */
    public PersonalHomeDataFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // one owner lazy shared by the store, extras and factory suppliers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(fragmentSupplier));
        // LazyThreadSafetyMode.NONE takes no lock, so the owner lazy should only be read from one
        // thread, the thread that first reads viewModel.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DataFragmentViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));
    }

    /**
     * Static accessor used by the nested observer classes. checkNotNull throws a
     * NullPointerException while the base class's binding field is null, so callers may only use
     * it while a binding is held.
     */
    public static final ProfileDetailBinding getBinding(PersonalHomeDataFragment fragment) {
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (ProfileDetailBinding) viewBinding;
    }

    /**
     * Inflates the layout without a parent and looks up every required child in a fixed order. i2
     * is set to each id just before its lookup, so it always names the view being sought. For
     * example, if the tv_more child is absent, the checks stop there and the exception message
     * ends with that id's resource name. The root is cast to FrameLayout, so the layout's root
     * must be one.
     */
    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(top.symimi.mycy.R.layout.main_personal_home_page_data, null, false);
        int i2 = top.symimi.mycy.R.id.Giftwall;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(top.symimi.mycy.R.id.Giftwall, rootView);
        // Each lookup result is null-checked before the next lookup. A null skips every remaining
        // lookup and falls through to the throw below.
        if (constraintLayout != null) {
            i2 = top.symimi.mycy.R.id.fl_relation_root;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(top.symimi.mycy.R.id.fl_relation_root, rootView);
            if (frameLayout != null) {
                i2 = top.symimi.mycy.R.id.giftRecyclerview;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.giftRecyclerview, rootView);
                if (recyclerView != null) {
                    i2 = top.symimi.mycy.R.id.iv_image_left;
                    CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.iv_image_left, rootView);
                    if (circleImageView != null) {
                        i2 = top.symimi.mycy.R.id.iv_image_right;
                        CircleImageView circleImageView2 = (CircleImageView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.iv_image_right, rootView);
                        if (circleImageView2 != null) {
                            i2 = top.symimi.mycy.R.id.lighton;
                            TextView textView = (TextView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.lighton, rootView);
                            if (textView != null) {
                                i2 = top.symimi.mycy.R.id.ll_relation;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(top.symimi.mycy.R.id.ll_relation, rootView);
                                if (linearLayout != null) {
                                    i2 = top.symimi.mycy.R.id.nest;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.nest, rootView);
                                    if (nestedScrollView != null) {
                                        i2 = top.symimi.mycy.R.id.relationPanel;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(top.symimi.mycy.R.id.relationPanel, rootView);
                                        if (frameLayout2 != null) {
                                            i2 = top.symimi.mycy.R.id.tagsRecyclerView;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.tagsRecyclerView, rootView);
                                            if (recyclerView2 != null) {
                                                i2 = top.symimi.mycy.R.id.thinking;
                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.thinking, rootView);
                                                if (textView2 != null) {
                                                    i2 = top.symimi.mycy.R.id.thinkingPanel;
                                                    FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildViewById(top.symimi.mycy.R.id.thinkingPanel, rootView);
                                                    if (frameLayout3 != null) {
                                                        i2 = top.symimi.mycy.R.id.tv_left;
                                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.tv_left, rootView);
                                                        if (textView3 != null) {
                                                            i2 = top.symimi.mycy.R.id.tv_more;
                                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.tv_more, rootView);
                                                            if (textView4 != null) {
                                                                i2 = top.symimi.mycy.R.id.tv_relation;
                                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.tv_relation, rootView);
                                                                if (textView5 != null) {
                                                                    i2 = top.symimi.mycy.R.id.tv_relationship_empty;
                                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.tv_relationship_empty, rootView);
                                                                    if (textView6 != null) {
                                                                        i2 = top.symimi.mycy.R.id.tv_right;
                                                                        TextView textView7 = (TextView) ViewFinder.findChildViewById(top.symimi.mycy.R.id.tv_right, rootView);
                                                                        if (textView7 != null) {
                                                                            // Reached only when every lookup above found its
                                                                            // view.
                                                                            return new ProfileDetailBinding((FrameLayout) rootView, constraintLayout, frameLayout, recyclerView, circleImageView, circleImageView2, textView, linearLayout, frameLayout2, recyclerView2, textView2, frameLayout3, textView3, textView4, textView5, textView6, textView7);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the failing id held in i2 into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }

    /**
     * Left empty; the LiveData observers are registered in setupListeners.
     */
    @Override
    public final void observeViewModel() {
    }

    /**
     * Both lists get their adapters before initData runs, because initData notifies
     * mainGiftWallAdapter and throws if it was never assigned. initData itself returns at once if
     * userCenterData is still null.
     */
    @Override
    public final void setupViews(ViewBinding binding) {
        ProfileDetailBinding profileDetailBinding = (ProfileDetailBinding) binding;
        Intrinsics.checkNotNullParameter(profileDetailBinding, "<this>");
        RecyclerView recyclerView = profileDetailBinding.recyclerView;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed, so gift
        // items run from left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 0, false));
        this.mainGiftWallAdapter = new GiftWallAdapter(this.giftWallItems);
        recyclerView.setAdapter(this.mainGiftWallAdapter);
        GiftWallAdapter giftWallAdapter = this.mainGiftWallAdapter;
        if (giftWallAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainGiftWallAdapter");
            throw null;
        }
        giftWallAdapter.notifyDataSetChanged();
        // With nested scrolling off, neither list dispatches nested scroll events to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        profileDetailBinding.gridRecyclerView.setNestedScrollingEnabled(false);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ProfileDetailBinding) viewBinding).gridRecyclerView.setLayoutManager(flowLayoutManager);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        RecyclerView recyclerView2 = ((ProfileDetailBinding) viewBinding2).gridRecyclerView;
        TagAdapter tagAdapter = this.tagAdapter;
        recyclerView2.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FrameLayout frameLayout = ((ProfileDetailBinding) viewBinding3).rightFrame;
        frameLayout.setOnClickListener(new CpClickHandler(this, 2));
        this.bound = true;
        initData();
        profileDetailBinding.secondText.setOnClickListener(new ArrowClickHandler(1));
    }

    /**
     * Both observers use this fragment as lifecycle owner. LiveData therefore calls them only
     * while it is at least started and drops them when it is destroyed. The first
     * viewModel.getValue() here creates the view model if nothing has read it yet.
     */
    @Override
    public final void setupListeners() {
        LiveData liveData = ((DataFragmentViewModel) this.viewModel.getValue()).checkCoupleData;
        // Handles a CheckCouple value. It loads its avatar into rightAvatar with the same border
        // as the left avatar, writes the nickname into fifthText in black, and writes the name
        // into thirdText.
        final class CoupleObserver extends Lambda implements Function1 {
            public CoupleObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // A null value leaves every view as it was.
                if (obj != null) {
                    CheckCouple checkCouple = (CheckCouple) obj;
                    PersonalHomeDataFragment personalHomeDataFragment = PersonalHomeDataFragment.this;
                    CircleImageView circleImageView = PersonalHomeDataFragment.getBinding(personalHomeDataFragment).rightAvatar;
                    Intrinsics.checkNotNullExpressionValue(circleImageView, "mBinding.ivImageRight");
                    String avatar = checkCouple.getAvatar();
                    // Coil enqueues the request and sets the loaded image on the target view when
                    // it completes, so this call returns before the image is shown.
                    ImageLoader imageLoader = Coil.imageLoader(circleImageView.getContext());
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(circleImageView.getContext());
                    imageRequestBuilder.data(avatar);
                    imageRequestBuilder.target(circleImageView);
                    imageLoader.enqueue(imageRequestBuilder.build());
                    ViewBinding viewBinding = personalHomeDataFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ProfileDetailBinding profileDetailBinding = (ProfileDetailBinding) viewBinding;
                    // Color.rgb(253, 225, 246) packs to the opaque colour 0xFFFDE1F6, the same
                    // value initData uses for leftAvatar.
                    int rgb = Color.rgb(253, 225, 246);
                    CircleImageView circleImageView2 = profileDetailBinding.rightAvatar;
                    circleImageView2.setBorderColor(rgb);
                    ViewBinding viewBinding2 = personalHomeDataFragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ProfileDetailBinding profileDetailBinding2 = (ProfileDetailBinding) viewBinding2;
                    // dp2px scales by screen density and rounds. For example, 2dp at density 2.0
                    // gives 2*2+0.5 = 4.5, stored as 4 px.
                    int px = SizeUtils.dp2px(2.0F);
                    CircleImageView circleImageView3 = profileDetailBinding2.rightAvatar;
                    circleImageView3.setBorderWidth(px);
                    ViewBinding viewBinding3 = personalHomeDataFragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((ProfileDetailBinding) viewBinding3).fifthText.setText(checkCouple.getNickname());
                    ViewBinding viewBinding4 = personalHomeDataFragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    ((ProfileDetailBinding) viewBinding4).fifthText.setTextColor(Color.BLACK);
                    ViewBinding viewBinding5 = personalHomeDataFragment.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    ((ProfileDetailBinding) viewBinding5).thirdText.setText(checkCouple.getName());
                }
                return Unit.INSTANCE;
            }
        }
        liveData.observe(this, new LambdaObserver(new CoupleObserver()));
        LiveData liveData2 = ((DataFragmentViewModel) this.viewModel.getValue()).relationshipsData;
        // Rebuilds the relationship area from a Relationships value. It toggles the empty hint,
        // decides leftFrame's visibility only when there are no entries, and redraws at most three
        // relation rows.
        final class RelationshipObserver extends Lambda implements Function1 {
            public RelationshipObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Null data leaves the relationship area untouched, as does a page whose user data has
                // not come yet (a restored page keeps its view model's relations; initData loads them
                // again); a non-null result with a null or empty list shows the empty hint.
                if (obj != null && PersonalHomeDataFragment.this.userCenterData != null) {
                    Relationships relationships = (Relationships) obj;
                    Integer currentUserId = null;
                    // currentUserId stays null when no one is logged in or the stored info has no
                    // user. A null id never matches the page's id, so the page is treated as
                    // someone else's.
                    LoginUserInfoBean loginUserInfoBean = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
                    UserInfoBean userInfo = loginUserInfoBean != null ? loginUserInfoBean.getUserInfo() : null;
                    if (userInfo != null) {
                        currentUserId = userInfo.getUser_id();
                    }
                    List<Relationships.Relationship> list = relationships.getList();
                    // With a missing or empty list, the hint is shown, and leftFrame is shown only
                    // when the page's user id equals the logged-in id. With entries, only the hint
                    // is hidden, and leftFrame keeps whatever visibility it had before.
                    if (list == null || list.isEmpty()) {
                        PersonalHomeDataFragment personalHomeDataFragment = PersonalHomeDataFragment.this;
                        TextView textView = PersonalHomeDataFragment.getBinding(personalHomeDataFragment).fourthText;
                        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvRelationshipEmpty");
                        ViewUtils.setVisible(textView, true);
                        int user_id2 = personalHomeDataFragment.getUserCenterData().getUserId();
                        if (currentUserId != null && user_id2 == currentUserId.intValue()) {
                            FrameLayout frameLayout = PersonalHomeDataFragment.getBinding(personalHomeDataFragment).leftFrame;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.flRelationRoot");
                            ViewUtils.setVisible(frameLayout, true);
                        } else {
                            FrameLayout frameLayout2 = PersonalHomeDataFragment.getBinding(personalHomeDataFragment).leftFrame;
                            Intrinsics.checkNotNullExpressionValue(frameLayout2, "mBinding.flRelationRoot");
                            ViewUtils.setVisible(frameLayout2, false);
                        }
                    } else {
                        PersonalHomeDataFragment personalHomeDataFragment2 = PersonalHomeDataFragment.this;
                        TextView textView2 = PersonalHomeDataFragment.getBinding(personalHomeDataFragment2).fourthText;
                        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvRelationshipEmpty");
                        ViewUtils.setVisible(textView2, false);
                    }
                    List<Relationships.Relationship> list2 = relationships.getList();
                    // A null list becomes empty, so the loop below adds nothing after the
                    // container is cleared.
                    if (list2 == null) {
                        list2 = EmptyList.INSTANCE;
                    }
                    // At most three rows are shown. For example, a list of five is cut to indices
                    // 0, 1 and 2. subList is a view of the original list and is only read here.
                    if (list2.size() > 3) {
                        list2 = list2.subList(0, 3);
                    }
                    // The container is cleared first, so each new emission replaces the earlier
                    // rows instead of adding to them.
                    PersonalHomeDataFragment.getBinding(PersonalHomeDataFragment.this).infoLayout.removeAllViews();
                    int i2 = 0;
                    for (Object obj2 : list2) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Relationships.Relationship relationship = (Relationships.Relationship) obj2;
                        ProfileDetailBinding relationBinding = PersonalHomeDataFragment.getBinding(PersonalHomeDataFragment.this);
                        // The relation id becomes a label through typeRelationConvert, the day
                        // count gets a fixed suffix, and intimacy is turned into text before the
                        // row is built.
                        String relationType = ExtraFunctionKt.typeRelationConvert(relationship.getRelation_id());
                        String daysText = relationship.getDays() + "\u5929";
                        String nickname = relationship.getNickname();
                        String string = String.valueOf(relationship.getIntimacy());
                        String avatar2 = relationship.getAvatar();
                        Context context = PersonalHomeDataFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // generateRelationView returns one row view per relationship. It gets the
                        // relationship's own user id and the current context, and requireContext
                        // throws if the fragment is not attached.
                        View relationView = ExtraFunctionKt.generateRelationView(false, relationType, daysText, nickname, string, avatar2, relationship.getUser_id(), context);
                        relationBinding.infoLayout.addView(relationView);
                        i2 = i3;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        liveData2.observe(this, new LambdaObserver(new RelationshipObserver()));
    }

    /**
     * Returns without changing anything while userCenterData is null, so a later call after the
     * data arrives still does the work. Past that guard it sets initialized before any filling, so
     * any further call returns early. The binding must exist and mainGiftWallAdapter must be set,
     * which setupViews ensures before calling it.
     */
    public final void initData() {
        if (this.userCenterData == null) {
            return;
        }
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        // Tag texts are gathered in this order: registration date, age, zodiac, hometown, job,
        // then birth date. Each is added only when its source value is present or positive.
        ArrayList arrayList = new ArrayList();
        if (getUserCenterData().getCreateTime() > 0) {
            // createTime is in seconds. Multiplying by the long literal 1000L gives the
            // milliseconds Date expects without int overflow, e.g. 1600000000 becomes
            // 1600000000000.
            long createTime = getUserCenterData().getCreateTime() * 1000L;
            arrayList.add("注册 " + DateUtils.getDateFormat("yyyy年MM月dd日").format(new Date(createTime)));
        }
        // An age of zero or below counts as unknown and adds no tag.
        if (getUserCenterData().getAge() > 0) {
            arrayList.add(getUserCenterData().getAge() + "岁");
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // nameText becomes the click target that opens the gift list page. The same view later
        // receives the gift count text when there are gifts.
        TextView textView = ((ProfileDetailBinding) viewBinding).nameText;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.lighton");
        final class GiftWallClickHandler extends Lambda implements Function1 {
            public GiftWallClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Builds the route from the clicked view and passes this page's user id as the int
                // extra extraCommon, then navigates from the host activity.
                Postcard postcard = RouterBuilder.build((View) obj, "it", "/module_main/GiftWallActivity");
                PersonalHomeDataFragment personalHomeDataFragment = PersonalHomeDataFragment.this;
                postcard.withInt("extraCommon", personalHomeDataFragment.getUserCenterData().getUserId()).navigation(personalHomeDataFragment.requireActivity());
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClick(textView, new GiftWallClickHandler());
        String birthday = getUserCenterData().getBirthday();
        if (!(birthday == null || birthday.length() == 0)) {
            // MainKt.birthday splits the birthday string into a pair, and both parts are passed to
            // getZodiac as ints.
            Pair birthdayPair = MainKt.birthday(getUserCenterData().getBirthday());
            arrayList.add(DateUtils.getZodiac(((Number) birthdayPair.getFirst()).intValue(), ((Number) birthdayPair.getSecond()).intValue()));
        }
        String hometown = getUserCenterData().getHometown();
        if (!(hometown == null || hometown.length() == 0)) {
            arrayList.add(getUserCenterData().getHometown());
        }
        String job = getUserCenterData().getJob();
        if (!(job == null || job.length() == 0)) {
            arrayList.add(getUserCenterData().getJob());
        }
        String birthday2 = getUserCenterData().getBirthday();
        if (!(birthday2 == null || birthday2.length() == 0)) {
            Pair birthdayPair2 = MainKt.birthday(getUserCenterData().getBirthday());
            // The birth date tag joins the year field and the two pair values with dots, exactly
            // as they convert to text, so no zero padding is added.
            arrayList.add(getUserCenterData().getYear() + "." + birthdayPair2.getFirst() + "." + birthdayPair2.getSecond());
        }
        // true ^ isEmpty() is the same as !isEmpty(). With tags, they are appended to the
        // adapter's list and the list is shown; with none, the list is set to GONE.
        if (true ^ arrayList.isEmpty()) {
            this.tags.addAll(arrayList);
            this.tagAdapter.notifyDataSetChanged();
            ViewBinding viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            RecyclerView recyclerView = ((ProfileDetailBinding) viewBinding2).gridRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.tagsRecyclerView");
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            ViewBinding viewBinding3 = this.binding;
            Intrinsics.checkNotNull(viewBinding3);
            RecyclerView recyclerView2 = ((ProfileDetailBinding) viewBinding3).gridRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.tagsRecyclerView");
            recyclerView2.setVisibility(View.GONE);
        }
        // Gift items come from the host activity's UserCenterData, not from this fragment's field,
        // so activity must be assigned or getHomeActivity throws.
        List<Gift> giftWall = getHomeActivity().getUserCenterData().getGiftWall();
        if (!(giftWall == null || giftWall.isEmpty())) {
            this.giftWallItems.addAll(getHomeActivity().getUserCenterData().getGiftWall());
            GiftWallAdapter giftWallAdapter = this.mainGiftWallAdapter;
            if (giftWallAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainGiftWallAdapter");
                throw null;
            }
            giftWallAdapter.notifyDataSetChanged();
        }
        // The check reads the backing list, not the fetched one. With no items, both the list and
        // its container are hidden. Otherwise nameText shows a fixed prefix followed by the count,
        // e.g. 7 items end the text with 7.
        if (this.giftWallItems.isEmpty()) {
            ViewBinding viewBinding4 = this.binding;
            Intrinsics.checkNotNull(viewBinding4);
            RecyclerView recyclerView3 = ((ProfileDetailBinding) viewBinding4).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "mBinding.giftRecyclerview");
            recyclerView3.setVisibility(View.GONE);
            ViewBinding viewBinding5 = this.binding;
            Intrinsics.checkNotNull(viewBinding5);
            ConstraintLayout constraintLayout = ((ProfileDetailBinding) viewBinding5).container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "mBinding.Giftwall");
            constraintLayout.setVisibility(View.GONE);
        } else {
            ViewBinding viewBinding6 = this.binding;
            Intrinsics.checkNotNull(viewBinding6);
            ((ProfileDetailBinding) viewBinding6).nameText.setText("点亮礼物" + this.giftWallItems.size());
        }
        // The signature is also read from the host activity. A non-empty one is written to tagText
        // and actionFrame is shown; null or empty hides actionFrame.
        String privateSign = getHomeActivity().getUserCenterData().getPrivateSign();
        if (!(privateSign == null || privateSign.length() == 0)) {
            ViewBinding viewBinding7 = this.binding;
            Intrinsics.checkNotNull(viewBinding7);
            ((ProfileDetailBinding) viewBinding7).tagText.setText(getHomeActivity().getUserCenterData().getPrivateSign());
            ViewBinding viewBinding8 = this.binding;
            Intrinsics.checkNotNull(viewBinding8);
            FrameLayout frameLayout = ((ProfileDetailBinding) viewBinding8).actionFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.thinkingPanel");
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            ViewBinding viewBinding9 = this.binding;
            Intrinsics.checkNotNull(viewBinding9);
            FrameLayout frameLayout2 = ((ProfileDetailBinding) viewBinding9).actionFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "mBinding.thinkingPanel");
            frameLayout2.setVisibility(View.GONE);
        }
        ViewBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        CircleImageView circleImageView = ((ProfileDetailBinding) viewBinding10).leftAvatar;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "mBinding.ivImageLeft");
        // The left avatar is loaded asynchronously through Coil in the same way the couple
        // observer loads the right one.
        String avatar = getUserCenterData().getAvatar();
        ImageLoader imageLoader = Coil.imageLoader(circleImageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(circleImageView.getContext());
        imageRequestBuilder.data(avatar);
        imageRequestBuilder.target(circleImageView);
        imageLoader.enqueue(imageRequestBuilder.build());
        ViewBinding viewBinding11 = this.binding;
        Intrinsics.checkNotNull(viewBinding11);
        ProfileDetailBinding profileDetailBinding = (ProfileDetailBinding) viewBinding11;
        int rgb = Color.rgb(253, 225, 246);
        profileDetailBinding.leftAvatar.setBorderColor(rgb);
        ViewBinding viewBinding12 = this.binding;
        Intrinsics.checkNotNull(viewBinding12);
        ProfileDetailBinding profileDetailBinding2 = (ProfileDetailBinding) viewBinding12;
        int px = SizeUtils.dp2px(2.0F);
        profileDetailBinding2.leftAvatar.setBorderWidth(px);
        ViewBinding viewBinding13 = this.binding;
        Intrinsics.checkNotNull(viewBinding13);
        ((ProfileDetailBinding) viewBinding13).firstText.setText(getUserCenterData().getNickname());
        DataFragmentViewModel dataFragmentViewModel = (DataFragmentViewModel) this.viewModel.getValue();
        // The id is copied into a local before launching, so the suspend block uses that number
        // rather than reading userCenterData when it runs.
        int userId = getUserCenterData().getUserId();
        ViewModelLaunchKt.launch(dataFragmentViewModel, (scope, continuation) -> CheckCoupleLinkSuspendKt.checkCoupleLink(dataFragmentViewModel, userId, continuation));
        int userId2 = getUserCenterData().getUserId();
        Integer user_id = null;
        LoginUserInfoBean loginUserInfoBean = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        if (loginUserInfoBean != null) {
            UserInfoBean userInfo = loginUserInfoBean.getUserInfo();
            if (userInfo != null) {
                user_id = userInfo.getUser_id();
            }
        }
        ViewBinding viewBinding14 = this.binding;
        Intrinsics.checkNotNull(viewBinding14);
        // 0 and 8 are View.VISIBLE and View.GONE. A null login id always gives GONE.
        TextView textView2 = ((ProfileDetailBinding) viewBinding14).secondText;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvMore");
        // shown only on the logged-in user's own page
        textView2.setVisibility((user_id != null && userId2 == user_id.intValue()) ? 0 : 8);
    }

    /**
     * Starts a relation refresh on every resume, including the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        DataFragmentViewModel dataFragmentViewModel = (DataFragmentViewModel) this.viewModel.getValue();
        // getUserCenterData() is called inside the suspend block when it runs, so userCenterData
        // must be assigned by then or the call throws.
        ViewModelLaunchKt.launch(dataFragmentViewModel, (scope, continuation) -> RefreshRelationsSuspendKt.refreshRelations(dataFragmentViewModel, getUserCenterData().getUserId(), continuation));
    }

    /**
     * Returns the activity field, or throws UninitializedPropertyAccessException naming
     * personalHomePageActivity while it is null.
     */
    public final PersonalHomePageActivity getHomeActivity() {
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        if (personalHomePageActivity != null) {
            return personalHomePageActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("personalHomePageActivity");
        throw null;
    }

    /**
     * Throws while userCenterData is null, so call it only after one of the null checks in
     * initData or the relationship observer has passed.
     */
    public final UserCenterData getUserCenterData() {
        UserCenterData userCenterData = this.userCenterData;
        if (userCenterData != null) {
            return userCenterData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userCenterData");
        throw null;
    }
}
