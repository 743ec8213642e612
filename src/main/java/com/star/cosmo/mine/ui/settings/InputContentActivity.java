/*
 * Hosts a single-field text editor that is opened by its route path. createBinding inflates the
 * layout and fails fast when a required view is missing, and initData puts the "extraCommon"
 * intent extra into the field. setupViews styles the status bar and toolbar, then wires the save
 * button, a length watcher and a length filter. Subclasses adjust the screen through two
 * overridable hooks: getMaxLength sets the filter limit, and setupInputView runs last in
 * setupViews. Both initData and setupViews read the binding through getMBinding, so createBinding
 * must have produced it first.
 */
package com.star.cosmo.mine.ui.settings;

import app.binding.CareerInputBinding;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import androidx.viewbinding.ViewBinding;

import app.mine.settings.ContentLengthWatcher;
import app.mine.settings.InputContentConfirmAction;

import kotlin.jvm.internal.Reflection;

import views.ViewFinder;
import views.ViewUtils;

import app.ui2.BaseVmActivity;

import app.message.ui.DecomposeSuccessClickListener;

@Route(path = "/module_mine/InputContentActivity")
public class InputContentActivity extends BaseVmActivity {
    public static final int defaultCode = 0;

    @Override
    public final ViewBinding createBinding() {
        // The variable id always holds the view currently being looked up, so when a lookup
        // returns null the exception below names exactly that view. For example, if save is
        // missing, id equals R.id.save when control reaches the throw.
        View view = getLayoutInflater().inflate(top.symimi.mycy.R.layout.mine_activity_input_content, null, false);
        int id = top.symimi.mycy.R.id.inputContent;
        AppCompatEditText inputContent = (AppCompatEditText) ViewFinder.findChildView(top.symimi.mycy.R.id.inputContent, view);
        if (inputContent != null) {
            id = top.symimi.mycy.R.id.numberTag;
            TextView numberTag = (TextView) ViewFinder.findChildView(top.symimi.mycy.R.id.numberTag, view);
            if (numberTag != null) {
                id = top.symimi.mycy.R.id.save;
                TextView save = (TextView) ViewFinder.findChildView(top.symimi.mycy.R.id.save, view);
                if (save != null) {
                    id = top.symimi.mycy.R.id.title;
                    // The title view must exist but is not kept in the binding;
                    // IntroduceInputActivity looks it up by id itself.
                    if ((TextView) ViewFinder.findChildView(top.symimi.mycy.R.id.title, view) != null) {
                        id = top.symimi.mycy.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildView(top.symimi.mycy.R.id.toolbar, view);
                        if (toolbar != null) {
                            return new CareerInputBinding((LinearLayoutCompat) view, inputContent, numberTag, save, toolbar);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        String extraCommon = getIntent().getStringExtra("extraCommon");
        // A missing extra becomes an empty string, so the field is always given non-null text.
        if(extraCommon==null){
            extraCommon = "";
        }
        ((CareerInputBinding) getMBinding()).inputContent.setText(extraCommon);
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        CareerInputBinding binding = (CareerInputBinding) viewBinding;
        // statusBarDarkFont(false) gives light status bar text on the common_033D4E colour, and
        // fitsSystemWindows keeps the content clear of the status bar.
        ImmersionBar.with(this)
                .statusBarColor(top.symimi.mycy.R.color.common_033D4E)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        Toolbar toolbar = ((CareerInputBinding) getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The action bar title is hidden because the layout carries its own title view.
        ActionBar actionBarForTitle = getSupportActionBar();
        if (actionBarForTitle != null) {
            actionBarForTitle.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new DecomposeSuccessClickListener(this, 2));
        ViewUtils.setOnClickAction(((CareerInputBinding) getMBinding()).save,new InputContentConfirmAction(this,binding));
        // The watcher and the length filter both act on inputContent. The limit comes from the
        // overridable getMaxLength, so a subclass changes it just by overriding: 9 here, 30 in
        // IntroduceInputActivity.
        ContentLengthWatcher contentLengthWatcher = new ContentLengthWatcher(this);
        ((CareerInputBinding) getMBinding()).inputContent.addTextChangedListener(contentLengthWatcher);
        ((CareerInputBinding) getMBinding()).inputContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});
        // This call comes last, so an override can change views after all the default wiring and
        // filters are in place.
        setupInputView();
    }

    /**
     * Hook for subclasses, empty by default, called at the end of setupViews.
     */
    public void setupInputView() {

    }

    @Override
    public final void setupListeners() {

    }

    @Override
    public final void observeViewModel() {

    }

    /**
     * Default maximum number of characters that the LengthFilter lets into inputContent.
     */
    public int getMaxLength(){
        return 9;
    }

    public InputContentActivity() {
        // Builds the view-model providers without keeping them.
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }

}
