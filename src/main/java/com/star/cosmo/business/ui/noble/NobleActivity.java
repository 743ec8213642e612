package com.star.cosmo.business.ui.noble;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.data.DataBean;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.business.ui.DefaultFactoryLambda;
import com.star.cosmo.business.ui.ViewModelStoreLambda;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.binding.layout.BannerListBinding;
import app.business.continuation.NobleGradeCoroutine;
import app.click.ActionClickListener;
import app.noble.ui.ArrowClickHandler;
import app.noble.ui.ClickHandler;
import app.noble.ui.CpClickHandler;
import app.noble.ui.DialogClickHandler;
import app.noble.ui.HiltActivityBase;
import app.noble.ui.NobleBannerAdapter;
import app.noble.ui.NobleIndicator;
import app.noble.ui.NobleTabPageListener;
import app.noble.ui.RightImageAdapter;
import app.noble.ui.TabBuilderFunction;
import app.noble.ui.TabSelectListener;
import app.util.ViewModelLaunchKt;
import kotlin.jvm.internal.Reflection;
import toast.ToastUtils;
import top.symimi.mycy.R;

/**
 * 贵族: one tab and one banner page per noble grade the server lists, the selected grade's name and
 * growth value, and opening (buying) nobility. Grades come from nobleGrade, the purchase result from
 * count (0 bought, 1 failed).
 */
@Route(path = "/module_business/NobleActivity")
public final class NobleActivity extends HiltActivityBase<BannerListBinding, BusinessViewModel> {
    public static final int DEFAULT_STATE = 0;

    public final String tag = "NobleActivity";
    /** Set while a page change moves the tabs, so the tab listener does not move the banner back. */
    public boolean miss;
    /** Set while a tab tap moves the banner, so the page listener does not move the tabs back. */
    public boolean skipPageSelect;
    /** One entry per grade, in the server's order; the banner shows this list. */
    public final List<DataBean> dataList = new ArrayList<>();
    /** The banner's indicator: it posts (number of grades, current page) whenever the banner gets its pages; the tabs are built from it. */
    public NobleIndicator indicator;

    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BusinessViewModel.class),
            new ViewModelStoreLambda(this), new DefaultFactoryLambda(this), new NobleActivityViewModelExtras(this));

    public final BusinessViewModel getBusinessViewModel() {
        return (BusinessViewModel) viewModelLazy.getValue();
    }

    @Override
    public BannerListBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.business_activity_noble, null, false);
        return new BannerListBinding((FrameLayout) root, root.findViewById(R.id.banner), root.findViewById(R.id.container),
                root.findViewById(R.id.icon), root.findViewById(R.id.title), root.findViewById(R.id.image),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.tabLayout), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.subtitle));
    }

    @Override
    public void setupViews(BannerListBinding binding) {
        Toolbar toolbar = binding.toolbar;
        toolbar.setTitle("贵族");
        toolbar.setNavigationIcon(R.mipmap.common_back_icon);
        toolbar.setNavigationOnClickListener(new CpClickHandler(this, 0));
        binding.icon.setOnClickListener(new ArrowClickHandler(0));
        binding.image.setOnClickListener(new ClickHandler(this, 0));
        binding.container.setOnClickListener(new ActionClickListener(this, 1));
        binding.container.findViewById(R.id.confirmBuy).setOnClickListener(new DialogClickHandler(this, 0));
        binding.tabLayout.addOnTabSelectedListener(new TabSelectListener(this, binding, binding.tabLayout));
        Banner banner = binding.banner;
        banner.setAdapter(new NobleBannerAdapter());
        banner.isAutoLoop(false);
        indicator = new NobleIndicator(this);
        banner.setIndicator(indicator, false);
        banner.addOnPageChangeListener(new NobleTabPageListener(this, binding));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RightImageAdapter());
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void observeViewModel() {
        TabBuilderFunction buildTabs = new TabBuilderFunction(this, getBinding());
        indicator.getOnPageChanged().observe(this, buildTabs::invoke);
        BusinessViewModel viewModel = getBusinessViewModel();
        viewModel.nobleGrade.observe(this, this::showGrades);
        viewModel.count.observe(this, result -> {
            getLoadingDialog().dismiss();
            if (result != null && result == 0) {
                ToastUtils.show("开通成功");
                getBinding().container.setVisibility(View.GONE);
                ViewModelLaunchKt.launch(viewModel, new NobleGradeCoroutine(viewModel, null));
            }
        });
        ViewModelLaunchKt.launch(viewModel, new NobleGradeCoroutine(viewModel, null));
    }

    /** One banner page and one tab per grade; the user's grade is the one they hold. */
    public final void showGrades(NobleGrade grade) {
        dataList.clear();
        NobleGrade.Me me = grade.getMe();
        List<NobleGrade.Noble> grades = grade.getList();
        NobleGrade.Noble current = null;
        for (int i = 0; i < grades.size(); i++) {
            if (me != null && grades.get(i).getNobel_level() == me.getNoble_level()) {
                current = grades.get(i);
            }
        }
        for (int i = 0; i < grades.size(); i++) {
            NobleGrade.Noble item = grades.get(i);
            NobleGrade.Noble next = i + 1 < grades.size() ? grades.get(i + 1) : null;
            dataList.add(new DataBean(item.getNobel_name() + ".svga", R.mipmap.common_default_avatar, current, next, me, item));
        }
        getBinding().banner.setDatas(dataList);
    }

    /** The selected tab shows its white label, the others their plain one. */
    public final void tabSelected(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        TextView plain = view.findViewById(R.id.tabtext);
        TextView white = view.findViewById(R.id.tabTextWhite);
        plain.setVisibility(selected ? View.GONE : View.VISIBLE);
        white.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
