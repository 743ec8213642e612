/*
 * Runs a search screen with a history list laid out by FlowLayoutManager, a text input and a
 * result list. Typing goes to SearchTextWatcher and result clicks go to SearchItemClickListener,
 * and both are given this activity. Results come back through the view model's resultsLiveData and
 * replace the result adapter's list. observeData casts rvListResult.adapter to
 * SearchResultAdapter, so that cast holds only after initViews has installed the adapter.
 */
package com.star.cosmo.search.ui

import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager
import com.star.cosmo.search.databinding.SearhActivityBinding
import app.search.result.SearchHistoryAdapter
import app.search.result.SearchResultAdapter
import app.dialog.DialogClickRouter
import app.home.ui.ActionClickListener
import app.search.task.BaseActivity
import app.search.task.SearchItemClickListener
import app.search.task.SearchTextWatcher

/**
 * Registered with ARouter under this path, so other modules can open the screen without a class
 * reference.
 */
@Route(path = "/module_search/SearchActivity")
class SearchActivity : BaseActivity<SearhActivityBinding>() {

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SearchHistoryAdapter

    /**
     * viewModels() scopes this to the activity, so results survive configuration changes.
     */
    val viewModel: SearchViewModel by viewModels()
    private val handler = Handler()



    override fun inflateBinding(): SearhActivityBinding {
        return SearhActivityBinding.inflate(layoutInflater)
    }


    override fun SearhActivityBinding.initViews() {
        with(binding) {
            ImmersionBar.with(this@SearchActivity)
                .apply {
                    transparentStatusBar()
                    statusBarView(statusBarView)
                    statusBarDarkFont(true)
                }
                .init()

            // 设置适配器
            rvList.layoutManager = FlowLayoutManager()
            adapter = SearchHistoryAdapter(ArrayList())
            rvList.adapter = adapter
            ivDelete.setOnClickListener(
                DialogClickRouter(
                    this@SearchActivity,
                    4
                )
            )

            tvCancel.setOnClickListener(
                ActionClickListener(
                    this@SearchActivity,
                    3
                )
            )

            // Focus is requested first because the input method shows the keyboard for the focused
            // view; SHOW_IMPLICIT lets the system decline.
            etSearchInput.requestFocus() // 请求焦点
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(etSearchInput, InputMethodManager.SHOW_IMPLICIT)

            // Starts empty and is filled only by the resultsLiveData observer.
            rvListResult.adapter = SearchResultAdapter(ArrayList(), SearchItemClickListener(this@SearchActivity))
            etSearchInput.addTextChangedListener(SearchTextWatcher(this@SearchActivity))

        }
    }

    override fun observeData() {
        // Tied to this activity's lifecycle; a null list is skipped and the previous results stay
        // shown.
        viewModel.resultsLiveData.observe(this) { list ->
            if (list != null) {
                (binding.rvListResult.adapter as SearchResultAdapter).setList(list)
            }
        }
    }

    override fun setupData() {

    }



}
