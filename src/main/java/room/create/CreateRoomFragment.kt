/*
 * Drives the screen for creating a room: it lists categories, backgrounds and wished gifts in
 * three adapters, fills in a saved room's fields, uploads a picked cover and enters the new room.
 * setupViews creates the adapters and wires the listeners, and setupListeners starts the category
 * and background fetches through the view model. observeViewModel turns LiveData updates into UI
 * changes. roomSetting picks a categoryId, categoryId fills roomName and the text fields, and
 * roomName loads the cover. A createRoom result hands the room id to EnterRoomHelper.
 */
package room.create

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.common.CreateClickListener
import app.databinding.RoomFragmentLiveCreateBinding
import app.dialog.ActionClickListener
import app.dialog.WishFootClickListener
import com.blankj.utilcode.util.SizeUtils
import app.request.launchRequest
import app.room.ui.LiveBgAdapter
import app.room.ui.CategoryAdapter
import app.room.ui.WishAdapter
import app.room2.EnterRoomHelper
import com.star.cosmo.common.LoadingState
import cos.CosUploader
import toast.ToastUtils
import coil.load
import coil.transform.RoundedCornersTransformation
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import top.symimi.mycy.R

open class CreateRoomFragment : HiltFragment<ViewBinding, CreateRoomViewModel>() {

    /** The service type of the rooms this page makes, whose categories and backgrounds it lists: 1, a live room. */
    open val serviceType = 1
    val viewModel: CreateRoomViewModel by viewModels()
    /**
     * The lateinit adapters are assigned only in setupViews, so any observer or helper that reads
     * them before then throws UninitializedPropertyAccessException.
     */
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var bgAdapter: LiveBgAdapter
    /**
     * WishGiftAdder reads this adapter's data to reject duplicate gifts, so this is the one list
     * of wished gifts.
     */
    lateinit var giftAdapter: WishAdapter
    companion object { const val NO_VALUE = 0 }

    override fun createBinding(): ViewBinding {
        return RoomFragmentLiveCreateBinding.inflate(layoutInflater)
    }

    override fun setupViews(binding: ViewBinding) {
        // The cast holds only while createBinding returns a RoomFragmentLiveCreateBinding; an
        // override that returns another binding makes it throw ClassCastException.
        binding as RoomFragmentLiveCreateBinding

        categoryAdapter = CategoryAdapter(arrayListOf(), CreatePartyCategoryCallback(this))
        bgAdapter = LiveBgAdapter(arrayListOf(), BgItemListener(this))
        val bgCallback = WishBgCallback(this, binding)
        giftAdapter = WishAdapter(arrayListOf(), bgCallback)
        val flowLayoutManager = FlowLayoutManager()
        (mBinding as RoomFragmentLiveCreateBinding).rvList.layoutManager = flowLayoutManager
        binding.rvList.adapter = categoryAdapter
        binding.rvListBg.adapter = bgAdapter
        binding.rvWish.adapter = giftAdapter
        // The wish and notice labels start by formatting the string "0" into their resource
        // templates.
        val defaultBg = getString(R.string.room_wish_bg, "0")
        binding.tvWish.text = defaultBg
        val emptyView = createFooterView()
        giftAdapter.addFooterView(emptyView)
        val clickListener = ActionClickListener(this, 2)
        binding.ivPick.setOnClickListener(clickListener)

        val noticeDefault = getString(R.string.room_notice, "0")
        binding.tvNotice2.text = noticeDefault

        val titleWatcher = TitleWatcher(this, binding)
        binding.etNotice.addTextChangedListener(titleWatcher)
        val noticeWatcher = NoticeWatcher(this)
        binding.etTitle.addTextChangedListener(noticeWatcher)
        val startClickListener = CreateClickListener(this, 4)
        binding.tvStart.setOnClickListener(startClickListener)

        binding.etNotice.setOnTouchListener(ParentTouchListener())
    }

