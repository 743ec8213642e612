/*
 * DiffUtil callback for new-user list items, keyed by id.
 */
package app.room;

import androidx.recyclerview.widget.DiffUtil;
import com.star.cosmo.room.bean.NewUserBean;
import kotlin.jvm.internal.Intrinsics;

public final class NewUserDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        NewUserBean.NewUser newUser = (NewUserBean.NewUser) obj;
        NewUserBean.NewUser newUser2 = (NewUserBean.NewUser) obj2;
        Intrinsics.checkNotNullParameter(newUser, "oldItem");
        Intrinsics.checkNotNullParameter(newUser2, "newItem");
        // Contents compare only getId(), just like areItemsTheSame. An item whose id is unchanged
        // therefore never counts as changed, and DiffUtil will not rebind it for other field
        // changes.
        return newUser.getId() == newUser2.getId();
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        NewUserBean.NewUser newUser = (NewUserBean.NewUser) obj;
        NewUserBean.NewUser newUser2 = (NewUserBean.NewUser) obj2;
        Intrinsics.checkNotNullParameter(newUser, "oldItem");
        Intrinsics.checkNotNullParameter(newUser2, "newItem");
        return newUser.getId() == newUser2.getId();
    }
}
