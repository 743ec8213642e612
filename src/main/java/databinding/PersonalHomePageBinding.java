/*
 * Collects every view of a user's home page into typed fields, including a nested live-badge
 * binding, so page code never looks views up itself. inflate creates the layout and passes its
 * root to bind; bind can also be used on a root inflated elsewhere. bind looks up each required
 * view in turn, throws on the first one missing, and binds the live badge through
 * MainPersonalLivePanelBinding.bind. Only then does it call the constructor, so a binding built
 * through bind holds only non-null views. The fields are final and set once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.youth.banner.Banner;
import top.symimi.mycy.R;

/**
 * View binding of a user's home page (layout main_personal_home_page): the collapsing header with the album banner, live badge and user info, the data/moments tabs and the chat/follow bar.
 */
public final class PersonalHomePageBinding implements ViewBinding {
    /**
     * The page root. bind casts the view it is given to CoordinatorLayout, so the layout's top
     * element must be one.
     */
    public final CoordinatorLayout root;
    public final StateLayout stateLayout;
    public final AppBarLayout appBarLayout;
    public final XCollapsingToolbarLayout collapsingToolbarLayout;
    public final Banner album;
    /**
     * Held as a plain View, so any view type with this id satisfies bind.
     */
    public final View headerView;
    public final FrameLayout liveImagePanel;
    public final ImageView liveImage;
    /**
     * Not a view but the live badge's own binding, built over the livePanel child. Its wave and
     * avatar are reached as livePanel.wave and livePanel.liveAvatar.
     */
    public final MainPersonalLivePanelBinding livePanel;
    public final LinearLayout userInfoPanel;
    public final AvatarPanel userAvatar;
    public final TextView nickTitle;
    public final TextView isOnline;
    public final ImageView attention;
    public final PrettyNumLabel pnl;
    public final ImageView ivCopy;
    public final GenderLevelLabel glLabel;
    public final View vGuildName;
    public final TextView tvGuildName;
    public final Toolbar toolbar;
    public final ImageView more;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout bottomPanel;
    public final TextView chat;
    public final TextView attentionBtn;

