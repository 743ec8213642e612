/*
 * Checks that string, array and layout resources resolve at run time. @Config puts a plain
 * Application in place of the app's own, so no app modules start and no backend is needed.
 */
package top.symimi.mycy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources that aapt compiled are the ones the app reads at run time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void compiledResourcesAreRead() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("取消", context.getString(R.string.common_cancel));
        // The tab-title array must hold exactly three entries.
        assertEquals(3, context.getResources().getStringArray(R.array.home_tab_list).length);
        // Inflating with no parent fails if the layout or any resource it refers to is missing.
        assertNotNull(LayoutInflater.from(context).inflate(R.layout.common_dialog, null));
    }
}
