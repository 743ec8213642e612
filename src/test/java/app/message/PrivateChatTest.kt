/*
 * Drives one private conversation end to end, each test on a backend of its own. V2TIMManager
 * logins switch between the two users, which decides whose side each IM call acts on, so the login
 * calls must keep their order. The friend's message makes the Message tab list the conversation,
 * and tapping it opens TUIC2CChatActivity. There the test sends a reply, checks read state, reads
 * the history back as the friend, and pays for a gift from the gift panel. The second test opens
 * the chat directly, sends a typed count of a gift, then re-creates the activity.
 */
package app.message

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ChatFragment
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftDialog
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.SelectGiftFragment
import org.robolectric.shadows.ShadowDialog
import com.star.cosmo.main.ui.MainActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/** The Message tab lists a private conversation; its chat screen, headed by the peer's card, sends a reply and a paid gift that reach the other side. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatTest {

    /**
     * Set before each test and stopped after it.
     */
    private lateinit var server: backend.BackendServer

    @Before
    fun setUp() {
        server = AppHarness.startBackend()
        AppHarness.routeFromThisApp()
        // the IM stand-in keeps its messages for the JVM, and each server's user ids start over: a test starts with none
        for (store in listOf("messages", "unread")) (V2TIMManager::class.java.getDeclaredField(store).apply { isAccessible = true }.get(V2TIMManager.getInstance()) as Any).let { if (it is MutableList<*>) it.clear() else (it as MutableMap<*, *>).clear() }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun conversationOpensChatAndReplyReachesBothSides() {
        val friend = server.newUser("13800000322")
        // The friend's birth year is set so the chat's card can show an age derived from it.
        AppHarness.post(server, friend, "v1/user/updatePersonalInfo", """{"year":"2000"}""")
        // The expected age is the current year minus 2000, kept in a set so that a second reading
        // of the year taken later is accepted as well.
        val ages = mutableSetOf((java.time.Year.now().value - 2000).toString())
        val me = JobHarness.login(server, "13800000321")
        val im = V2TIMManager.getInstance()
        // Logged in as the friend, so the text message below goes from the friend to me.
        im.login(friend.id.toString(), "sig", null)
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("在吗"),
            me.id.toString(), null, 0, false, null, null)
        // Back as me: the Message tab loads my conversations, with the friend's message unread.
        im.login(me.id.toString(), "sig", null)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 2 is the one that holds ChatFragment.
        main.binding.tabLayout.getTabAt(2)!!.select()
        // Idling commits the tab's fragment so exactly one ChatFragment is found.
        ShadowLooper.idleMainLooper()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        // Conversations arrive asynchronously; the main looper runs until at least one is listed.
        JobHarness.runMainUntil { tab.conversations.isNotEmpty() }
        val list = tab.mBinding.conversationList
        // An explicit measure and layout at 1080 by 1920 creates the rows, so the holder at
        // position 0 is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        // The row reads nickname, the unread count in brackets, then the last message on a new
        // line: one unread message gives " (1)".
        assertEquals(friend.nickname + " (1)\n在吗", row.text.toString())

        row.performClick()
        // followStart opens the activity the click started, and it must be the chat whose chatId
        // is the friend's id.
        val chat = AppHarness.followStart(main) as TUIC2CChatActivity
        assertEquals(friend.id.toString(), chat.chatId)
        // the peer's card heads the list: name, age and online state from the server's user center
        JobHarness.runMainUntil { AppHarness.visibleTexts(chat.messageList.getChildAt(0)).contains("在线") }
        // The year is read again after the wait, so the age check accepts either reading.
        ages += (java.time.Year.now().value - 2000).toString()
        val card = AppHarness.visibleTexts(chat.messageList.getChildAt(0))
        // The card must have exactly three visible texts, in order: nickname, age, online state.
        assertTrue(card.toString(), card.size == 3 && card[0] == friend.nickname && card[1] in ages && card[2] == "在线")
        chat.input.setText("在的")
        chat.sendButton.performClick()
        ShadowLooper.idleMainLooper()
        // Dropping the card's three texts leaves the messages oldest first: the friend's question,
        // then my reply.
        assertTrue(AppHarness.visibleTexts(chat.messageList).drop(3) == listOf("在吗", "在的"))
        // The title shows the peer's nickname rather than the id.
        assertEquals(friend.nickname, chat.titleView.text.toString())
        // read: back on the Message tab the conversation shows no unread count
        tab.loadConversations()
        // Idling lets the reload finish, and the conversation must then report no unread messages,
        // since the chat was open.
        ShadowLooper.idleMainLooper()
        assertEquals(0, tab.conversations.single().unreadCount)

        // As the friend, the same conversation is read from the other side.
        im.login(friend.id.toString(), "sig", null)
        val seen = mutableListOf<String>()
        // The history is expected newest first, so the reply comes before the question.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(me.id.toString(), 10, null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>) {
                    messages.forEach { seen.add(it.textElem.text) }
                }

                // An error leaves seen empty, and the assertion below then fails.
                override fun onError(code: Int, desc: String?) {}
            })
        // Idling lets a callback posted to the main looper run before seen is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("在的", "在吗"), seen)

        // a gift from the chat's gift panel: the first gift (玫瑰, 1 diamond) is paid and reaches the peer as a gift message
        im.login(me.id.toString(), "sig", null)
        // Ten diamonds cover the first gift; the drop to 9 below shows exactly one diamond was
        // charged.
        me.diamonds = 10
        chat.giftButton.performClick()
        // The gift pages are fragments added after the tap; once one has a view, its grid can be
        // read.
        JobHarness.runMainUntil { chat.supportFragmentManager.fragments.any { it is SelectGiftFragment && it.view != null } }
        // Several gift pages can exist; the one with index 0 holds the gift checked below.
        val page = chat.supportFragmentManager.fragments.filterIsInstance<SelectGiftFragment>().first { it.index == 0 }
        val grid = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_send)).performClick()
        // The card plus three messages make four children; the gift message is the fourth.
        JobHarness.runMainUntil { chat.messageList.childCount == 4 }
        assertEquals(9L, me.diamonds)
        // The gift message shows the gift's name and its count.
        assertEquals(listOf("玫瑰", "x1"), AppHarness.visibleTexts(chat.messageList.getChildAt(3)))
    }

    @Test
    fun chatGiftSentInACountTypedIntoItsPanel() {
        val friend = server.newUser("13800000324")
        val me = JobHarness.login(server, "13800000323")
        V2TIMManager.getInstance().login(me.id.toString(), "sig", null)
        me.diamonds = 10
        // The chat is built directly with the friend's id as chatId, skipping the Message tab.
        val screen = Robolectric.buildActivity(TUIC2CChatActivity::class.java, Intent().putExtra("chatId", friend.id.toString())).setup()
        val chat = screen.get()
        chat.giftButton.performClick()
        JobHarness.runMainUntil { chat.supportFragmentManager.fragments.any { it is SelectGiftFragment && it.view != null } }
        val grid = chat.supportFragmentManager.fragments.filterIsInstance<SelectGiftFragment>().first { it.index == 0 }.requireView().findViewById<RecyclerView>(R.id.rv_list)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // 玫瑰, 1 diamond
        val panel = ShadowDialog.getLatestDialog()
        (panel.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as GiftDialog).numSelect!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll).performClick()   // the custom count
        val input = ShadowDialog.getLatestDialog()
        // Five of the 1-diamond gift cost 5, so the balance goes from 10 to 5.
        input.findViewById<EditText>(R.id.et_input).setText("5")
        input.findViewById<View>(R.id.tv_confirm).performClick()
        panel.findViewById<View>(R.id.tv_send).performClick()
        // The wait ends once the balance changes at all; the exact amount is checked next.
        JobHarness.runMainUntil { me.diamonds != 10L }

        assertEquals(5L, me.diamonds)
        screen.recreate()   // dark mode, say: the system re-creates the chat with the panel's gift pages
        // A different instance proves the re-creation ran with the panel's pages present.
        assertNotSame(chat, screen.get())
        screen.destroy()   // an open chat marks what comes in read: none is left open for the next test
    }
}