    /**
     * Public and unchecked: a caller who uses this directly instead of bind decides alone whether
     * any argument may be null. The arguments are stored as references in the order given.
     */
    public PersonalHomePageBinding(CoordinatorLayout root, StateLayout stateLayout, AppBarLayout appBarLayout, XCollapsingToolbarLayout collapsingToolbarLayout, Banner album, View headerView, FrameLayout liveImagePanel, ImageView liveImage, MainPersonalLivePanelBinding livePanel, LinearLayout userInfoPanel, AvatarPanel userAvatar, TextView nickTitle, TextView isOnline, ImageView attention, PrettyNumLabel pnl, ImageView ivCopy, GenderLevelLabel glLabel, View vGuildName, TextView tvGuildName, Toolbar toolbar, ImageView more, TabLayout tabLayout, ViewPager2 viewPager, LinearLayout bottomPanel, TextView chat, TextView attentionBtn) {
        this.root = root;
        this.stateLayout = stateLayout;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.album = album;
        this.headerView = headerView;
        this.liveImagePanel = liveImagePanel;
        this.liveImage = liveImage;
        this.livePanel = livePanel;
        this.userInfoPanel = userInfoPanel;
        this.userAvatar = userAvatar;
        this.nickTitle = nickTitle;
        this.isOnline = isOnline;
        this.attention = attention;
        this.pnl = pnl;
        this.ivCopy = ivCopy;
        this.glLabel = glLabel;
        this.vGuildName = vGuildName;
        this.tvGuildName = tvGuildName;
        this.toolbar = toolbar;
        this.more = more;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.bottomPanel = bottomPanel;
        this.chat = chat;
        this.attentionBtn = attentionBtn;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for a detached page with no parent; the caller attaches getRoot() itself.
     */
    public static PersonalHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView with a NullPointerException, so that
     * pair of arguments must not be passed.
     */
    public static PersonalHomePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // the parent without attaching. addView below then attaches the view with those params.
        View view = inflater.inflate(R.layout.main_personal_home_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Both inflate paths end in bind, so the same missing-view checks apply to fresh roots and
        // reused ones.
        return bind(view);
    }

    /** Binds the views of a main_personal_home_page layout; a missing view throws with its id name. */
    public static PersonalHomePageBinding bind(View view) {
        // findViewById also matches the root itself and descendants at any depth, returning the
        // first match in tree order. An id repeated in the layout therefore binds to its first
        // occurrence.
        StateLayout stateLayout = view.findViewById(R.id.stateLayout);
        if (stateLayout == null) {
            // getResourceName gives the full package:type/entry name. For example, a missing state
            // layout reports an id ending in :id/stateLayout, which names the view to look for in
            // the XML.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.stateLayout));
        }
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.appBarLayout));
        }
        XCollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbarLayout);
        if (collapsingToolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.collapsingToolbarLayout));
        }
        // The assignment casts implicitly, so a view of another class at this id throws
        // ClassCastException here and not later.
        Banner album = view.findViewById(R.id.album);
        if (album == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.album));
        }
        View headerView = view.findViewById(R.id.headerView);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.headerView));
        }
        FrameLayout liveImagePanel = view.findViewById(R.id.liveImagePanel);
        if (liveImagePanel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.liveImagePanel));
        }
        ImageView liveImage = view.findViewById(R.id.liveImage);
        if (liveImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.liveImage));
        }
        // Looked up as a plain View first, so its absence is reported under the livePanel id
        // before the nested bind runs.
        View livePanelView = view.findViewById(R.id.livePanel);
        if (livePanelView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.livePanel));
        }
        // The nested bind checks wave and liveAvatar inside this subtree and requires the
        // livePanel view to be a FrameLayout. Its exceptions pass straight through, so a failure
        // there aborts this whole bind.
        MainPersonalLivePanelBinding livePanel = MainPersonalLivePanelBinding.bind(livePanelView);
        LinearLayout userInfoPanel = view.findViewById(R.id.userInfoPanel);
        if (userInfoPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.userInfoPanel));
        }
        AvatarPanel userAvatar = view.findViewById(R.id.userAvatar);
        if (userAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.userAvatar));
        }
        TextView nickTitle = view.findViewById(R.id.nickTitle);
        if (nickTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nickTitle));
        }
        TextView isOnline = view.findViewById(R.id.isOnline);
        if (isOnline == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.isOnline));
        }
        ImageView attention = view.findViewById(R.id.attention);
        if (attention == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.attention));
        }
        PrettyNumLabel pnl = view.findViewById(R.id.pnl);
        if (pnl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.pnl));
        }
        ImageView ivCopy = view.findViewById(R.id.ivCopy);
        if (ivCopy == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivCopy));
        }
        GenderLevelLabel glLabel = view.findViewById(R.id.glLabel);
        if (glLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.glLabel));
        }
        // Held as a plain View like headerView; only its presence is checked.
        View vGuildName = view.findViewById(R.id.vGuildName);
        if (vGuildName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.vGuildName));
        }
        TextView tvGuildName = view.findViewById(R.id.tvGuildName);
        if (tvGuildName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvGuildName));
        }
        // This lookup, like all the others here, starts at the page root, so the toolbar is found
        // at any nesting depth.
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        ImageView more = view.findViewById(R.id.more);
        if (more == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.more));
        }
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tabLayout));
        }
        // The pager is only located here: this binding sets no adapter and does not link the pager
        // to tabLayout.
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.viewPager));
        }
        LinearLayout bottomPanel = view.findViewById(R.id.bottomPanel);
        if (bottomPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomPanel));
        }
        TextView chat = view.findViewById(R.id.chat);
        if (chat == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.chat));
        }
        // Last of the checks. Once it passes, all 25 values the constructor takes besides the root
        // are non-null.
        TextView attentionBtn = view.findViewById(R.id.attentionBtn);
        if (attentionBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.attentionBtn));
        }
        // The root is cast, not looked up, so bind must receive the page's top CoordinatorLayout
        // itself and not a view inside it. The arguments must follow the constructor's parameter
        // order, because several of them share a type.
        return new PersonalHomePageBinding((CoordinatorLayout) view, stateLayout, appBarLayout, collapsingToolbarLayout, album, headerView, liveImagePanel, liveImage, livePanel, userInfoPanel, userAvatar, nickTitle, isOnline, attention, pnl, ivCopy, glLabel, vGuildName, tvGuildName, toolbar, more, tabLayout, viewPager, bottomPanel, chat, attentionBtn);
    }
}

