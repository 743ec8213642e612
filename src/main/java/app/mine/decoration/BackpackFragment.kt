package app.mine.decoration

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.CommonFragmentBinding
import app.mine.adapter.GiftBoxAdapter
import app.util.launch
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import toast.ToastUtils

/**
 * The blind-box page of the backpack: the box configs of category [goodsType] in a grid; a tap
 * shows the box's description sheet, whose purchase opens that many boxes (BoxConfigClickLambda ->
 * BoxOpener). Pull to refresh reloads the configs.
 */
class BackpackFragment : HiltBaseFragment<CommonFragmentBinding, DecorationViewModel>() {

    companion object

    /** Box category listed here (set before the page is shown). */
    var goodsType = 0

    /** The page's view model, resolved on first use. */
    val viewModelLiveData = viewModels<DecorationViewModel>()

    private val adapter = GiftBoxAdapter()

    override fun createBinding(): CommonFragmentBinding = CommonFragmentBinding.inflate(layoutInflater)

    override fun setupViews(binding: CommonFragmentBinding) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { loadGoods() }
        adapter.setOnItemClickListener { _, _, position ->
            val dialog = BoxDescDialog(adapter.data[position])
            dialog.onPurchase = BoxConfigClickLambda(this)
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    override fun observeViewModel() {
        loadGoods()
    }

    /** Loads the box configs of [goodsType] into the grid. */
    fun loadGoods() {
        val viewModel = viewModelLiveData.value
        val callback = object : LiveRequestCallback<ConfigsByCategoryBean>(this) {
            override fun onSuccessful(response: BaseResponse<ConfigsByCategoryBean>) {
                binding?.swipeRefreshLayout?.isRefreshing = false
                if (response.code == 200) {
                    adapter.setList(response.data?.box_configs ?: emptyList())
                } else {
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                binding?.swipeRefreshLayout?.isRefreshing = false
                ToastUtils.show(throwable.message)
            }
        }
        viewModel.launch { ConfigByCategoryLoader(viewModel, goodsType, callback).loadConfigs() }
    }
}
