package com.star.cosmo.square.ui

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.square.coroutines.ImageUploadCallback
import app.square.coroutines.PosterImageClickListener
import app.square.coroutines.PosterTextWatcher
import app.square.coroutines.PublishPosterClick
import app.square.coroutines.SquareHiltActivity
import app.square.databinding.PublishPosterBinding
import app.square.moments.MediaSourceData
import app.room.ui.UiRunnable
import app.square.moments.PickImageAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.bean.BaseResponse
import cos.CosUploader
import cos.UploadImageTask
import toast.ToastUtils
import top.symimi.mycy.R
import views.ViewUtils

/**
 * Publishing a moment (/module_square/PublishPosterActivity): text (counted by PosterTextWatcher)
 * and up to nine images picked through Matisse (PosterImageClickListener, PosterPickerResultListener),
 * each uploaded through the COS uploader as it is added (ImageUploadCallback); PublishPosterClick
 * sends the moment through [viewModel], and [PublishPosterViewModel.publishResult] closes the page
 * on success.
 */
@Route(path = "/module_square/PublishPosterActivity")
class PublishPosterActivity : SquareHiltActivity<PublishPosterBinding, PublishPosterViewModel>() {

    companion object {
        const val TEXT_LIMIT = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0

        /** Request code PosterPickerResultListener opens the picker with. */
        const val REQUEST_PICK_IMAGES = 51

        /** The ClickHandler kind that goes back from this page. */
        private const val CLICK_BACK = 6

        /** The UiRunnable type that fits the part below the title row to the screen. */
        private const val FIT_CONTENT = 1

        /**
         * Called by each upload's callback: once every image of [images] has an answer, failed
         * uploads (url "-1") are dropped from the list with a toast.
         */
        @JvmStatic
        fun onUploadFinished(images: ArrayList<MediaSourceData>, activity: PublishPosterActivity) {
            activity.runOnUiThread {
                if (images.any { it.url.isEmpty() }) return@runOnUiThread
                val adapter = activity.localImagesAdapter ?: return@runOnUiThread
                val failed = images.filter { it.url == "-1" }
                if (failed.isNotEmpty()) {
                    failed.forEach { adapter.remove(it) }
                    ToastUtils.show(activity.getString(R.string.square_upload_failed))
                }
            }
        }
    }

    @JvmField
    val viewModel: Lazy<PublishPosterViewModel> = viewModels()

    /** The picked images, ending in the "add image" item while fewer than nine are picked. */
    @JvmField
    var localImagesAdapter: PickImageAdapter? = null

    /** A moment may be published without images (text only). */
    @JvmField
    var allowEmptyImages = true

    @JvmField
    var isAnonymous = false

    override fun createBinding(): PublishPosterBinding = PublishPosterBinding.inflate(layoutInflater)

    override fun setupViews(binding: PublishPosterBinding) {
        val adapter = PickImageAdapter()
        localImagesAdapter = adapter
        binding.rvImages.layoutManager = GridLayoutManager(this, 3)
        binding.rvImages.adapter = adapter
        adapter.addImages(arrayListOf(addImageItem()))
        adapter.addChildClickViewIds(R.id.ivImage)
        adapter.setOnItemChildClickListener(PosterImageClickListener(this))
        binding.editText.addTextChangedListener(PosterTextWatcher(this))
        ViewUtils.setOnClick(binding.tvPublish, PublishPosterClick(binding, this))
        binding.ivBack.setOnClickListener(app.noble.ui.ClickHandler(this, CLICK_BACK))
        binding.headerView.post(UiRunnable(this, FIT_CONTENT, binding))
    }

    override fun setupListeners() {
    }

    override fun observeViewModel() {
        viewModel.value.publishResult.observe(this) { result ->
            loadingDialog.dismiss()
            if (result is BaseResponse<*>) {
                if (result.code == 200) {
                    ToastUtils.show(getString(R.string.square_publish_success))
                    finish()
                } else {
                    ToastUtils.show(result.msg)
                }
            } else {
                ToastUtils.show("网络异常")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK_IMAGES || resultCode != RESULT_OK || data == null) return
        val uris: List<Uri> = data.getParcelableArrayListExtra("extra_result_selection") ?: return
        val paths: List<String> = data.getStringArrayListExtra("extra_result_selection_path") ?: emptyList()
        val adapter = localImagesAdapter ?: return
        val picked = ArrayList<MediaSourceData>()
        uris.forEachIndexed { index, uri ->
            val path = paths.getOrElse(index) { uri.toString() }
            picked.add(MediaSourceData(uri, path, app.viewer.ImageUrlResolver.isVideo(path), adapter.data.size + index))
        }
        val items = ArrayList<MediaSourceData>(picked)
        if (adapter.data.size - 1 + picked.size < 9) items.add(addImageItem())
        adapter.addImages(items)
        picked.forEach { image ->
            AsyncTask.THREAD_POOL_EXECUTOR.execute(
                UploadImageTask(CosUploader.Holder.INSTANCE, image.uri, image.isVideo, ImageUploadCallback(image, picked, this))
            )
        }
    }

    /** The trailing item that opens the picker. */
    private fun addImageItem() = MediaSourceData(Uri.EMPTY, "", false, -1, "", true)
}
