package app.room.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** From the room's message input a guest opens the loudspeaker and broadcasts, paid in diamonds when no use is free; the room shows it. */
@RunWith(RobolectricTestRunner.class)
public class RoomLoudspeakerTest extends RoomTestBase {

    BackendServer.User guest;
    RoomCommonActivity room;

    @Before
    public void setUp() throws Exception {
        BackendServer.User owner = server.newUser("13800000251");
        guest = server.newUser("13800000252");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(guest);
        room = RoomScreens.enter(RoomScreens.opener(), roomId);
    }

    /** The loudspeaker, opened from the message input's loudspeaker button. */
    LoudSpeakerDialog openLoudspeaker() {
        room.findViewById(R.id.tv_enter).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.iv_right).performClick();
        return shownLoudspeaker();
    }

    LoudSpeakerDialog shownLoudspeaker() {
        LoudSpeakerDialog[] speaker = new LoudSpeakerDialog[1];
        JobHarness.INSTANCE.runMainUntil(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof LoudSpeakerDialog && f.getView() != null) speaker[0] = (LoudSpeakerDialog) f;
            }
            return speaker[0] != null && editText(speaker[0].getView()) != null;
        });
        return speaker[0];
    }

    static EditText editText(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void guestBroadcastsFromTheRoomAndPaysForIt() {
        guest.diamonds = 150;
        LoudSpeakerDialog speaker = openLoudspeaker();
        editText(speaker.getView()).setText("大家好");
        speaker.getView().findViewById(R.id.tv_send).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> guest.diamonds != 150);
        assertEquals(50, guest.diamonds);
        // the server passes the broadcast on to the room: its row, the sender over the text, on the public screen
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).contains("大家好"));
        assertEquals(java.util.List.of(guest.nickname, "大家好"), RoomScreens.publicScreenTexts(room).subList(0, 2));
        // and the room's own loudspeaker floats in the middle of the room
        android.widget.TextView floating = room.findViewById(R.id.flv_small).findViewById(R.id.tv_msg);
        JobHarness.INSTANCE.runMainUntil(() -> floating.length() > 0);
        assertEquals("大家好", floating.getText().toString());
    }

    @Test
    public void anEmptyBroadcastIsNotSent() {
        guest.diamonds = 150;
        LoudSpeakerDialog speaker = openLoudspeaker();
        speaker.getView().findViewById(R.id.tv_send).performClick();
        assertEquals("请输入广播详情", ShadowToast.getTextOfLatestToast());
        assertEquals(150, guest.diamonds);
    }

    @Test
    public void aRecreatedLoudspeakerSendsWhatIsTypedOnItsPage() {
        guest.diamonds = 150;
        openLoudspeaker();
        room = top.symimi.mycy.AppHarness.recreated(room); // a rotation: the system re-creates the room, the dialog and its pages
        LoudSpeakerDialog speaker = shownLoudspeaker();
        editText(speaker.getView()).setText("大家好");
        speaker.getView().findViewById(R.id.tv_send).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).contains("大家好"));
        assertEquals(50, guest.diamonds);
        org.junit.Assert.assertTrue(RoomScreens.publicScreenTexts(room).contains("大家好")); // sent to the room the dialog saved
    }
}
