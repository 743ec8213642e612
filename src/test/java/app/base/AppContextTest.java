/*
 * Checks the application class and the Room database under Robolectric. The @Config makes
 * AppContext the running application, so its onCreate has already run before each test. The first
 * test checks what that startup left behind: the static context, MMKV and the module list. The
 * second test writes rows through two DAOs and reads them back.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.star.cosmo.common.db.AppDatabase;
import com.star.cosmo.common.db.UserCenter;
import com.star.cosmo.common.db.XMessage;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import modules.ModuleLifecycle;

/** The application base holds the context, sets up MMKV and runs the modules; the app's Room database opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AppContextTest {

    @Test
    public void startHoldsContextInitialisesMmkvAndLoadsModules() {
        AppContext app = ApplicationProvider.getApplicationContext();
        // The static holder returns the same instance that Robolectric created.
        assertSame(app, AppContext.Companion.getContext());
        assertNotNull(MMKV.defaultMMKV()); // no explicit initialize: onCreate did it
        boolean mainModule = false;
        // The flag turns true if any module is an AppInitializer, and |= keeps it true once one is
        // found.
        for (ModuleLifecycle module : app.modules) {
            mainModule |= module instanceof app.main.repository.AppInitializer;
        }
        assertTrue(mainModule);
    }

    @Test
    public void databaseStoresAndLoadsRows() {
        // Room throws on main-thread queries unless they are allowed; the test calls the DAOs
        // synchronously on that thread.
        AppDatabase db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class, "test_db")
                .allowMainThreadQueries().build();
        db.userCenterDao().insert(new UserCenter(7, "{\"id\":7}"));
        assertEquals("{\"id\":7}", db.userCenterDao().loadById(7).getData());

        // The two rows differ only in the fourth argument (3 and 4) and in the last one. A query
        // for business type 3 with limit 10 should therefore return just the row ending in "b".
        db.xMessageDao().insertAll(new XMessage(0, 1, 2, 3, 100L, "r", "a", "b"), new XMessage(0, 1, 2, 4, 200L, "r", "a", "c"));
        List<XMessage> type3 = db.xMessageDao().loadXMessageByBusinessType(3, 10);
        assertEquals(1, type3.size());
        assertEquals("b", type3.get(0).getBusinessId());
        // Closes the database so that later tests get a fresh handle.
        db.close();
    }
}
