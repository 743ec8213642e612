/*
 * Maps this module's layout resource ids to their ViewDataBinding classes, so that a binding can
 * be built for an inflated view. A static SparseIntArray turns each app layout id into a dense
 * local number from 1 to 59. getDataBinder switches on that number, checks that the root view's
 * tag is exactly "layout/<name>_0", and then either constructs the matching binding or throws.
 * InnerLayoutIdLookup answers the reverse question, from tag string to layout id, and
 * InnerBrLookup turns variable id 0 into "_all". The tables are filled once during class
 * initialization, and the methods here only read them; collectDependencies lists seven more
 * mappers this one relies on.
 */
package com.star.cosmo.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.EditNoticeBinding;
import app.databinding.RoomListBinding;
import app.databinding.RoomListBinding2;
import app.databinding.RoomListAltBinding;
import app.databinding.ReportDialogBinding;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.RoomListOnlyBinding;
import app.databinding.ChatSettingsBinding;
import app.databinding.ThreeTextBinding;
import app.databinding.SaveListBinding;
import app.databinding.LiveRoomInfoBinding;
import app.databinding.RoomNoticeBinding;
import app.databinding.NumberInputBinding;
import app.databinding.MatchResultBinding;
import app.databinding.RoomControlBinding;
import app.databinding.SmsCodeBinding;
import app.databinding.RoomSettingsBinding;
import app.databinding.GoodsItemBinding;
import app.databinding.CleanDialogBinding;
import app.databinding.WishPanelBinding;
import app.databinding.InputPriceDialogBinding;
import app.databinding.RoomListDialogBinding;
import app.databinding.GoodsDetailBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.SeatCountDownBinding;
import app.databinding.RoomContinueBinding;
import app.databinding.UserListPanelBinding;
import app.databinding.WishPurchaseCoinBindingImpl;
import app.databinding.OpenMicDialogBinding;
import app.databinding.RoomListBinding3;
import app.databinding.ListPanelBinding;
import app.databinding.TextPanelBinding;
import app.databinding.SeatManageMenuBinding;
import app.databinding.PayChoiceBinding;
import app.databinding.PurchaseDialogBinding;
import app.databinding.PunishmentDialogBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.GiftPurchaseBinding;
import app.databinding.NewOrderBinding;
import app.databinding.GoodsContinueBinding;
import app.databinding.WebDialogBinding;
import app.databinding.TotalValueListBinding;
import app.databinding.CountDownBinding;
import app.databinding.UserCardBinding;
import app.databinding.SingingPanelImpl;
import app.databinding.SingingBonusImpl;
import app.databinding.WishPanelImpl;
import app.databinding.UserProfileImpl;
import app.databinding.RoomSearchBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.MakeWishPurchaseBindingImpl;
import app.databinding.SingingResultDialogBinding;
import app.databinding.SmsCodeDialogBinding;
import app.databinding.ReportReasonDialogBinding;
import app.databinding.WishItemBinding;
import app.databinding.TitleSwitchDialogBinding;
import app.databinding.TimeOptionDialogBinding;
import app.databinding.DurationPickerBinding;
import app.databinding.ThreeTextBinding2;

