/*
 * Binds BlackUser entries to list rows with name, avatar, private sign and the age and gender
 * panel, and shows a zodiac label only when the user has a birthday. The zodiac comes from
 * splitting the birthday into a pair of numbers and passing both to DateUtils.getZodiac. Taps on
 * the avatar or the remove button go to the adapter's child-click listener.
 */
package app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.ktx.StringExtKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.ViewsKt;

import app.util.DateUtils;

import top.symimi.mycy.R;

public final class BlackUserAdapter extends BaseQuickAdapter<BlackUser, BaseViewHolder> implements LoadMoreModule {
    public BlackUserAdapter() {
        super(R.layout.mine_recyclerview_item_black_list_user);
        addChildClickViewIds(R.id.avatar);
        addChildClickViewIds(R.id.remove);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, BlackUser blackUser) {
        BlackUser user = blackUser;
        final BaseViewHolder holder = baseViewHolder;

        ((TextView) holder.getView(R.id.title)).setText(user.getNickname());
        StringExtKt.loadAvatarInto((ImageView) holder.getView(R.id.avatar), user.getAvatar());

        ((TextView) holder.getView(R.id.content)).setText(user.getPrivateSign());
        ViewsKt.bindAgeAndGender(holder.getView(R.id.genderAgeInfoPanel), user.getAge(), user.getSex());
        String birthday = user.getBirthday();
        // A null or empty birthday hides the zodiac view and returns early, which skips the parse.
        if (birthday == null || birthday.length() == 0) {
            holder.getView(R.id.zodiac).setVisibility(View.GONE);
            return;
        }

        kotlin.Pair birthdayParts = MainKt.birthday(user.getBirthday());
        String zodiac = DateUtils.getZodiac(((Number) birthdayParts.getFirst()).intValue(), ((Number) birthdayParts.getSecond()).intValue());

        // This is set back to VISIBLE on every bind because a recycled row may still be GONE from
        // an earlier user without a birthday.
        holder.getView(R.id.zodiac).setVisibility(View.VISIBLE);
        ((TextView) holder.getView(R.id.zodiac)).setText(zodiac);
    }
}
