/*
 * A Kotlin function object set as the click handler of each member row's more button. On a tap it
 * opens a popup menu anchored to the tapped view and passes its item clicks to
 * MemberMenuItemClickListener for the same adapter and member.
 */
package app.mine.adapter;

import android.view.View;

import com.star.cosmo.mine.bean.GuildMemberInfo;

import popup.PopupMenuHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MemberMenuClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final GuildMemberAdapter adapter;
    public final GuildMemberInfo member;

    public MemberMenuClickAction(GuildMemberAdapter guildMemberAdapter, GuildMemberInfo guildMemberInfo) {
        super(1);
        this.adapter = guildMemberAdapter;
        this.member = guildMemberInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        View it = view;
        GuildMemberAdapter guildMemberAdapter = this.adapter;
        // getActivity throws if the adapter's activity was never assigned.
        PopupMenuHolder popupMenuHolder = new PopupMenuHolder(guildMemberAdapter.getActivity(), it);
        popupMenuHolder.itemClickListener = new MemberMenuItemClickListener(guildMemberAdapter, this.member);
        popupMenuHolder.popMenu.show();
        return Unit.INSTANCE;
    }
}
