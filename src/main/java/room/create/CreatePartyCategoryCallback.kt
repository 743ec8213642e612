package room.create

import app.request.launchRequest
import app.room.ui.CategoryAdapter
import com.star.cosmo.room.bean.RoomSettingBean

/**
 * A category chip picked on the create-room screen: the category becomes the view model's choice
 * (its observer fills the saved title, notice and cover of that category) and the backgrounds of
 * that category are loaded.
 */
class CreatePartyCategoryCallback(private val fragment: CreateRoomFragment) : CategoryAdapter.CategoryListener {

    override fun onCategorySelected(category: RoomSettingBean.RoomSetting.Category) {
        val viewModel = fragment.viewModel
        viewModel.categoryId.value = category.id
        launchRequest(viewModel) { RoomBgSettingCoroutine(viewModel, fragment.serviceType, category.id)() }
    }
}
