/*
 * Shows one gift or reward notice inside a room overlay. doTask hides both overlay views under the
 * parent held in viewRef, then picks one by the numeric type. It fills the chosen view with the
 * avatar, gift icon and text, and starts a RoomViewAnimator whose RoomViewCallback wraps this
 * task. Level badges arrive later through an asynchronous UserDataManager batch lookup, and each
 * reply is dropped once viewRef has been cleared. finishTask clears the view reference and the
 * click listener, which is what makes those late replies skip their work.
 */
package app.room

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.task2.BaseTask
import app.user.UserDataManager
import views.ViewUtils
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.getStringFromByte
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.view.RoomViewAnimator
import com.star.cosmo.room.view.floatscreen.FloatLouderView
import com.star.cosmo.room.view.floatscreen.MiddleFloatView
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import top.symimi.mycy.R

/**
 * type selects which layout branch doTask uses. In the fallback branch, giftIconUrl is shown as
 * message text rather than loaded as an image. diamondPrice is a per-unit value that gets
 * multiplied by count, and countListener receives senderId when the overlay is clicked.
 */
class GiftNoticeTask(
    val avatarUrl: String,
    val giftIconUrl: String,
    val count: Int,
    val senderName: String,
    val type: Int,
    viewParent: FrameLayout,
    val senderId: Int,
    val userId: Int,
    val receiverName: String?,
    val diamondPrice: Int?,
    val poolName: String?,
    val giftName: String?,
    var countListener: ((Int) -> Unit)?
) : BaseTask() {
    /**
     * The parent is held weakly so a queued or animating task does not keep the room layout alive;
     * asynchronous callbacks test get() before touching views.
     */
    val viewRef = WeakReference<View>(viewParent)
    // 辅助函数：添加带颜色的文本
    fun SpannableStringBuilder.appendColoredText(text: String, color: Int) {
        // The start offset is taken before appending, so the span covers only the new text: with
        // length 5 and "abc" appended, the color spans 5 to 8. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // later inserted at either edge uncolored.
        val start = length
        append(text)
        setSpan(ForegroundColorSpan(color), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    /**
     * Builds a single line in which the first argument and a trailing colon lead, then plain text,
     * the highlighted second argument, "x" plus the count, and a highlighted value with its unit.
     * For ("A", "B", 2, 20) the result reads "A: 获得Bx2价值20钻石", with B and "价值20钻石" colored.
     */
    fun buildRewardText(
        senderName: String,
        poolName: String,
        count: Int,
        diamondsValue: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        builder.append("$senderName: ")
        builder.append("获得")
        builder.appendColoredText(poolName, Color.parseColor("#EDC93B"))
        builder.append("x$count")

        builder.appendColoredText("价值", Color.parseColor("#EDC93B"))
        builder.appendColoredText( diamondsValue.toString(), Color.parseColor("#EDC93B"))
        builder.appendColoredText("钻石", Color.parseColor("#EDC93B"))


        return builder
    }

    /**
     * Runs the whole display for one notice: reset both views, fill the one chosen by type, attach
     * the click handler, then start the animation.
     */
    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        LogUtils.e("doTask-> $avatarUrl$taskId")
        // get() returns null once the parent has been collected or finishTask has cleared the
        // reference.
        val view = viewRef.get()

        val smallView = view?.findViewById<View>(R.id.flv_small) as FloatLouderView
        val mfv = view!!.findViewById<View>(R.id.mfv_gift) as MiddleFloatView

        // Both views are hidden first so that only the view chosen below ends up visible, whatever
        // a previous notice left on screen.
        ViewUtils.setVisible(smallView, false)
        ViewUtils.setVisible(mfv, false)
        // Type 0 shows the send label and count. Types 3 and 1 hide both and use buildRewardText.
        // Type 2001 builds its own sentence. Every other value falls back to the small scrolling
        // view.
        when (type) {
            0 -> {
                ViewUtils.setVisible(mfv, true)
                mfv.apply {
                    val img = findViewById<CircleImageView>(R.id.iv_avatar)
                    val imgGift = findViewById<ImageView>(R.id.iv_gift_icon)
                    val tvCount = findViewById<TextView>(R.id.tv_count)
                    val tvSender = findViewById<TextView>(R.id.tv_name_sender)
                    val tvReceiver = findViewById<TextView>(R.id.tv_name_receiver)
                    val personLevelTextView = findViewById<LevelTextView>(R.id.personalLevelText)
                    val anchorLevelTextView = findViewById<LevelTextView>(R.id.anchorLevelText)

                    ViewUtils.setVisible(tvCount, true)
                    ViewUtils.setVisible(mfv.findViewById<TextView>(R.id.iv_send), true)
                    // 调用资料获取方法
                    val uidList = arrayListOf<String>()
                    // The lookup uses userId, not senderId, so the level badges describe that
                    // user.
                    uidList.add(userId.toString())
                    // The reply can arrive after doTask returns, possibly after the task has
                    // finished, so the views captured here are only touched after the viewRef
                    // check.
                    UserDataManager.getInstance().getBatchUsersData(
                        uidList,
                        callback = { users ->
                            val user = users.find { it.userId == userId.toString() }
                            // A reply that lands after this task has finished no longer owns the views.
                            if (user != null && viewRef.get() != null) {
                                // bindLevels parses strings with toLong and toInt, which throw on
                                // non-numeric data; catching here keeps a bad profile from
                                // breaking the notice.
                                try {
                                    // 直接更新等级显示
                                    bindLevels(user, personLevelTextView, anchorLevelTextView)
                                }catch (e:Exception){
                                    e.printStackTrace()
                                    LogUtils.i(e.printStackTrace())
                                }
                            }
                        },
                        flush = false // 根据需求控制是否强制刷新
                    )
                    // Coil's load starts an asynchronous image request, so the image appears after
                    // the text is already set.
                    img.load(avatarUrl)
                    imgGift.load(giftIconUrl)
                    tvSender.text = senderName
                    // A missing receiver name becomes empty text.
                    tvReceiver.text = receiverName ?: ""
                    // The count is shown with a space, for example "x 5".
                    tvCount.text = "x $count"
                }
            }
            3 -> {
                ViewUtils.setVisible(mfv, true)
                mfv.apply {
                    val img = findViewById<CircleImageView>(R.id.iv_avatar)
                    val imgGift = findViewById<ImageView>(R.id.iv_gift_icon)
                    val tvCount = findViewById<TextView>(R.id.tv_count)
                    val tvSender = findViewById<TextView>(R.id.tv_name_sender)
                    val tvReceiver = findViewById<TextView>(R.id.tv_name_receiver)
                    val personLevelTextView = findViewById<LevelTextView>(R.id.personalLevelText)
                    val anchorLevelTextView = findViewById<LevelTextView>(R.id.anchorLevelText)

                    // 隐藏引用按钮
                    ViewUtils.setVisible(mfv.findViewById<TextView>(R.id.iv_send), false)
                    ViewUtils.setVisible(tvCount, false)
                    // 调用资料获取方法
                    val uidList = arrayListOf<String>()
                    uidList.add(userId.toString())
                    UserDataManager.getInstance().getBatchUsersData(
                        uidList,
                        callback = { users ->
                            val user = users.find { it.userId == userId.toString() }
                            if (user != null && viewRef.get() != null) {
                                try {
                                    // 直接更新等级显示
                                    bindLevels(user, personLevelTextView, anchorLevelTextView)
                                }catch (e:Exception){
                                    e.printStackTrace()
                                    LogUtils.i(e.printStackTrace())
                                }
                            }
                        },
                        flush = false // 根据需求控制是否强制刷新
                    )
                    img.load(avatarUrl)
                    imgGift.load(giftIconUrl)
                    val pool = poolName ?: ""
                    val gift = giftName ?: ""
                    // The pool name fills buildRewardText's leading slot and the gift name fills
                    // its highlighted slot. The value is price times count: 50 and 3 give 150, and
                    // a null diamondPrice gives 0.
                    val builder = buildRewardText(pool, gift, count, diamondPrice?.times(count) ?: 0)
                    tvSender.text = senderName
                    // The receiver field carries the spanned reward sentence, so its colors come
                    // through.
                    tvReceiver.text = builder
                    tvCount.text = "x $count"
                    ViewUtils.setVisible(tvCount, false)
                }
            }
            2001 -> {
                ViewUtils.setVisible(mfv, true)
                mfv.apply {
                    val img = findViewById<CircleImageView>(R.id.iv_avatar)
                    val imgGift = findViewById<ImageView>(R.id.iv_gift_icon)
                    val tvCount = findViewById<TextView>(R.id.tv_count)
                    val tvSender = findViewById<TextView>(R.id.tv_name_sender)
                    val tvReceiver = findViewById<TextView>(R.id.tv_name_receiver)
                    val personLevelTextView = findViewById<LevelTextView>(R.id.personalLevelText)
                    val anchorLevelTextView = findViewById<LevelTextView>(R.id.anchorLevelText)

                    ViewUtils.setVisible(mfv.findViewById<TextView>(R.id.iv_send), false)
                    ViewUtils.setVisible(tvCount, false)
                    // 调用资料获取方法
                    val uidList = arrayListOf<String>()
                    uidList.add(userId.toString())
                    UserDataManager.getInstance().getBatchUsersData(
                        uidList,
                        callback = { users ->
                            val user = users.find { it.userId == userId.toString() }
                            if (user != null && viewRef.get() != null) {
                                try {
                                    // 直接更新等级显示
                                    bindLevels(user, personLevelTextView, anchorLevelTextView)
                                }catch (e:Exception){
                                    e.printStackTrace()
                                    LogUtils.i(e.printStackTrace())
                                }
                            }
                        },
                        flush = false // 根据需求控制是否强制刷新
                    )
                    img.load(avatarUrl)
                    imgGift.load(giftIconUrl)

                    val pool = poolName ?: ""
                    val gift = giftName ?: ""
                    // A null price gives 0 rather than skipping the value, so the parenthesized
                    // amount is always shown.
                    val value = diamondPrice?.times(count) ?: 0
                    // With sender "A", pool "P", gift "G", count 2 and value 40 this reads
                    // "恭喜A在P彩蛋中获得礼物Gx2(40钻石)". The sender takes one highlight color, and the gift
                    // and the parenthesized value take the other.
                    val rewardBuilder = SpannableStringBuilder().apply {
                        append("恭喜")
                        appendColoredText(senderName, Color.parseColor("#37D1F0"))
                        append("在${pool}彩蛋中获得礼物")
                        appendColoredText(gift, Color.parseColor("#EDC93B"))
                        // A count of 1 omits the multiplier, so a single gift reads
                        // "恭喜A在P彩蛋中获得礼物G(…)".
                        if (count > 1) append("x$count")
                        appendColoredText("(", Color.parseColor("#EDC93B"))
                        appendColoredText(value.toString(), Color.parseColor("#EDC93B"))
                        appendColoredText("钻石", Color.parseColor("#EDC93B"))
                        appendColoredText(")", Color.parseColor("#EDC93B"))
                    }
                    tvSender.text = senderName
                    tvReceiver.text = rewardBuilder
                    tvCount.text = "x $count"
                    ViewUtils.setVisible(tvCount, false)
                }
            }
            // Fills the view the same way as type 3, except that in the callback the try also
            // covers the user search.
            1 -> {
                ViewUtils.setVisible(mfv, true)
                mfv.apply {
                    val img = findViewById<CircleImageView>(R.id.iv_avatar)
                    val imgGift = findViewById<ImageView>(R.id.iv_gift_icon)
                    val tvCount = findViewById<TextView>(R.id.tv_count)
                    val tvSender = findViewById<TextView>(R.id.tv_name_sender)
                    val tvReceiver = findViewById<TextView>(R.id.tv_name_receiver)
                    val personLevelTextView = findViewById<LevelTextView>(R.id.personalLevelText)
                    val anchorLevelTextView = findViewById<LevelTextView>(R.id.anchorLevelText)

                    // 隐藏引用按钮
                    ViewUtils.setVisible(mfv.findViewById<TextView>(R.id.iv_send), false)
                    ViewUtils.setVisible(tvCount, false)
                    // 调用资料获取方法
                    val uidList = arrayListOf<String>()
                    uidList.add(userId.toString())
                    UserDataManager.getInstance().getBatchUsersData(
                        uidList,
                        callback = { users ->
                            try {
                                // The search sits inside the try here, unlike the other branches,
                                // so a failure while matching users is logged as well.
                                val user = users.find { it.userId == userId.toString() }
                                if (user != null && viewRef.get() != null) {
                                    // 直接更新等级显示
                                    bindLevels(user, personLevelTextView, anchorLevelTextView)
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                                LogUtils.i(e.printStackTrace())
                            }
                        },
                        flush = false // 根据需求控制是否强制刷新
                    )
                    img.load(avatarUrl)
                    imgGift.load(giftIconUrl)
                    val pool = poolName ?: ""
                    val gift = giftName ?: ""
                    val builder = buildRewardText(pool, gift, count, diamondPrice?.times(count) ?: 0)
                    tvSender.text = senderName
                    tvReceiver.text = builder
                    tvCount.text = "x $count"
                    ViewUtils.setVisible(tvCount, false)
                }
            }

            else -> {
                // The small view shows the sender name with a colon and uses giftIconUrl as the
                // message text.
                ViewUtils.setVisible(smallView, true)
                smallView.apply {
                    val img = findViewById<CircleImageView>(R.id.iv_avatar)
                    val tvName = findViewById<TextView>(R.id.tv_name)
                    val tvMsg = findViewById<TextView>(R.id.tv_msg)

                    img.load(avatarUrl)
                    tvName.text = "$senderName:"
                    tvMsg.text = giftIconUrl
                    // Selecting the TextView lets it scroll when its layout uses marquee
                    // ellipsizing.
                    tvMsg.isSelected = true
                }
            }
        }

        // The listener is set on the whole parent, not only the visible view, and it reads
        // countListener when clicked; once finishTask has nulled it, clicks do nothing.
        view.setOnClickListener {
            countListener?.invoke(senderId)
        }

        try {
            // The callback is given this task, so the animator's lifecycle can be tied back to it.
            val animator = RoomViewAnimator(
                view,
                RoomViewCallback(this)
            )
            animator.animator.start()
        } catch (e: MalformedURLException) {
            // Only MalformedURLException is caught; any other exception from building or starting
            // the animator propagates out of doTask.
            e.printStackTrace()
        }
    }

    /**
     * After this, pending user lookups find get() returning null and skip bindLevels, and the
     * listener lambda drops its reference.
     */
    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.e("finishTask-> $taskId")
        viewRef.clear()
        countListener = null
    }

    /**
     * Reads level data from the user's customInfo. The personal badge gets userLevel with
     * "UserAct" as experience, and the anchor badge gets "level" with "IsActive" as experience.
     * For example, userLevel 5 and UserAct "1200" produce personal level 5 with exp 1200.
     */
    private fun bindLevels(
        user: TRTCVoiceRoomDef.UserInfo,
        personalLevelText: LevelTextView,
        anchorLevelText: LevelTextView,
    ) {
        // A missing customInfo yields "0", so every parsed field defaults to zero rather than
        // null.
        val userAct = user.customInfo?.let {
            it.getStringFromByte(

                "UserAct"
            )
        } ?: "0"
        // A non-numeric string throws NumberFormatException here, which the calling lambdas catch.
        val exp = userAct.toLong()
        val userLevel = user.userLevel
        val isActive = user.customInfo?.let {
            it.getStringFromByte(

                "IsActive"
            )
        } ?: "0"
        // This is parsed as a Long and then narrowed with toInt for setLevel, like the experience
        // value above.
        val active = isActive.toLong()
        val level = user.customInfo?.let {
            it.getStringFromByte(

                "level"
            )
        } ?: "0"
        // The anchor level comes from customInfo, while the personal level comes from the typed
        // userLevel field.
        val level1 = level.toInt()
        // 更新个人等级（普通类型）
        personalLevelText.setLevel(
            type = 0, // 普通等级
            level = userLevel.toInt(), // 从用户信息获取
            exp = exp.toInt() // 经验值
        )

        // 更新主播等级（主播类型）
        anchorLevelText.setLevel(
            type = 1, // 主播等级
            level = level1.toInt(), // 从用户信息获取
            exp = active.toInt() // 经验值
        )

    }
}