    override fun observeViewModel() {
        viewModel.categories.observe(this, Observer {
            if (it != null) {
                categoryAdapter.setList(it.toMutableList())
            }
        })

        // For the chosen id, it scans every room setting whose category_list holds that id and
        // copies that setting's saved room into the form. For example, with id 3 and a setting
        // listing ids [1, 3] whose room_name is non-empty, the cover_path goes to roomName and the
        // title and notice are set. A null room or an empty name fails the isNotEmpty() == true
        // test, and nothing happens while roomSetting is still null.
        viewModel.categoryId.observe(this, Observer {
            if (it != null) {
                val find = viewModel.roomSetting.value?.list
                // Fill in the saved room of every setting that holds the chosen category
                find?.forEach { setting ->
                    val category = setting.category_list.firstOrNull { categorySetting ->
                        categorySetting.id == it
                    }
                    if (category != null) {
                        if (setting.room?.room_name?.isNotEmpty() == true) {
                            viewModel.roomName.value = setting.room?.cover_path
                            (mBinding as RoomFragmentLiveCreateBinding).etTitle.setText(setting.room?.room_name)
                            (mBinding as RoomFragmentLiveCreateBinding).etNotice.setText(setting.room?.notice)
                        }
                    }
                }
            }
        })

        // Only the first setting is read. Without a saved room, every category chip is deselected.
        // With a saved room, its category id is posted to categoryId, which runs the observer
        // above.
        viewModel.roomSetting.observe(this, Observer {
            if (it != null) {
                val find = it.list?.firstOrNull()
                if (find != null) {
                    if (find.room == null) {
                        categoryAdapter.data.forEach { category ->
                            category.isSelect = false
                        }
                        categoryAdapter.notifyDataSetChanged()
                    } else {
                        viewModel.categoryId.value = find.room!!.room_category_id
                    }
                }
            }
        })

        // roomName holds the cover location that Coil loads into ivCover, with corners of 16dp
        // converted to pixels.
        viewModel.roomName.observe(this, Observer {
            if (it != null) {
                (mBinding as RoomFragmentLiveCreateBinding).ivCover.load(it) {
                    transformations(
                        RoundedCornersTransformation(SizeUtils.dp2px(16f).toFloat())
                    )
                }
            }
        })

        viewModel.roomBg.observe(this, Observer {
            if (it != null) {
                bgAdapter.setList(it)
            }
        })

        // Codes 1 to 5 each map to one validation toast, and any other code shows nothing.
        viewModel.errorCode.observe(this, Observer {
            if (it != null) {
                when (it) {
                    1 -> {
                        ToastUtils.show(getString(R.string.room_create_toast_cover))
                    }
                    2 -> {
                        ToastUtils.show(getString(R.string.room_create_toast_title))
                    }
                    3 -> {
                        ToastUtils.show(getString(R.string.room_create_toast_category))
                    }
                    4 -> {
                        ToastUtils.show(getString(R.string.room_create_toast_notice))
                    }
                    5 -> {
                        ToastUtils.show(getString(R.string.room_create_toast_bg))
                    }
                }
            }
        })

        // Only LOADING and HIDE change the dialog; every other state leaves it as it is.
        viewModel.loadingState.observe(this, Observer {
            if (it != null) {
                when (it) {
                    LoadingState.LOADING -> {
                        loadingDialog.toggleVisibility(true)
                    }
                    LoadingState.HIDE -> {
                        loadingDialog.toggleVisibility(false)
                    }
                    else -> {}
                }
            }
        })
        // A non-null create result is the signal to leave this screen and enter the new room by
        // its id.
        viewModel.createRoom.observe(this, Observer {
            if (it != null) {
                val roomId = it.room_id
                val helper = EnterRoomHelper.getInstance()
                val activity = requireActivity()
                helper.startEnterRoom(activity, roomId, EnterRoomCallback(roomId, this))
            }
        })
    }

    override fun setupListeners() {
        // Both fetches pass serviceType, so a subclass that overrides it lists the categories and
        // backgrounds of its own room type.
        launchRequest(viewModel) { RoomCategoryFetch(viewModel, serviceType).fetch() }
        launchRequest(viewModel) { LoadRoomBgCoroutine(viewModel, serviceType)() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result delivered to this fragment is treated as an
        // image pick.
        if (resultCode == Activity.RESULT_OK) {
            // The !! operators throw if the intent or the path list is absent, and when several
            // images are picked only the first path is uploaded.
            val path = data!!.getStringArrayListExtra("extra_result_selection_path")
            val uri = data.getParcelableArrayListExtra<Parcelable>("extra_result_selection")
            Log.e(CreateRoomFragment::class.java.name, "path:$path, uri:$uri")
            loadingDialog.toggleVisibility(true)
            val uploader = CosUploader.Holder.INSTANCE
            uploader.uploadImage(path!![0], CoverUploadListener(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun createFooterView(): View {
        val layoutInflater = layoutInflater
        // rvList's parent is used only to give the footer layout params; with attachToRoot false,
        // the footer is added to giftAdapter and not to that parent.
        val parent = (mBinding as RoomFragmentLiveCreateBinding).rvList.parent
        val inflate = layoutInflater.inflate(
            R.layout.room_item_wish_footview, parent as ViewGroup, false
        )
        inflate.setOnClickListener(WishFootClickListener(this))
        return inflate
    }

}
