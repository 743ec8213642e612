package com.star.cosmo.room.ui.roombase

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.room.RoomManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.event.FirstChargeBean
import com.star.cosmo.room.service.RoomForegroundService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import room.roombase.coroutines.getRoomInfo
import room.roombase.coroutines.LiveRoomFragment
import room.roombase.coroutines.OwnerRoomFragment
import room.roombase.coroutines.VoiceRoomFragment

/**
 * The room screen: loads the info of the room in extraRoomId ([RoomCommonViewModel]), hands it to
 * [RoomManager] (the room fragments read it there) and hosts the room fragment for it (the room id
 * goes on to the fragment). Service type 1 is the live room
 * ([RoomBaseActivity]); service type 2 is the big-head room ([OwnerRoomFragment] for its owner,
 * [PaipaiRoomFragment] for others); any other room is a voice room ([LiveRoomFragment] for its
 * owner, [VoiceRoomFragment] for others). While a room is open, [RoomForegroundService] keeps the
 * app in the foreground (EnterRoomHelper.exitLastRoom stops it).
 */
@Route(path = "/module_room/RoomCommonActivity")
class RoomCommonActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** A room fragment that hides its first-charge offer once the user has taken it. */
    interface FirstChargeListener {
        fun onFirstChargeBean(bean: FirstChargeBean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.primary })
        val roomId = intent.getIntExtra("extraRoomId", 0)
        val viewModel = ViewModelProvider(this)[RoomCommonViewModel::class.java]
        viewModel.roomInfo.observe(this) { info ->
            RoomManager.holder.getInstance().roomInfo = info
            if (supportFragmentManager.findFragmentById(android.R.id.primary) == null) {
                val fragment = roomFragment()
                fragment.arguments = Bundle().apply { putInt("extraRoomId", roomId) }
                supportFragmentManager.beginTransaction().replace(android.R.id.primary, fragment).commit()
            }
        }
        if (savedInstanceState == null) {
            viewModel.viewModelScope.launch { viewModel.getRoomInfo(roomId) }
        }
        EventBus.getDefault().register(this)
        startService(Intent(this, RoomForegroundService::class.java))
    }

    private fun roomFragment(): Fragment {
        val manager = RoomManager.holder.getInstance()
        val owner = manager.isSelfOwner()
        return when (manager.getRoomInfo().service_type) {
            1 -> RoomBaseActivity()
            2 -> if (owner) OwnerRoomFragment() else PaipaiRoomFragment()
            else -> if (owner) LiveRoomFragment() else VoiceRoomFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstChargeBean(bean: FirstChargeBean) {
        (supportFragmentManager.findFragmentById(android.R.id.primary) as? FirstChargeListener)?.onFirstChargeBean(bean)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
