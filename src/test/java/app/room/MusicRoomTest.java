/*
 * Drives a room owner from the room menu into the music screen and the mixer sheet, using the test
 * backend held in the inherited server field. Each test creates the room on the server, logs the
 * owner in and then enters, so the room screen loads that room as the owner sees it. The music
 * test catches the intent the menu's tap produces and builds the music activity from it, lays the
 * list out so rows bind, and checks the player and its button. The mixer test flips two switches,
 * closes the sheet and reopens it to check that both states were kept.
 */
package app.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import androidx.appcompat.widget.SwitchCompat;

import app.room.dialog.MixerSettingsDialog;
import app.room.dialog.RoomConfigDialog;

import backend.BackendServer;

import com.star.cosmo.room.ui.music.MusicRoomActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The owner opens the music screen from the room menu, plays a track of the server's list and pauses it; the mixer. */
@RunWith(RobolectricTestRunner.class)
public class MusicRoomTest extends RoomTestBase {

    @Test
    public void ownerPlaysAndPausesATrackFromTheRoomMenu() throws Exception {
        BackendServer.User owner = server.newUser("13800000261");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(owner);
        // The owner is logged in before entering, so the room screen opens as its owner and the
        // menu offers the player and mixer entries the tests tap.
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        room.findViewById(R.id.iv_menu).performClick();
        RoomConfigDialog menu = RoomScreens.awaitDialog(room, RoomConfigDialog.class);
        menu.requireView().findViewById(R.id.tv_room_player).performClick();
        // Robolectric records the started intent on the shadow application instead of starting the
        // activity, so the loop polls for it; the one-slot array lets the lambda store the intent,
        // since it may only capture effectively final locals.
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        JobHarness.INSTANCE.runMainUntil(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MusicRoomActivity.class.getName(), started[0].getComponent().getClassName());
        // Built from the captured intent, so the music screen gets whatever extras the room put
        // in.
        MusicRoomActivity music = Robolectric.buildActivity(MusicRoomActivity.class, started[0]).setup().get();

        RecyclerView list = music.findViewById(R.id.rv_list);
        View root = music.getWindow().getDecorView();
        // Nothing lays the window out by itself here: measuring and laying out the decor at
        // 1080x1920 on each poll makes the RecyclerView bind rows, so a holder at position 1
        // exists only once the track list has arrived.
        JobHarness.INSTANCE.runMainUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        assertTrue(AppHarness.visibleTexts(root).contains("小幸运"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // 加载中... shows until the track starts
        music.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(music.getSupportFragmentManager().findFragmentByTag("LoadingFragmentDialog"));
        JobHarness.INSTANCE.runMainUntil(() -> music.getSupportFragmentManager().findFragmentByTag("LoadingFragmentDialog") == null);
        assertNull(music.getSupportFragmentManager().findFragmentByTag("LoadingFragmentDialog"));
        // The player's index reaches 1, the position of the tapped row, only once playback has
        // started.
        JobHarness.INSTANCE.runMainUntil(() -> MusicPlayerManager.Companion.getInstance().currentIndex == 1);
        // The player comes from a shared instance on the companion, so these checks read the same
        // player the screen drives.
        MusicPlayerManager player = MusicPlayerManager.Companion.getInstance();
        assertEquals("小幸运", player.getMusicList().get(player.currentIndex).getMusic_name());
        assertFalse(player.isPaused());
        TextView play = music.findViewById(R.id.tv_play);
        assertEquals("暂停", String.valueOf(play.getText()));

        // No looper run happens between the click and the checks, so the pause and the button text
        // change inside the click itself.
        play.performClick();
        assertTrue(player.isPaused());
        assertEquals("播放", String.valueOf(play.getText()));
    }

    @Test
    public void ownerTurnsOnTheEarMonitorAndMutesTheOthersInTheMixer() throws Exception {
        BackendServer.User owner = server.newUser("13800000262");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        View mixer = openMixer(room).requireView();
        SwitchCompat earMonitor = mixer.findViewById(R.id.sc_earphone);
        SwitchCompat muteOthers = mixer.findViewById(R.id.sc_mute_all);
        // Both switches start off, so finding them on after reopening shows the clicks took effect
        // rather than a default.
        assertFalse(earMonitor.isChecked());
        assertFalse(muteOthers.isChecked());
        earMonitor.performClick();
        muteOthers.performClick();
        // Dismissing and idling the main looper lets the sheet's dismissal complete before the
        // menu is opened again.
        RoomScreens.dialog(room, MixerSettingsDialog.class).dismiss();
        ShadowLooper.idleMainLooper();

        // opened again, the mixer shows the room's sound as it was left
        View again = openMixer(room).requireView();
        // The reopened sheet must read back the states the first sheet set.
        assertTrue(((SwitchCompat) again.findViewById(R.id.sc_earphone)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.sc_mute_all)).isChecked());
    }

    /** The mixer sheet, opened from the room menu's 调音 entry. */
    static MixerSettingsDialog openMixer(RoomCommonActivity room) {
        room.findViewById(R.id.iv_menu).performClick();
        RoomScreens.awaitDialog(room, RoomConfigDialog.class).requireView().findViewById(R.id.tv_room_mixer).performClick();
        // Runs the mixer entry's click work so the sheet it shows can be awaited.
        ShadowLooper.idleMainLooper();
        return RoomScreens.awaitDialog(room, MixerSettingsDialog.class);
    }
}
