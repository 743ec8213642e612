/*
 * Shows a bottom-sheet profile card for the user on a room seat. onCreate reads the seat, the user
 * id and a JSON gift-wall map from the fragment arguments, so these must be set before the
 * fragment is created. onViewCreated then draws decorations from that map, wires the buttons, and
 * starts a coroutine that fetches the profile from RoomCommonRepository and fills the binding and
 * the gift-wall adapter. A relationship load also runs, but only when the seat carries a user id.
 * Both coroutines run in the fragment's lifecycleScope, so they stop when the fragment is
 * destroyed.
 */
package app.room.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import androidx.lifecycle.lifecycleScope
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import app.databinding.UserProfileBinding
import app.room.ui.GiftWallAdapter
import app.room.DecorationManager
import app.room.RoomManager
import app.dialog.ActionClickListener
import app.dialog.DialogClickHandler
import app.guild.GuildActionClickListener
import room.create.ThirdRankClickListener
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.GsonUtils
import views.setOnClick
import views.setVisible
import toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.CommonKt.loadActLab
import com.star.cosmo.common.ktx.loadSvga
import top.symimi.mycy.R

class VoiceRoomPersonalDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; loadOtherUserInfo writes into it, so that method must only run after
     * the view exists.
     */
    lateinit var binding: UserProfileBinding

    /**
     * Created in onCreate; if it were null, loadOtherUserInfo would get a null response and take
     * its error branch.
     */
    var apiService : RoomCommonRepository?= null
    /**
     * Holds the last successful profile and stays null until a fetch returns code 200.
     */
    var otherUserInfo: OtherUserInfo? = null
    lateinit var adapter: GiftWallAdapter
    /**
     * Parsed from the "map" argument; it stays empty when that argument is absent or fails to
     * parse, and both DecorationManager lookups then receive the empty map.
     */
    var giftWall = mapOf<Int,Long>()
    lateinit var roomInfo: RoomInfoBean
    lateinit var seat: SeatBean
    lateinit var userNum: String


    var seatCallback: ((SeatBean) -> Unit)? = null


    companion object {
        const val ZERO = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        apiService = RoomCommonRepository(requireContext())
        roomInfo = RoomManager.getInstance().getRoomInfo()
        // On API 33 and above the seat comes from SeatBundleKt; below that it is read as a
        // Serializable under "seatBean". A missing seat throws on either path, through !! on the
        // first and through the non-null cast on the second.
        seat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { SeatBundleKt.getSeatBean(it) as SeatBean? }!!
        } else {
            arguments?.getSerializable("seatBean") as SeatBean
        }
        // The "userid" argument is required, because !! throws when it is absent.
        userNum = arguments?.getString("userid")!!
        try {
            // The TypeToken carries the generic Map<Int, Long> type, so Gson builds Int keys and
            // Long values instead of a raw map.
            val mapType = object : TypeToken<Map<Int, Long>>(){}.type
            arguments?.getString("map")?.let {
                giftWall = GsonUtils.getGson().fromJson<Map<Int, Long>>(it, mapType)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_personal_info, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and must exist before loadOtherUserInfo fills it after a
        // successful fetch.
        adapter = GiftWallAdapter(arrayListOf())
        binding.rvGiftwall.adapter = adapter;
        // The SVGA animation plays only when a decoration with a non-null animation path comes
        // back for this gift-wall map.
        DecorationManager.getInstance().copyFormCacheData(giftWall) { decoration ->
            decoration?.animation_path?.let {
                loadSvga(it, binding.svgaView)
            }
        }

        DecorationManager.getInstance().getCustomLab(giftWall) { custom ->
            custom?.goods_image?.let { binding.glLabel.setCustomLab(it) }
        }
        // The label is loaded here from the argument id, and loaded again after the fetch with the
        // id the server returns.
        loadActLab(userNum, binding.glLabel)

        binding.closeIcon.setOnClickListener(ActionClickListener(this,4))
        binding.atSomeoneText.setOnClickListener(DialogClickHandler(this, 3))
        binding.sendGiftText.setOnClickListener(GuildActionClickListener(this, 2))
        binding.chatText.setOnClickListener(SeatActionClickListener(this, 1))
        binding.goPersonalText.setOnClickListener(ProfileClickListener(this, 1))
        binding.followText.setOnClickListener(ThirdRankClickListener(this, 2))
        binding.relationLayout.setOnClickListener(PersonalDialogClickListener(this,0))
        binding.moreIcon.setOnClickListener(app.room.dialog.ActionClickListener(this, 0))
        // The avatar and the light-on view both pass the seat's user id as "extraCommon"; a null
        // id is sent as 0.
        binding.imgHead.setOnClick {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", seat.userId?.toInt()?:0)
                .navigation(requireActivity())
        }

        binding.lighton.setOnClick{
                ARouter.getInstance().build("/module_main/GiftWallActivity")
                    .withInt("extraCommon", seat.userId?.toInt()?:0)
                    .navigation(requireActivity())
        }
        // The fetch uses userNum from the arguments, not seat.userId.
        loadOtherUserInfo(userNum)
        if (seat.userId != null) {
            lifecycleScope.launch {
                RelationshipLoader(this@VoiceRoomPersonalDialog).load()
            }
        }
    }

    fun loadOtherUserInfo(userId:String) {
        lifecycleScope.launch {
            // userId must be a decimal integer string, because String.toInt throws otherwise.
            val response = apiService?.getOtherUserInfo(userId.toInt())
            // Only code 200 fills the view; any other code, or a null response, shows the response
            // message as a toast.
            if(response?.code == 200){
                val data = response.data
                otherUserInfo = data
                data?.let {

                    with(binding) {
                        imgHead.load(it.avatar) {
                            size(
                                SizeUtils.dp2px(80f),
                                SizeUtils.dp2px(80f)
                            )
                        }
                        nameText.text = it.nickname
                        // A null or empty signature falls back to a fixed placeholder text.
                        name2Text.text =
                            if (it.privateSign.isNullOrEmpty()) "这家伙很懒，什么也没留下" else it.privateSign
                        // An attention value of 10 or 20 selects the unfollow icon; any other
                        // value, for example 0, selects the follow icon.
                        followText.setBackgroundResource(if(it.attention == 10 || it.attention == 20) R.mipmap.common_person_unfollow_icon else R.mipmap.common_person_follow_icon)

                        val userNumber = it.userNumber
                        val isPrettyNumber = it.isPrettyNumber
                        // 判断是否为靓号
                        prettyNumLabel.updateLabel(userNumber, isPrettyNumber, 11, -1)


                        val guildInfo = it.guildInfo
                        // The guild name view is shown only when the name is non-empty.
                        tvGuildName.setVisible(guildInfo.guildName.isNotEmpty())
                        tvGuildName.text = guildInfo.guildName

                        loadActLab(it.userId.toString(), glLabel)

                        // Level numbers come from the seat, while sex, age and noble data come
                        // from the fetched profile. A failed conversion skips only setUserLevels,
                        // so the gift wall below is still filled.
                        try {
                            //层级标签
                            val userlevel = seat.userLevel.first.toLong()
                            //经验值
                            val userexp = seat.userLevel.second.toInt()
                            //主播层级
                            val anchorlevel = seat.anchorLevel.first.toLong()
                            //主播经验值
                            val anchorexp = seat.anchorLevel.second.toInt()
                            //贵族等级
                            val nobleLevel = it.nobleLevel
                            //到期时间
                            val endTime = it.nobleEndTime
                            //新用户时间(24小时)
                            val registerStatus = it.createTime + 86400 > System.currentTimeMillis() / 1000

                            // registerStatus is true while createTime, in seconds, is less than
                            // 86400 seconds before now. For example, createTime 1,000,000 gives
                            // true at 1,050,000 and false at 1,100,000.
                            glLabel.setUserLevels(
                                it.sex,
                                it.age,
                                registerStatus,
                                anchorexp,
                                userexp,
                                anchorlevel,
                                userlevel,
                                nobleLevel,
                                endTime
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogUtils.e(e.printStackTrace())
                        }
                        //用户礼物墙
                        this@VoiceRoomPersonalDialog.adapter.setList(it.giftWall)
                    }
                }
            }else{
                ToastUtils.show(response?.msg)
            }
        }



    }
}
