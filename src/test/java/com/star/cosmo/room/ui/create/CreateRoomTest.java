/*
 * Drives the room-creation screen end to end against the test backend: each test logs a user in,
 * opens the screen through its route with openScreen, fills the form with tap and pickCover,
 * presses start, and then checks what the server stored or which screen the app started next.
 * openScreen has to come first, because tap, list and pickCover all look up views inside the
 * fragment it returns. Started activities are read from the application's shadow queue, and each
 * read takes the intent off that queue, so a later lookup only sees starts that have not been
 * consumed yet. Results are read back either through the app's own ApiService or as raw JSON
 * posted to the same server.
 */
package com.star.cosmo.room.ui.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.net.ApiService;
import app.net.ServiceCreator;


import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.mine.Screens;

import room.create.CreateRoomFragment;
import room.create.CreatePartyRoomFragment;

import ui.picker.SelectWishGiftDialog;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The create-room screen, opened by its route as the "my room" shortcut opens it, creates the room with its wishes and opens it. */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomTest extends RoomTestBase {

    /**
     * Runs before every test, so each test finds the same config under this key whatever an
     * earlier test stored there.
     */
    @Before
    public void setUp() throws Exception {
        // the third-party settings the app keeps (COS bucket and region for the cover upload)
        com.tencent.mmkv.MMKV.defaultMMKV().encode("appconfig", "{\"Cos\":{\"dev_flag\":0,\"online\":{\"bucket\":\"cosmo-1250000000\","
                + "\"region\":\"ap-guangzhou\",\"cdn\":\"https://cosmo-1250000000.cos.ap-guangzhou.myqcloud.com\"}}}");
    }

    /** The screen as the shortcut's ARouter call starts it, on its tab (0 派对, 1 直播); waits until the page's category and background lists are shown. */
    private static CreateRoomFragment openScreen(int tab) {
        Application app = ApplicationProvider.getApplicationContext();
        // The route only records a start on the application shadow; nothing is shown until the
        // test builds the activity itself.
        ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation();
        // The route may resolve off the main thread, so the test polls until an intent is queued
        // instead of reading the queue at once.
        JobHarness.INSTANCE.runMainUntil(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CreateRoomActivity.class.getName(), started.getComponent().getClassName());
        // Building from the intent the route queued keeps any extras the route put on it; setup()
        // drives create, start and resume so the tab fragments attach.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(CreateRoomActivity.class, started).setup().get();
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        // A one-element array lets the polling lambda hand the found fragment out, since a lambda
        // may only capture effectively final locals.
        CreateRoomFragment[] page = new CreateRoomFragment[1];
        JobHarness.INSTANCE.runMainUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Tab 0 must show a CreatePartyRoomFragment and tab 1 a plain CreateRoomFragment;
                // the cast shows the party page is a subclass, and the exact class check keeps tab
                // 1 from matching it.
                if (f.getClass() == (tab == 0 ? CreatePartyRoomFragment.class : CreateRoomFragment.class)) page[0] = (CreateRoomFragment) f;
            }
            // Both lists need at least one child, meaning the categories and backgrounds have
            // loaded; otherwise a later tap would find no row to click.
            return page[0] != null && list(page[0], R.id.rv_list).getChildCount() > 0 && list(page[0], R.id.rv_list_bg).getChildCount() > 0;
        });
        return page[0];
    }

    private static RecyclerView list(Fragment page, int id) {
        // requireView throws if the fragment's view is gone, so this is only valid while the page
        // is shown.
        return page.requireView().findViewById(id);
    }

    /** Taps the row of the list once it is laid out. */
    private static void tap(Fragment page, int id, int position) {
        View root = page.requireActivity().getWindow().getDecorView();
        JobHarness.INSTANCE.runMainUntil(() -> {
            // A RecyclerView binds rows only during layout, and nothing here lays views out by
            // itself, so each poll measures the whole window at exactly 1080 by 1920 and lays it
            // out again.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return list(page, id).findViewHolderForAdapterPosition(position) != null;
        });
        // Clicking the row's itemView fires whatever listener the adapter set on the row.
        list(page, id).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Answers the album picker the cover button opened with one picture file, as the picker would. */
    private static void pickCover(CreateRoomFragment page) throws Exception {
        org.robolectric.Shadows.shadowOf(page.requireActivity().getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES); // the user lets the app read the pictures
        // The cover button starts the album picker for a result; that start is recorded on the
        // activity shadow, not run.
        page.requireView().findViewById(R.id.iv_pick).performClick();
        ShadowActivity host = Shadows.shadowOf(page.requireActivity());
        ShadowActivity.IntentForResult picker = host.getNextStartedActivityForResult();
        assertNotNull("album picker", picker);
        // An 8 by 8 PNG is written to the cache so the upload has a real image file to read.
        File file = new File(page.requireContext().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The answer carries the file both as a path list and as a Uri list under the picker's two
        // result keys.
        Intent data = new Intent()
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(java.util.List.of(file.getPath())))
                .putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(java.util.List.of(Uri.fromFile(file))));
        // The result is matched to the picker's own intent, so it reaches the caller that started
        // it.
        host.receiveResult(picker.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void ownerFillsTheFormAndTheNewRoomOpens() throws Exception {
        // Each test uses its own mobile number, so its user and rooms do not meet those of other
        // tests on the shared server.
        JobHarness.INSTANCE.login(server, "13800000141");
        // Tab 1 is the live page, whose rooms the server stores with service type 1.
        CreateRoomFragment page = openScreen(1);

        tap(page, R.id.rv_list_bg, 0);   // 星空
        tap(page, R.id.rv_list, 0);      // 交友
        ((EditText) page.requireView().findViewById(R.id.et_title)).setText("星空夜谈");
        ((EditText) page.requireView().findViewById(R.id.et_notice)).setText("欢迎来玩");
        pickCover(page);
        // The test goes on only once the view model's roomName holds a value, after the title and
        // cover steps above.
        JobHarness.INSTANCE.runMainUntil(() -> page.getViewModel().roomName.getValue() != null);
        // a wish: the wish list's add row opens the gift sheet; the gift picked goes on the list with the count typed
        page.giftAdapter.getFooterLayout().getChildAt(0).performClick();
        SelectWishGiftDialog sheet = Screens.waitFragment(page.requireActivity(), SelectWishGiftDialog.class);
        RecyclerView gifts = sheet.requireView().findViewById(R.id.rv_list);
        // The sheet is a separate window, so its list is measured on its own, with height AT_MOST
        // 1920, and laid out at the height it asked for.
        JobHarness.INSTANCE.runMainUntil(() -> {
            gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            gifts.layout(0, 0, 1080, gifts.getMeasuredHeight());
            return gifts.findViewHolderForAdapterPosition(0) != null;
        });
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) sheet.requireView().findViewById(R.id.et_input_num)).setText("5");
        sheet.requireView().findViewById(R.id.tv_confirm).performClick();
        // One gift picked with count 5 gives exactly one entry on the page's wish list.
        assertEquals(1, page.giftAdapter.getData().size());
        page.requireView().findViewById(R.id.tv_start).performClick();

        // The room id defaults to 0 when the extra is missing, which the next assertion rejects.
        int roomId = startedRoom().getIntExtra("extraRoomId", 0);
        assertTrue(roomId > 0);

        ApiService api = AppHarness.retrofit(server).create(ApiService.class);
        // The request body is the JSON object {"room_id": id}, as the app's own client sends it.
        okhttp3.RequestBody body = ServiceCreator.toJsonBody(new JSONObject().put("room_id", roomId));
        BaseResponse<RoomInfoBean> info = AppHarness.await((s, c) -> api.getRoomInfo(body, c));
        assertEquals("星空夜谈", info.getData().getRoom_name());
        assertEquals("欢迎来玩", info.getData().getNotice());
        assertEquals(1, info.getData().getRoom_category_id());
        // The first background row stands for room/bg/1.png on the server.
        assertEquals("room/bg/1.png", info.getData().getBg_path());
        // The stored cover path is passed as the failure message, so a failing run shows what was
        // stored.
        assertTrue(info.getData().getCover_path(), info.getData().getCover_path().endsWith(".png"));
        assertEquals(1, info.getData().getService_type());   // a live room, the service type of the screen's lists
        // The wish list is read from the raw JSON answer, posted as the owner to the same
        // endpoint.
        com.google.gson.JsonArray wishes = AppHarness.post(server, server.userByMobile("13800000141"), "v1/room/getRoomInfo", "{\"room_id\":" + roomId + "}")
                .getAsJsonObject("data").getAsJsonArray("wish_list");
        assertEquals(1, wishes.size());
        // The first gift of the sheet is stored as 玫瑰, with the count 5 typed into the sheet.
        assertEquals("玫瑰", wishes.get(0).getAsJsonObject().get("gift_name").getAsString());
        assertEquals(5, wishes.get(0).getAsJsonObject().get("wish_num").getAsInt());
    }

    /** The room screen the app starts next, past the album picker's start. */
    private static Intent startedRoom() {
        Application app = ApplicationProvider.getApplicationContext();
        // A one-element array carries the intent out of the polling lambda.
        Intent[] started = new Intent[1];
        JobHarness.INSTANCE.runMainUntil(() -> {
            // The empty loop drops every queued start that is not the room screen, such as the
            // album picker's, and stops at the room's intent or at an empty queue.
            while ((started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null
                    && !RoomCommonActivity.class.getName().equals(started[0].getComponent().getClassName())) { }
            // An empty queue keeps the poll going, so a room start that comes later is still
            // caught.
            return started[0] != null;
        });
        return started[0];
    }

    /** The 派对 page refuses an empty title, then makes a party room (service type 2, of its category 陪玩), which opens as its owner's party room. */
    @Test
    public void partyPageMakesAPartyRoom() throws Exception {
        JobHarness.INSTANCE.login(server, "13800000144");
        // Tab 0 is the party page.
        CreateRoomFragment page = openScreen(0);
        tap(page, R.id.rv_list_bg, 0);
        tap(page, R.id.rv_list, 0);      // 陪玩
        ((EditText) page.requireView().findViewById(R.id.et_notice)).setText("欢迎来玩");
        pickCover(page);
        JobHarness.INSTANCE.runMainUntil(() -> page.getViewModel().roomName.getValue() != null);
        // The first press has no title, so the screen must refuse and show the title toast.
        page.requireView().findViewById(R.id.tv_start).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(page.getString(R.string.room_create_toast_title), ShadowToast.getTextOfLatestToast());
        ((EditText) page.requireView().findViewById(R.id.et_title)).setText("派对夜");
        // The second press, now with a title, creates the room.
        page.requireView().findViewById(R.id.tv_start).performClick();

        // The room screen is built from the started intent, so it opens with the id the create
        // call returned.
        RoomCommonActivity room = Robolectric.buildActivity(RoomCommonActivity.class, startedRoom()).setup().get();
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.roomFragment(room) != null);
        // The creator enters as the room's owner, so the owner's fragment is shown.
        assertTrue(RoomScreens.roomFragment(room) instanceof room.roombase.coroutines.OwnerRoomFragment);
        // The room info checked is what the app loaded into its room manager on entering, not a
        // fresh server read.
        var info = app.room.RoomManager.getInstance().getRoomInfo();
        assertEquals("派对夜", info.getRoom_name());
        assertEquals(2, info.getService_type());
        assertEquals(3, info.getRoom_category_id());   // the home 派对 tab's category
    }

    @Test
    public void anOwnerWhoseLiveEndedFindsTheFormFilledWithTheirRoomAndOpensItAgain() throws Exception {
        JobHarness.INSTANCE.login(server, "13800000143");
        backend.BackendServer.User owner = server.userByMobile("13800000143");
        // The room is made and ended through the server directly, as if on another phone, so the
        // screen opens for an owner with an ended live.
        int roomId = AppHarness.post(server, owner, "v1/room/createRoom", "{\"room_name\":\"星空夜谈\",\"notice\":\"欢迎来玩\",\"cover_path\":\"room/cover.png\",\"room_category_id\":1,\"service_type\":1}")
                .getAsJsonObject("data").get("room_id").getAsInt();
        AppHarness.post(server, owner, "v1/room/destroyRoom", "{\"room_id\":" + roomId + "}");
        CreateRoomFragment page = openScreen(1);
        EditText title = page.requireView().findViewById(R.id.et_title);
        // The form fills from the server after the screen opens, so the test waits for the title
        // to appear.
        JobHarness.INSTANCE.runMainUntil(() -> title.getText().length() > 0);
        assertEquals("星空夜谈", title.getText().toString());
        assertEquals("欢迎来玩", ((EditText) page.requireView().findViewById(R.id.et_notice)).getText().toString());

        // Only a background is chosen; the category, title, notice and cover come from the earlier
        // room.
        tap(page, R.id.rv_list_bg, 0);
        page.requireView().findViewById(R.id.tv_start).performClick();
        Intent[] started = new Intent[1];
        // Any next start is taken here, so the room id it carries must be the old one: the room is
        // reopened, not made again.
        JobHarness.INSTANCE.runMainUntil(() -> (started[0] = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null);
        assertEquals(roomId, started[0].getIntExtra("extraRoomId", 0));
    }

    @Test
    public void startWithAMissingFieldNamesItAndCreatesNothing() throws Exception {
        JobHarness.INSTANCE.login(server, "13800000142");
        // Only a title is filled in; the background, category and cover are left empty.
        CreateRoomFragment page = openScreen(1);
        ((EditText) page.requireView().findViewById(R.id.et_title)).setText("星空夜谈");
        page.requireView().findViewById(R.id.tv_start).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast names the cover, so the cover is what the screen reports as missing here.
        assertEquals(page.getString(R.string.room_create_toast_cover), ShadowToast.getTextOfLatestToast());
        // A null next start shows that no room screen was opened.
        assertNull(Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }
}
