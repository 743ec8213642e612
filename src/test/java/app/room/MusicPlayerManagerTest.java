package app.room;

import static org.junit.Assert.assertEquals;

import app.room.dialog.RoomGiftSendTest;

import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.room.bean.MusicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.AppHarness;

/** Job 26: the background-music player loads the room's music list page by page and hands each page to its listener. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerManagerTest {

    @Test
    public void musicListPageLoadsIntoPlayerAndListener() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            RoomGiftSendTest.loggedInRepository(server, server.newUser("13800000026"));
            MusicPlayerManager player = new MusicPlayerManager();
            List<MusicBean> pages = new ArrayList<>();
            player.setListener(new MusicPlayerListener() {
                @Override public void onPlaylistChanged(ArrayList list) { }
                @Override public void onMusicChanged(MusicBean musicBean) { pages.add(musicBean); }
                @Override public void onProgressUpdate(Long l) { }
                @Override public void onDurationUpdate(Long l) { }
                @Override public void onComplete() { }
                @Override public void onPause() { }
                @Override public void onStart() { }
            });
            int firstPage = player.getPage();
            player.obtainMusicBean(false);
            AppHarness.idleUntil(() -> player.getMusicList().size() == 3);

            assertEquals(3, player.getMusicList().size());
            assertEquals("晴天", player.getMusicList().get(0).getMusic_name());
            assertEquals("music/1.mp3", player.getMusicList().get(0).getMusic_path());
            assertEquals(1, pages.size());
            assertEquals(true, pages.get(0).is_ended());
            assertEquals(firstPage + 1, player.getPage());
        } finally {
            LoginManager.getInstance().logout();
            server.stop();
        }
    }
}
