package stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The private chat stand-in: a message sent shows in both sides' conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatStandInTest {

    private static ActivityController<TUIC2CChatActivity> open(String chatId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TUIC2CChatActivity.class).putExtra("chatId", chatId);
        ActivityController<TUIC2CChatActivity> c = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void aMessageSentShowsOnBothSides() {
        V2TIMManager.getInstance().login("501", "", null);
        ActivityController<TUIC2CChatActivity> mine = open("502");
        mine.get().input.setText("你好");
        mine.get().sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mine.get().messageList.getChildCount());
        assertEquals("", mine.get().input.getText().toString());
        mine.destroy();

        V2TIMManager.getInstance().login("502", "", null);
        TUIC2CChatActivity theirs = open("501").get();
        assertEquals("你好", ((TextView) theirs.messageList.getChildAt(0)).getText().toString());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        V2TIMManager.getInstance().login("503", "", null);
        TUIC2CChatActivity chat = open("504").get();
        chat.input.setText("  ");
        chat.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, chat.messageList.getChildCount());
    }
}
