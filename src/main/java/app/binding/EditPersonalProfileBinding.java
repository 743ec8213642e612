/*
 * Gathers the profile editor's views into one object: the avatar image and its panel, seven
 * ItemLayout rows (birthday, career, gender, hometown, nickname, number, signature), a
 * RecyclerView for the album and a TextView for its count. The caller finds every view and passes
 * them to the constructor, and getRoot returns the LinearLayoutCompat root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.ItemLayout;

/**
 * View binding of the profile editor (layout mine_edit_personal_profile_activity): avatar, the profile rows, the album list and its count.
 */
public final class EditPersonalProfileBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final ImageView avatar;
    /**
     * ConstraintLayout panel for the avatar, kept as a field apart from the avatar ImageView.
     */
    public final ConstraintLayout avatarPanel;
    public final ItemLayout birthdayPanel;
    public final ItemLayout careerPanel;
    public final ItemLayout genderPanel;
    public final ItemLayout hometownPanel;
    public final ItemLayout nicknamePanel;
    public final ItemLayout numberPanel;
    public final ItemLayout personalSignaturePanel;
    /**
     * List for the album; spaceNumber is a plain TextView, so changing the list does not update
     * that count text by itself.
     */
    public final RecyclerView recyclerView;
    public final TextView spaceNumber;
    public final Toolbar toolbar;

    /**
     * Takes the thirteen views in field order and stores each one as given, with no lookup and no
     * null check.
     */
    public EditPersonalProfileBinding(LinearLayoutCompat root, ImageView avatar, ConstraintLayout avatarPanel, ItemLayout birthdayPanel, ItemLayout careerPanel, ItemLayout genderPanel, ItemLayout hometownPanel, ItemLayout nicknamePanel, ItemLayout numberPanel, ItemLayout personalSignaturePanel, RecyclerView recyclerView, TextView spaceNumber, Toolbar toolbar) {
        this.root = root;
        this.avatar = avatar;
        this.avatarPanel = avatarPanel;
        this.birthdayPanel = birthdayPanel;
        this.careerPanel = careerPanel;
        this.genderPanel = genderPanel;
        this.hometownPanel = hometownPanel;
        this.nicknamePanel = nicknamePanel;
        this.numberPanel = numberPanel;
        this.personalSignaturePanel = personalSignaturePanel;
        this.recyclerView = recyclerView;
        this.spaceNumber = spaceNumber;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
