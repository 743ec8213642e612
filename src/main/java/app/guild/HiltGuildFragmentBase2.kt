package app.guild

import androidx.viewbinding.ViewBinding
import viewmodel.BaseViewModel

/**
 * Guild page base for fragments that keep their own view models: after the views are set up it
 * registers the observers ([initObserver]) and then loads the first data ([initData]).
 */
abstract class HiltGuildFragmentBase2<VB : ViewBinding> : HiltGuildFragmentBase<VB, BaseViewModel>() {

    open fun initObserver() {
    }

    open fun initData() {
    }

    override fun observeViewModel() {
        initObserver()
        initData()
    }
}
