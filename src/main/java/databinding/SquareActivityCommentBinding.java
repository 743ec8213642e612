/*
 * Turns the inflated square_activity_comment layout into an object with one typed, final field per
 * view. Callers reach the author row, text, image containers, like row, comment list and input box
 * through these fields instead of doing their own lookups. Both inflate methods end in bind, which
 * looks up every view in field order, stops at the first missing id and only then builds the
 * binding. The constructor itself checks nothing. After bind returns, every field is non-null, and
 * the fields never change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.view.svga.AvatarPanel;
import top.symimi.mycy.R;

/**
 * View binding of the moment detail screen (layout square_activity_comment): the moment's author, text, images, like and chat panels, the comment list and the comment input.
 */
public final class SquareActivityCommentBinding implements ViewBinding {
    /**
     * The inflated layout itself; bind gets it by casting the view it was given, not by an id
     * lookup.
     */
    public final LinearLayout root;
    public final ImageView ivBack;
    public final ImageView ivMore;
    /**
     * AvatarPanel is a project view type, and bind declares its local with that type. A view with
     * this id of a different class therefore fails with ClassCastException rather than the
     * missing-view error.
     */
    public final AvatarPanel userAvatar;
    public final TextView username;
    public final ImageView ivGender;
    public final TextView timeline;
    public final TextView tvFollowState;
    public final TextView content;
    /**
     * imagesPanel, twoImagePanel and imagesRecyclerView are all bound unconditionally, so each
     * must be present in the layout for bind to succeed.
     */
    public final FrameLayout imagesPanel;
    public final ImageView ivImage;
    public final ImageView play;
    public final LinearLayout twoImagePanel;
    public final ImageView ivImage1;
    public final ImageView play1;
    public final ImageView ivImage2;
    public final ImageView play2;
    /**
     * A second RecyclerView besides recyclerView below. The two differ only by id, so swapping the
     * ids in the layout would bind each field to the other list without any error.
     */
    public final RecyclerView imagesRecyclerView;
    public final LinearLayout likePanel;
    public final ImageView ivLike;
    public final TextView tvLike;
    public final TextView tvComment;
    public final ImageView ivGift;
    public final TextView gift;
    /**
     * StateLayout and recyclerView are found by separate lookups; bind does not check that the
     * list sits inside the state layout.
     */
    public final StateLayout stateLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout inputContainer;
    /**
     * Declared as EditText, so the view with this id must be an EditText or a subclass of it.
     */
    public final EditText commentInput;
    public final TextView sendBtn;
    /**
     * Typed as plain View, so any view class with this id satisfies the lookup.
     */
    public final View inputSpacer;

