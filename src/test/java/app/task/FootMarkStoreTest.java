package app.task;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.home.HomeViewModelLoadsKt;
import app.home.PartyApiPresenter;

import com.star.cosmo.home.bean.FootMarkBean;
import com.star.cosmo.home.ui.HomeViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.AppHarness;

/** Job 11: visited rooms are kept on the device, newest first, once each; the home footmark row shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FootMarkStoreTest {

    @Test
    public void footmarksKeepNewestFirstAndReachTheHomeRow() throws Exception {
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        FootMarkStore store = FootMarkStore.holder.getInstance();
        store.addFootMark(new FootMarkBean(1, "一号房", ""));
        store.addFootMark(new FootMarkBean(2, "二号房", ""));
        store.addFootMark(new FootMarkBean(1, "一号房", ""));
        assertEquals(List.of(1, 2), ids(store.getFootMarks()));

        HomeViewModel viewModel = new HomeViewModel(new PartyApiPresenter());
        HomeViewModelLoadsKt.loadSecondaryQuickList(viewModel);
        AppHarness.idleUntil(() -> viewModel.secondaryQuickList.getValue() != null);
        assertEquals(List.of(1, 2), ids(viewModel.secondaryQuickList.getValue().get(0).getFootmarkList()));

        store.deleteFootMark(1);
        FootMarkStore.instance = null; // read back from MMKV
        assertEquals(List.of(2), ids(FootMarkStore.holder.getInstance().getFootMarks()));
    }

    private static List<Integer> ids(List<FootMarkBean> list) {
        List<Integer> ids = new ArrayList<>();
        for (FootMarkBean b : list) ids.add(b.getId());
        return ids;
    }
}