/**
 * Mapper for one module. Each public method answers a single lookup by using the static tables
 * below and keeps no per-instance state, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local ids run densely from 1 to 59 and serve as the switch keys in getDataBinder. Zero
     * is never used, because SparseIntArray.get returns 0 for an absent key, and the code reads 0
     * as "this layout is not handled here". A new layout needs a fresh number above 59, a put
     * below and a case in the matching switch.
     */
    private static final int LAYOUT_ROOMCAPSULETOYSOBTAINLAYOUT = 1;

    private static final int LAYOUT_ROOMCAPSULETOYSPURCHASECOIN = 2;

    private static final int LAYOUT_ROOMDIALOGANCHORMANAGER = 3;

    private static final int LAYOUT_ROOMDIALOGBANMIC = 4;

    private static final int LAYOUT_ROOMDIALOGBOXDESC = 5;

    private static final int LAYOUT_ROOMDIALOGBOXOBTAIN = 6;

    private static final int LAYOUT_ROOMDIALOGCAPSULETOYS = 7;

    private static final int LAYOUT_ROOMDIALOGCAPSULETOYSPURCHASESUCCESS = 8;

    private static final int LAYOUT_ROOMDIALOGCHANGEPW = 9;

    private static final int LAYOUT_ROOMDIALOGCHOOSETIME = 10;

    private static final int LAYOUT_ROOMDIALOGCONFIG = 11;

    private static final int LAYOUT_ROOMDIALOGEMOJI = 12;

    private static final int LAYOUT_ROOMDIALOGENDLIVE = 13;

    private static final int LAYOUT_ROOMDIALOGENTERPW = 14;

    private static final int LAYOUT_ROOMDIALOGGAMEBOX = 15;

    private static final int LAYOUT_ROOMDIALOGGAMEBOXOBTAIN = 16;

    private static final int LAYOUT_ROOMDIALOGGAMEOBTAIN = 17;

    private static final int LAYOUT_ROOMDIALOGGAMEPURCHASECOIN = 18;

    private static final int LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS = 19;

    private static final int LAYOUT_ROOMDIALOGGAMESINGING = 20;

    private static final int LAYOUT_ROOMDIALOGINVITE = 21;

    private static final int LAYOUT_ROOMDIALOGKICKOUTREASON = 22;

    private static final int LAYOUT_ROOMDIALOGKICKOUTTIME = 23;

    private static final int LAYOUT_ROOMDIALOGMESSAGE = 24;

    private static final int LAYOUT_ROOMDIALOGMICCOUNT = 25;

    private static final int LAYOUT_ROOMDIALOGMICRELATION = 26;

    private static final int LAYOUT_ROOMDIALOGMIXER = 27;

    private static final int LAYOUT_ROOMDIALOGNEWORDER = 28;

    private static final int LAYOUT_ROOMDIALOGNOTICE = 29;

    private static final int LAYOUT_ROOMDIALOGONSEATMANAGER = 30;

    private static final int LAYOUT_ROOMDIALOGONSEATMODEL = 31;

    private static final int LAYOUT_ROOMDIALOGORDERLIST = 32;

    private static final int LAYOUT_ROOMDIALOGOWNERSEFT = 33;

    private static final int LAYOUT_ROOMDIALOGPERSONALINFO = 34;

    private static final int LAYOUT_ROOMDIALOGPK = 35;

    private static final int LAYOUT_ROOMDIALOGPKMODELSWITCH = 36;

    private static final int LAYOUT_ROOMDIALOGRELATIONRESULT = 37;

    private static final int LAYOUT_ROOMDIALOGREPORT = 38;

    private static final int LAYOUT_ROOMDIALOGROOMBGEDIT = 39;

    private static final int LAYOUT_ROOMDIALOGROOMINFOEDIT = 40;

    private static final int LAYOUT_ROOMDIALOGSCREENMANAGER = 41;

    private static final int LAYOUT_ROOMDIALOGSEFT = 42;

    private static final int LAYOUT_ROOMDIALOGSELECTGIFT = 43;

    private static final int LAYOUT_ROOMDIALOGSORTMIC = 44;

    private static final int LAYOUT_ROOMDIALOGUSERSCORE = 45;

    private static final int LAYOUT_ROOMDIALOGWEBVIEW = 46;

    private static final int LAYOUT_ROOMDIALOGWISHCOMETRUE = 47;

    private static final int LAYOUT_ROOMFRAGMENTGIFTPAGE = 48;

    private static final int LAYOUT_ROOMFRAGMENTINVITEPAGE = 49;

    /**
     * This is the highest local id handled by the first switch in getDataBinder; ids above 50 fall
     * through that switch and are handled by the second block.
     */
    private static final int LAYOUT_ROOMMAKEAWISHLAYOUT = 50;

    /**
     * This is the first id handled only by the second block of getDataBinder, the one guarded by
     * localizedLayoutId > 50.
     */
    private static final int LAYOUT_ROOMMAKEAWISHPURCHASELAYOUT = 51;

    private static final int LAYOUT_ROOMMAKEAWISHSELECTLAYOUT = 52;

    private static final int LAYOUT_ROOMMICSELECTPOPUP = 53;

    private static final int LAYOUT_ROOMRELATIONSELECTPOPUP = 54;

    private static final int LAYOUT_ROOMRELATIONTIMEPOPUP = 55;

    private static final int LAYOUT_ROOMSELECTWISHGIFTDIALOG = 56;

    private static final int LAYOUT_ROOMWISHCOINPURCHASESUCCESS = 57;

    private static final int LAYOUT_ROOMWISHOBTAINLAYOUT = 58;

    /**
     * This is the last local id; together with the 58 before it, it matches the initial capacity
     * of 59 given to both lookup tables.
     */
    private static final int LAYOUT_ROOMWISHPURCHASECOIN = 59;

    /**
     * Keyed by the app-wide R.layout id and holding the local id from 1 to 59. The initial
     * capacity of 59 equals the number of puts, so the array is sized up front. It is public and
     * mutable, but in the code shown it is only written in the static block and only read in the
     * two getDataBinder overloads.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

    static {
        // The static block runs once, when the class is first initialized, so the table is
        // complete before any getDataBinder call can read it. The order of the puts does not
        // matter to SparseIntArray, which keeps its keys sorted itself. For example, after this
        // line get(R.layout.room_capsule_toys_obtain_layout) returns 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_capsule_toys_obtain_layout, LAYOUT_ROOMCAPSULETOYSOBTAINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_capsule_toys_purchase_coin, LAYOUT_ROOMCAPSULETOYSPURCHASECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_anchor_manager, LAYOUT_ROOMDIALOGANCHORMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_ban_mic, LAYOUT_ROOMDIALOGBANMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_box_desc, LAYOUT_ROOMDIALOGBOXDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_box_obtain, LAYOUT_ROOMDIALOGBOXOBTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_capsule_toys, LAYOUT_ROOMDIALOGCAPSULETOYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_capsule_toys_purchase_success, LAYOUT_ROOMDIALOGCAPSULETOYSPURCHASESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_change_pw, LAYOUT_ROOMDIALOGCHANGEPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_choose_time, LAYOUT_ROOMDIALOGCHOOSETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_config, LAYOUT_ROOMDIALOGCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_emoji, LAYOUT_ROOMDIALOGEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_end_live, LAYOUT_ROOMDIALOGENDLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_enter_pw, LAYOUT_ROOMDIALOGENTERPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_game_box, LAYOUT_ROOMDIALOGGAMEBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_game_box_obtain, LAYOUT_ROOMDIALOGGAMEBOXOBTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_game_obtain, LAYOUT_ROOMDIALOGGAMEOBTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_game_purchase_coin, LAYOUT_ROOMDIALOGGAMEPURCHASECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_game_purchase_success, LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_game_singing, LAYOUT_ROOMDIALOGGAMESINGING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_invite, LAYOUT_ROOMDIALOGINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_kickout_reason, LAYOUT_ROOMDIALOGKICKOUTREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_kickout_time, LAYOUT_ROOMDIALOGKICKOUTTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_message, LAYOUT_ROOMDIALOGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_mic_count, LAYOUT_ROOMDIALOGMICCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_mic_relation, LAYOUT_ROOMDIALOGMICRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_mixer, LAYOUT_ROOMDIALOGMIXER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_new_order, LAYOUT_ROOMDIALOGNEWORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_notice, LAYOUT_ROOMDIALOGNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_onseat_manager, LAYOUT_ROOMDIALOGONSEATMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_onseat_model, LAYOUT_ROOMDIALOGONSEATMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_order_list, LAYOUT_ROOMDIALOGORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_owner_seft, LAYOUT_ROOMDIALOGOWNERSEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_personal_info, LAYOUT_ROOMDIALOGPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_pk, LAYOUT_ROOMDIALOGPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_pk_model_switch, LAYOUT_ROOMDIALOGPKMODELSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_relation_result, LAYOUT_ROOMDIALOGRELATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_report, LAYOUT_ROOMDIALOGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_room_bg_edit, LAYOUT_ROOMDIALOGROOMBGEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_room_info_edit, LAYOUT_ROOMDIALOGROOMINFOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_screen_manager, LAYOUT_ROOMDIALOGSCREENMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_seft, LAYOUT_ROOMDIALOGSEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_select_gift, LAYOUT_ROOMDIALOGSELECTGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_sort_mic, LAYOUT_ROOMDIALOGSORTMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_user_score, LAYOUT_ROOMDIALOGUSERSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_webview, LAYOUT_ROOMDIALOGWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_dialog_wish_come_true, LAYOUT_ROOMDIALOGWISHCOMETRUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_fragment_gift_page, LAYOUT_ROOMFRAGMENTGIFTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_fragment_invite_page, LAYOUT_ROOMFRAGMENTINVITEPAGE);
        // Maps to 50, the last id the first switch has a case for.
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_make_a_wish_layout, LAYOUT_ROOMMAKEAWISHLAYOUT);
        // Maps to 51, so a lookup of this layout finds no case in the first switch and is answered
        // by the second block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_make_a_wish_purchase_layout, LAYOUT_ROOMMAKEAWISHPURCHASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_make_a_wish_select_layout, LAYOUT_ROOMMAKEAWISHSELECTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_mic_select_popup, LAYOUT_ROOMMICSELECTPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_relation_select_popup, LAYOUT_ROOMRELATIONSELECTPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_relation_time_popup, LAYOUT_ROOMRELATIONTIMEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_select_wish_gift_dialog, LAYOUT_ROOMSELECTWISHGIFTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_wish_coin_purchase_success, LAYOUT_ROOMWISHCOINPURCHASESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_wish_obtain_layout, LAYOUT_ROOMWISHOBTAINLAYOUT);
        // This is the final entry, 59. A layout id missing from this block reads back as 0 and
        // makes getDataBinder return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(top.symimi.mycy.R.layout.room_wish_purchase_coin, LAYOUT_ROOMWISHPURCHASECOIN);
    }

    /**
     * Holds the names of binding variables indexed by id, which convertBrIdToString reads. As a
     * nested static class it is initialized on its first use and not together with the outer
     * class.
     */
    public static final class InnerBrLookup {
        /**
         * The capacity is 1 because exactly one entry is stored.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only key and maps to "_all", so every other id gives back null from
            // convertBrIdToString.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps a root-view tag string to the app's layout resource id, which is the reverse direction
     * of the tag check in getDataBinder, and getLayoutId reads it. Like InnerBrLookup, it is
     * initialized lazily on first access.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * HashMap with an initial capacity of 59, one slot per layout; the 59 puts that follow
         * stay within the default load factor before any resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

        static {
            // Each key is "layout/" plus the layout name plus "_0", the same string getDataBinder
            // expects as the root view's tag. For example,
            // "layout/room_capsule_toys_obtain_layout_0" maps to
            // R.layout.room_capsule_toys_obtain_layout.
            sKeys.put("layout/room_capsule_toys_obtain_layout_0", top.symimi.mycy.R.layout.room_capsule_toys_obtain_layout);
            sKeys.put("layout/room_capsule_toys_purchase_coin_0", top.symimi.mycy.R.layout.room_capsule_toys_purchase_coin);
            sKeys.put("layout/room_dialog_anchor_manager_0", top.symimi.mycy.R.layout.room_dialog_anchor_manager);
            sKeys.put("layout/room_dialog_ban_mic_0", top.symimi.mycy.R.layout.room_dialog_ban_mic);
            sKeys.put("layout/room_dialog_box_desc_0", top.symimi.mycy.R.layout.room_dialog_box_desc);
            sKeys.put("layout/room_dialog_box_obtain_0", top.symimi.mycy.R.layout.room_dialog_box_obtain);
            sKeys.put("layout/room_dialog_capsule_toys_0", top.symimi.mycy.R.layout.room_dialog_capsule_toys);
            sKeys.put("layout/room_dialog_capsule_toys_purchase_success_0", top.symimi.mycy.R.layout.room_dialog_capsule_toys_purchase_success);
            sKeys.put("layout/room_dialog_change_pw_0", top.symimi.mycy.R.layout.room_dialog_change_pw);
            sKeys.put("layout/room_dialog_choose_time_0", top.symimi.mycy.R.layout.room_dialog_choose_time);
            sKeys.put("layout/room_dialog_config_0", top.symimi.mycy.R.layout.room_dialog_config);
            sKeys.put("layout/room_dialog_emoji_0", top.symimi.mycy.R.layout.room_dialog_emoji);
            sKeys.put("layout/room_dialog_end_live_0", top.symimi.mycy.R.layout.room_dialog_end_live);
            sKeys.put("layout/room_dialog_enter_pw_0", top.symimi.mycy.R.layout.room_dialog_enter_pw);
            sKeys.put("layout/room_dialog_game_box_0", top.symimi.mycy.R.layout.room_dialog_game_box);
            sKeys.put("layout/room_dialog_game_box_obtain_0", top.symimi.mycy.R.layout.room_dialog_game_box_obtain);
            sKeys.put("layout/room_dialog_game_obtain_0", top.symimi.mycy.R.layout.room_dialog_game_obtain);
            sKeys.put("layout/room_dialog_game_purchase_coin_0", top.symimi.mycy.R.layout.room_dialog_game_purchase_coin);
            sKeys.put("layout/room_dialog_game_purchase_success_0", top.symimi.mycy.R.layout.room_dialog_game_purchase_success);
            sKeys.put("layout/room_dialog_game_singing_0", top.symimi.mycy.R.layout.room_dialog_game_singing);
            sKeys.put("layout/room_dialog_invite_0", top.symimi.mycy.R.layout.room_dialog_invite);
            sKeys.put("layout/room_dialog_kickout_reason_0", top.symimi.mycy.R.layout.room_dialog_kickout_reason);
            sKeys.put("layout/room_dialog_kickout_time_0", top.symimi.mycy.R.layout.room_dialog_kickout_time);
            sKeys.put("layout/room_dialog_message_0", top.symimi.mycy.R.layout.room_dialog_message);
            sKeys.put("layout/room_dialog_mic_count_0", top.symimi.mycy.R.layout.room_dialog_mic_count);
            sKeys.put("layout/room_dialog_mic_relation_0", top.symimi.mycy.R.layout.room_dialog_mic_relation);
            sKeys.put("layout/room_dialog_mixer_0", top.symimi.mycy.R.layout.room_dialog_mixer);
            sKeys.put("layout/room_dialog_new_order_0", top.symimi.mycy.R.layout.room_dialog_new_order);
            sKeys.put("layout/room_dialog_notice_0", top.symimi.mycy.R.layout.room_dialog_notice);
            sKeys.put("layout/room_dialog_onseat_manager_0", top.symimi.mycy.R.layout.room_dialog_onseat_manager);
            sKeys.put("layout/room_dialog_onseat_model_0", top.symimi.mycy.R.layout.room_dialog_onseat_model);
            sKeys.put("layout/room_dialog_order_list_0", top.symimi.mycy.R.layout.room_dialog_order_list);
            sKeys.put("layout/room_dialog_owner_seft_0", top.symimi.mycy.R.layout.room_dialog_owner_seft);
            sKeys.put("layout/room_dialog_personal_info_0", top.symimi.mycy.R.layout.room_dialog_personal_info);
            sKeys.put("layout/room_dialog_pk_0", top.symimi.mycy.R.layout.room_dialog_pk);
            sKeys.put("layout/room_dialog_pk_model_switch_0", top.symimi.mycy.R.layout.room_dialog_pk_model_switch);
            sKeys.put("layout/room_dialog_relation_result_0", top.symimi.mycy.R.layout.room_dialog_relation_result);
            sKeys.put("layout/room_dialog_report_0", top.symimi.mycy.R.layout.room_dialog_report);
            sKeys.put("layout/room_dialog_room_bg_edit_0", top.symimi.mycy.R.layout.room_dialog_room_bg_edit);
            sKeys.put("layout/room_dialog_room_info_edit_0", top.symimi.mycy.R.layout.room_dialog_room_info_edit);
            sKeys.put("layout/room_dialog_screen_manager_0", top.symimi.mycy.R.layout.room_dialog_screen_manager);
            sKeys.put("layout/room_dialog_seft_0", top.symimi.mycy.R.layout.room_dialog_seft);
            sKeys.put("layout/room_dialog_select_gift_0", top.symimi.mycy.R.layout.room_dialog_select_gift);
            sKeys.put("layout/room_dialog_sort_mic_0", top.symimi.mycy.R.layout.room_dialog_sort_mic);
            sKeys.put("layout/room_dialog_user_score_0", top.symimi.mycy.R.layout.room_dialog_user_score);
            sKeys.put("layout/room_dialog_webview_0", top.symimi.mycy.R.layout.room_dialog_webview);
            sKeys.put("layout/room_dialog_wish_come_true_0", top.symimi.mycy.R.layout.room_dialog_wish_come_true);
            sKeys.put("layout/room_fragment_gift_page_0", top.symimi.mycy.R.layout.room_fragment_gift_page);
            sKeys.put("layout/room_fragment_invite_page_0", top.symimi.mycy.R.layout.room_fragment_invite_page);
            sKeys.put("layout/room_make_a_wish_layout_0", top.symimi.mycy.R.layout.room_make_a_wish_layout);
            sKeys.put("layout/room_make_a_wish_purchase_layout_0", top.symimi.mycy.R.layout.room_make_a_wish_purchase_layout);
            sKeys.put("layout/room_make_a_wish_select_layout_0", top.symimi.mycy.R.layout.room_make_a_wish_select_layout);
            sKeys.put("layout/room_mic_select_popup_0", top.symimi.mycy.R.layout.room_mic_select_popup);
            sKeys.put("layout/room_relation_select_popup_0", top.symimi.mycy.R.layout.room_relation_select_popup);
            sKeys.put("layout/room_relation_time_popup_0", top.symimi.mycy.R.layout.room_relation_time_popup);
            sKeys.put("layout/room_select_wish_gift_dialog_0", top.symimi.mycy.R.layout.room_select_wish_gift_dialog);
            sKeys.put("layout/room_wish_coin_purchase_success_0", top.symimi.mycy.R.layout.room_wish_coin_purchase_success);
            sKeys.put("layout/room_wish_obtain_layout_0", top.symimi.mycy.R.layout.room_wish_obtain_layout);
            // This is the last of the 59 keys; any other string, including one that ends in "_1",
            // is missing, and getLayoutId then returns 0.
            sKeys.put("layout/room_wish_purchase_coin_0", top.symimi.mycy.R.layout.room_wish_purchase_coin);
        }
    }


    /**
     * Builds the binding for a single inflated root view. It turns the app layout id into a local
     * id, requires a non-null tag on the view, and returns the binding class wired to that id only
     * if the tag equals the expected "layout/<name>_0" string. For a layout id unknown to this
     * module it returns null, with no exception, so the caller can look elsewhere.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put reads back as 0. For example, a layout from another module
        // gives 0 here, both guards below then fail, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // True for every id put in the static block, which covers 1 through 59.
        if(localizedLayoutId > 0) {
            // The tag is read before the switch, so it is read even for ids 51 to 59, which this
            // switch has no case for.
            final Object tag = view.getTag();
            if(tag == null) {
                // A mapped layout whose root view has no tag fails here with a RuntimeException,
                // before any binding is constructed.
                throw new RuntimeException("view must have a tag");
            }
            // Has cases for local ids 1 to 50. Each case either returns or throws, so control
            // reaches the code after this switch only for ids 51 to 59, which match no case here.
            switch(localizedLayoutId) {
                case  LAYOUT_ROOMCAPSULETOYSOBTAINLAYOUT: {
                    // The call is made on the string literal, so a tag of any type is compared
                    // without risk of a NullPointerException; a tag that is not a String, or a
                    // String with any other text, is unequal and leads to the throw.
                    if("layout/room_capsule_toys_obtain_layout_0".equals(tag)) {
                        // On a match it returns a RoomListBinding2 built from the component and
                        // the root view.
                        return new RoomListBinding2(component, view);
                    }
                    // A wrong tag, for example "layout/room_capsule_toys_obtain_layout_1", raises
                    // an IllegalArgumentException that names the expected layout and includes the
                    // tag actually received.
                    throw new IllegalArgumentException("The tag for room_capsule_toys_obtain_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMCAPSULETOYSPURCHASECOIN: {
                    if("layout/room_capsule_toys_purchase_coin_0".equals(tag)) {
                        // Local id 2; a view tagged "layout/room_capsule_toys_purchase_coin_0"
                        // yields a GoodsDetailBinding.
                        return new GoodsDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_capsule_toys_purchase_coin is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGANCHORMANAGER: {
                    if("layout/room_dialog_anchor_manager_0".equals(tag)) {
                        return new OpenMicDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_anchor_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGBANMIC: {
                    if("layout/room_dialog_ban_mic_0".equals(tag)) {
                        return new TextPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_ban_mic is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGBOXDESC: {
                    if("layout/room_dialog_box_desc_0".equals(tag)) {
                        return new GiftPurchaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_box_desc is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGBOXOBTAIN: {
                    if("layout/room_dialog_box_obtain_0".equals(tag)) {
                        return new TotalValueListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_box_obtain is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGCAPSULETOYS: {
                    if("layout/room_dialog_capsule_toys_0".equals(tag)) {
                        // Local id 7 constructs a SingingPanelImpl whenever the tag matches
                        // "layout/room_dialog_capsule_toys_0".
                        return new SingingPanelImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_capsule_toys is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGCAPSULETOYSPURCHASESUCCESS: {
                    if("layout/room_dialog_capsule_toys_purchase_success_0".equals(tag)) {
                        return new SingingResultDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_capsule_toys_purchase_success is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGCHANGEPW: {
                    if("layout/room_dialog_change_pw_0".equals(tag)) {
                        return new SmsCodeDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_change_pw is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGCHOOSETIME: {
                    if("layout/room_dialog_choose_time_0".equals(tag)) {
                        return new TimeOptionDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_choose_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGCONFIG: {
                    if("layout/room_dialog_config_0".equals(tag)) {
                        // Local id 11 gives a RoomControlBinding for a tag equal to
                        // "layout/room_dialog_config_0".
                        return new RoomControlBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_config is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGEMOJI: {
                    if("layout/room_dialog_emoji_0".equals(tag)) {
                        return new RoomListOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_emoji is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGENDLIVE: {
                    if("layout/room_dialog_end_live_0".equals(tag)) {
                        return new LiveRoomInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_end_live is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGENTERPW: {
                    if("layout/room_dialog_enter_pw_0".equals(tag)) {
                        // Local id 14 builds an SmsCodeBinding for the tag
                        // "layout/room_dialog_enter_pw_0".
                        return new SmsCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_enter_pw is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGGAMEBOX: {
                    if("layout/room_dialog_game_box_0".equals(tag)) {
                        return new WishPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_game_box is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGGAMEBOXOBTAIN: {
                    if("layout/room_dialog_game_box_obtain_0".equals(tag)) {
                        return new RoomContinueBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_game_box_obtain is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGGAMEOBTAIN: {
                    if("layout/room_dialog_game_obtain_0".equals(tag)) {
                        return new RoomListBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_game_obtain is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGGAMEPURCHASECOIN: {
                    if("layout/room_dialog_game_purchase_coin_0".equals(tag)) {
                        return new PurchaseDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_game_purchase_coin is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS: {
                    if("layout/room_dialog_game_purchase_success_0".equals(tag)) {
                        return new GoodsContinueBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_game_purchase_success is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGGAMESINGING: {
                    if("layout/room_dialog_game_singing_0".equals(tag)) {
                        // Local id 20 gives a SingingBonusImpl for the tag
                        // "layout/room_dialog_game_singing_0".
                        return new SingingBonusImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_game_singing is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGINVITE: {
                    if("layout/room_dialog_invite_0".equals(tag)) {
                        return new RoomSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_invite is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGKICKOUTREASON: {
                    if("layout/room_dialog_kickout_reason_0".equals(tag)) {
                        return new ReportReasonDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_kickout_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGKICKOUTTIME: {
                    if("layout/room_dialog_kickout_time_0".equals(tag)) {
                        return new DurationPickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_kickout_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGMESSAGE: {
                    if("layout/room_dialog_message_0".equals(tag)) {
                        // Local id 24 gives a RoomListBinding for the tag
                        // "layout/room_dialog_message_0".
                        return new RoomListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGMICCOUNT: {
                    if("layout/room_dialog_mic_count_0".equals(tag)) {
                        return new ChatSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_mic_count is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGMICRELATION: {
                    if("layout/room_dialog_mic_relation_0".equals(tag)) {
                        return new RoomNoticeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_mic_relation is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGMIXER: {
                    if("layout/room_dialog_mixer_0".equals(tag)) {
                        return new RoomSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_mixer is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGNEWORDER: {
                    if("layout/room_dialog_new_order_0".equals(tag)) {
                        return new InputPriceDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_new_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGNOTICE: {
                    if("layout/room_dialog_notice_0".equals(tag)) {
                        // Local id 29 gives a ConfirmDialogBinding for the tag
                        // "layout/room_dialog_notice_0".
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGONSEATMANAGER: {
                    if("layout/room_dialog_onseat_manager_0".equals(tag)) {
                        return new SeatManageMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_onseat_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGONSEATMODEL: {
                    if("layout/room_dialog_onseat_model_0".equals(tag)) {
                        return new PayChoiceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_onseat_model is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGORDERLIST: {
                    if("layout/room_dialog_order_list_0".equals(tag)) {
                        return new NewOrderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGOWNERSEFT: {
                    if("layout/room_dialog_owner_seft_0".equals(tag)) {
                        return new CountDownBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_owner_seft is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGPERSONALINFO: {
                    if("layout/room_dialog_personal_info_0".equals(tag)) {
                        // Local id 34 gives a UserProfileImpl for the tag
                        // "layout/room_dialog_personal_info_0".
                        return new UserProfileImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_personal_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGPK: {
                    if("layout/room_dialog_pk_0".equals(tag)) {
                        return new PunishmentDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_pk is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGPKMODELSWITCH: {
                    if("layout/room_dialog_pk_model_switch_0".equals(tag)) {
                        return new TitleSwitchDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_pk_model_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGRELATIONRESULT: {
                    if("layout/room_dialog_relation_result_0".equals(tag)) {
                        return new MatchResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_relation_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGREPORT: {
                    if("layout/room_dialog_report_0".equals(tag)) {
                        // Local id 38 gives a ReportDialogBinding for the tag
                        // "layout/room_dialog_report_0".
                        return new ReportDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGROOMBGEDIT: {
                    if("layout/room_dialog_room_bg_edit_0".equals(tag)) {
                        return new SaveListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_room_bg_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGROOMINFOEDIT: {
                    if("layout/room_dialog_room_info_edit_0".equals(tag)) {
                        return new EditNoticeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_room_info_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGSCREENMANAGER: {
                    if("layout/room_dialog_screen_manager_0".equals(tag)) {
                        return new CleanDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_screen_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGSEFT: {
                    if("layout/room_dialog_seft_0".equals(tag)) {
                        return new SeatCountDownBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_seft is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGSELECTGIFT: {
                    if("layout/room_dialog_select_gift_0".equals(tag)) {
                        // Local id 43 gives a UserListPanelBinding for the tag
                        // "layout/room_dialog_select_gift_0".
                        return new UserListPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_select_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGSORTMIC: {
                    if("layout/room_dialog_sort_mic_0".equals(tag)) {
                        return new ListPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_sort_mic is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGUSERSCORE: {
                    if("layout/room_dialog_user_score_0".equals(tag)) {
                        return new EmptyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_user_score is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGWEBVIEW: {
                    if("layout/room_dialog_webview_0".equals(tag)) {
                        return new WebDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMDIALOGWISHCOMETRUE: {
                    if("layout/room_dialog_wish_come_true_0".equals(tag)) {
                        // Local id 47 gives a UserCardBinding for the tag
                        // "layout/room_dialog_wish_come_true_0".
                        return new UserCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_dialog_wish_come_true is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMFRAGMENTGIFTPAGE: {
                    if("layout/room_fragment_gift_page_0".equals(tag)) {
                        return new RecyclerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_fragment_gift_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMFRAGMENTINVITEPAGE: {
                    if("layout/room_fragment_invite_page_0".equals(tag)) {
                        return new RecyclerOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_fragment_invite_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMMAKEAWISHLAYOUT: {
                    if("layout/room_make_a_wish_layout_0".equals(tag)) {
                        // This is the last case of the first switch, for local id 50; a matching
                        // tag yields a WishPanelImpl.
                        return new WishPanelImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_make_a_wish_layout is invalid. Received: " + tag);
                }
            }
        }
        // Only ids 51 to 59 get here: 0 fails both guards, and ids 1 to 50 have already returned
        // or thrown. For example, R.layout.room_wish_purchase_coin maps to 59, passes the first
        // guard, matches no case in the first switch and arrives here.
        if(localizedLayoutId > 50) {
            // The tag is read and null-checked again, since this block is written independently of
            // the first one; a null tag for ids 51 to 59 would already have thrown at the first
            // check.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Has cases for local ids 51 to 59, and each of them returns or throws just like the
            // cases in the first switch.
            switch(localizedLayoutId) {
                case  LAYOUT_ROOMMAKEAWISHPURCHASELAYOUT: {
                    if("layout/room_make_a_wish_purchase_layout_0".equals(tag)) {
                        // Local id 51 gives a MakeWishPurchaseBindingImpl for the tag
                        // "layout/room_make_a_wish_purchase_layout_0".
                        return new MakeWishPurchaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_make_a_wish_purchase_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMMAKEAWISHSELECTLAYOUT: {
                    if("layout/room_make_a_wish_select_layout_0".equals(tag)) {
                        return new WishItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_make_a_wish_select_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMMICSELECTPOPUP: {
                    if("layout/room_mic_select_popup_0".equals(tag)) {
                        // Local id 53 builds a ThreeTextBinding2, while id 55 below builds
                        // ThreeTextBinding; the two popups differ in both tag and class.
                        return new ThreeTextBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_mic_select_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMRELATIONSELECTPOPUP: {
                    if("layout/room_relation_select_popup_0".equals(tag)) {
                        return new RoomListAltBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_relation_select_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMRELATIONTIMEPOPUP: {
                    if("layout/room_relation_time_popup_0".equals(tag)) {
                        return new ThreeTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_relation_time_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMSELECTWISHGIFTDIALOG: {
                    if("layout/room_select_wish_gift_dialog_0".equals(tag)) {
                        // Local id 56 gives a NumberInputBinding for the tag
                        // "layout/room_select_wish_gift_dialog_0".
                        return new NumberInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_select_wish_gift_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMWISHCOINPURCHASESUCCESS: {
                    if("layout/room_wish_coin_purchase_success_0".equals(tag)) {
                        return new GoodsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_wish_coin_purchase_success is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMWISHOBTAINLAYOUT: {
                    if("layout/room_wish_obtain_layout_0".equals(tag)) {
                        // Local id 58 gives a RoomListDialogBinding for the tag
                        // "layout/room_wish_obtain_layout_0".
                        return new RoomListDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_wish_obtain_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMWISHPURCHASECOIN: {
                    if("layout/room_wish_purchase_coin_0".equals(tag)) {
                        // The last case, local id 59, gives a WishPurchaseCoinBindingImpl.
                        return new WishPurchaseCoinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_wish_purchase_coin is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
        // mapped id returns a binding or throws before this point.
        return null;
    }

    /**
     * Overload for a layout that inflates to several root views. Only the first view's tag is
     * checked, and no layout in this module has a case here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present when it is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view overload, so an unknown id again gives 0 and the
        // result is null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is inspected; the tags of the other views in the
            // array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A mapped layout whose first view has no tag throws here, just as in the
                // single-view overload.
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a mapped id with a tagged first view leaves it at once
            // and the method returns null at the end.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Turns a root-view tag string into the app's layout resource id by reading
     * InnerLayoutIdLookup, and returns 0 when there is no match.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0 without touching the map, which is the same result a missing key
            // gives.
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the stored id or falls back to 0. For example, "layout/room_dialog_pk_0" gives
        // R.layout.room_dialog_pk, and "layout/room_dialog_pk" without the suffix gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding variable by its id in InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, so 0 gives "_all" and any other id, such
        // as 5, gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on every call, holding seven newly built mappers from other modules and
     * libraries that this module depends on, among them the AndroidX base-adapters mapper, the one
     * in com.star.cosmo.wallet and three under com.tencent.qcloud.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity is 7, matching the seven add calls below, so the list does not grow while
        // it is filled. The list is freshly built, so the caller may change it without affecting
        // later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // The base-adapters mapper is added first, and the other six follow in the order written
        // here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
        result.add(new com.star.cosmo.wallet.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuikit.timcommon.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuikit.tuiconversation.DataBinderMapperImpl());
        return result;
    }
}