    /**
     * Stores the given references as they are, with no null checks; use bind or inflate to get the
     * guarantee that every field is set.
     */
    public SquareActivityCommentBinding(LinearLayout root, ImageView ivBack, ImageView ivMore, AvatarPanel userAvatar, TextView username, ImageView ivGender, TextView timeline, TextView tvFollowState, TextView content, FrameLayout imagesPanel, ImageView ivImage, ImageView play, LinearLayout twoImagePanel, ImageView ivImage1, ImageView play1, ImageView ivImage2, ImageView play2, RecyclerView imagesRecyclerView, LinearLayout likePanel, ImageView ivLike, TextView tvLike, TextView tvComment, ImageView ivGift, TextView gift, StateLayout stateLayout, RecyclerView recyclerView, LinearLayout inputContainer, EditText commentInput, TextView sendBtn, View inputSpacer) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.userAvatar = userAvatar;
        this.username = username;
        this.ivGender = ivGender;
        this.timeline = timeline;
        this.tvFollowState = tvFollowState;
        this.content = content;
        this.imagesPanel = imagesPanel;
        this.ivImage = ivImage;
        this.play = play;
        this.twoImagePanel = twoImagePanel;
        this.ivImage1 = ivImage1;
        this.play1 = play1;
        this.ivImage2 = ivImage2;
        this.play2 = play2;
        this.imagesRecyclerView = imagesRecyclerView;
        this.likePanel = likePanel;
        this.ivLike = ivLike;
        this.tvLike = tvLike;
        this.tvComment = tvComment;
        this.ivGift = ivGift;
        this.gift = gift;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.inputContainer = inputContainer;
        this.commentInput = commentInput;
        this.sendBtn = sendBtn;
        this.inputSpacer = inputSpacer;
    }

    /**
     * Returns the same LinearLayout that bind cast from its argument, so a caller can pass it to
     * setContentView or add it to a parent.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent and does not attach, so the root gets no layout params from a
     * parent until something adds it.
     */
    public static SquareActivityCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, since addView is called on it.
     */
    public static SquareActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent's layout params be
        // applied to the root. Attaching is left to the check below.
        View view = inflater.inflate(R.layout.square_activity_comment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the view is attached, so a lookup failure throws with the view already
        // added to parent.
        return bind(view);
    }

    /** Binds the views of a square_activity_comment layout; a missing view throws with its id name. */
    public static SquareActivityCommentBinding bind(View view) {
        // Lookups run in field order. The first missing id throws at once, so later ids are not
        // checked and no binding is made.
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // names the missing view.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivBack));
        }
        ImageView ivMore = view.findViewById(R.id.ivMore);
        if (ivMore == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivMore));
        }
        AvatarPanel userAvatar = view.findViewById(R.id.userAvatar);
        if (userAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.userAvatar));
        }
        TextView username = view.findViewById(R.id.username);
        if (username == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.username));
        }
        ImageView ivGender = view.findViewById(R.id.ivGender);
        if (ivGender == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivGender));
        }
        TextView timeline = view.findViewById(R.id.timeline);
        if (timeline == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.timeline));
        }
        TextView tvFollowState = view.findViewById(R.id.tvFollowState);
        if (tvFollowState == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvFollowState));
        }
        TextView content = view.findViewById(R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.content));
        }
        FrameLayout imagesPanel = view.findViewById(R.id.imagesPanel);
        if (imagesPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imagesPanel));
        }
        ImageView ivImage = view.findViewById(R.id.ivImage);
        if (ivImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivImage));
        }
        ImageView play = view.findViewById(R.id.play);
        if (play == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.play));
        }
        LinearLayout twoImagePanel = view.findViewById(R.id.twoImagePanel);
        if (twoImagePanel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.twoImagePanel));
        }
        ImageView ivImage1 = view.findViewById(R.id.ivImage1);
        if (ivImage1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivImage1));
        }
        ImageView play1 = view.findViewById(R.id.play1);
        if (play1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.play1));
        }
        ImageView ivImage2 = view.findViewById(R.id.ivImage2);
        if (ivImage2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivImage2));
        }
        ImageView play2 = view.findViewById(R.id.play2);
        if (play2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.play2));
        }
        RecyclerView imagesRecyclerView = view.findViewById(R.id.imagesRecyclerView);
        if (imagesRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imagesRecyclerView));
        }
        LinearLayout likePanel = view.findViewById(R.id.likePanel);
        if (likePanel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.likePanel));
        }
        ImageView ivLike = view.findViewById(R.id.ivLike);
        if (ivLike == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivLike));
        }
        TextView tvLike = view.findViewById(R.id.tvLike);
        if (tvLike == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvLike));
        }
        TextView tvComment = view.findViewById(R.id.tvComment);
        if (tvComment == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvComment));
        }
        ImageView ivGift = view.findViewById(R.id.ivGift);
        if (ivGift == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivGift));
        }
        TextView gift = view.findViewById(R.id.gift);
        if (gift == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.gift));
        }
        // Only the first view with this id is found in a depth-first search from view, so a
        // duplicate id further down is never bound.
        StateLayout stateLayout = view.findViewById(R.id.stateLayout);
        if (stateLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.stateLayout));
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyclerView));
        }
        LinearLayout inputContainer = view.findViewById(R.id.inputContainer);
        if (inputContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.inputContainer));
        }
        EditText commentInput = view.findViewById(R.id.commentInput);
        if (commentInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.commentInput));
        }
        // Declared as TextView, so a Button with this id also binds, Button being a TextView
        // subclass.
        TextView sendBtn = view.findViewById(R.id.sendBtn);
        if (sendBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.sendBtn));
        }
        View inputSpacer = view.findViewById(R.id.inputSpacer);
        if (inputSpacer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.inputSpacer));
        }
        // The root is cast last, after all lookups. A view that is not a LinearLayout throws
        // ClassCastException here even when every id was found.
        return new SquareActivityCommentBinding((LinearLayout) view, ivBack, ivMore, userAvatar, username, ivGender, timeline, tvFollowState, content, imagesPanel, ivImage, play, twoImagePanel, ivImage1, play1, ivImage2, play2, imagesRecyclerView, likePanel, ivLike, tvLike, tvComment, ivGift, gift, stateLayout, recyclerView, inputContainer, commentInput, sendBtn, inputSpacer);
    }
}

