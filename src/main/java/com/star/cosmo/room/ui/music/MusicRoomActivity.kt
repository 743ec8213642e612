/*
 * Shows a paged list of tracks and controls playback through the MusicPlayerManager singleton.
 * RoomMusicViewModel fetches pages, and each page that arrives through musicPage is added both to
 * the player's musicList and to the adapter. The page counter then moves forward unless the server
 * says the list has ended. Tapping a track hands off to ViewClickHandler, while the play button
 * pauses or resumes the player's current index and uses the player's isPaused flag as shared
 * state.
 */
package com.star.cosmo.room.ui.music

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.room.MusicPlayerManager
import app.message.interaction.ViewClickHandler
import app.room.ui.MusicAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import top.symimi.mycy.R

/**
 * The room's background music (route /module_room/MusicRoomActivity): the music list, a tap plays
 * a track through the room's TXAudioEffectManager (MusicPlayerManager), the button pauses and
 * resumes it.
 */
@Route(path = "/module_room/MusicRoomActivity")
class MusicRoomActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * This is the next page to request. It starts at 1 and goes up only after a page arrives that
     * is not the last one, so if page 1 arrives with more to come, the next load-more asks for
     * page 2.
     */
    private var page = 1
    private val adapter = MusicAdapter(ArrayList())
    private lateinit var viewModel: RoomMusicViewModel
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    // the app's view-model factory (CosmoViewModelFactory) builds RoomMusicViewModel with the room API
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.room_activity_music)
        val player = MusicPlayerManager.getInstance()
        viewModel = ViewModelProvider(this)[RoomMusicViewModel::class.java]
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val playButton = findViewById<TextView>(R.id.tv_play)
        // The first commit's pick (ViewClickHandler): a loading dialog until the track starts.
        val pick = ViewClickHandler(this)
        adapter.setOnItemClickListener { a, v, position ->
            pick.onItemClick(a, v, position)
            playButton.setText(R.string.room_music_pause)
        }
        playButton.setOnClickListener {
            val effects = MusicPlayerManager.getAudioEffectManager2() ?: return@setOnClickListener
            // A negative index means no track has been picked yet, so the button does nothing.
            if (player.currentIndex < 0) return@setOnClickListener
            // The label and isPaused change together, so the button's text always shows the
            // opposite of the player's state.
            if (player.isPaused) {
                effects.resumePlayMusic(player.currentIndex)
                player.isPaused = false
                playButton.setText(R.string.room_music_pause)
            } else {
                effects.pausePlayMusic(player.currentIndex)
                player.isPaused = true
                playButton.setText(R.string.room_music_play)
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMusicList(page) }
        viewModel.musicPage.observe(this) { bean ->
            if (bean == null) return@observe
            // Because the player is a singleton, its list would keep tracks from an earlier visit,
            // so the first page clears both lists before appending.
            if (page == 1) {
                player.musicList.clear()
                adapter.setList(ArrayList())
            }
            // The player plays by index in its own list, so it holds the same tracks as the screen.
            player.musicList.addAll(bean.list)
            adapter.addData(bean.list)
            // loadMoreEnd stops further load-more calls. loadMoreComplete re-arms load-more, which
            // will then request the incremented page.
            if (bean.is_ended) adapter.loadMoreModule.loadMoreEnd(false) else {
                adapter.loadMoreModule.loadMoreComplete()
                page++
            }
        }
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        // The first request goes out only after the observer is registered.
        viewModel.loadMusicList(page)
    }
}
