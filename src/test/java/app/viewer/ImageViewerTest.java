/*
 * Registers an ImageView with an XLiveTransformer under key 1, then opens the viewer on three URLs
 * at index 1. It flushes fragment transactions and the main looper so the dialog fragment is
 * attached. It then finds the ViewPager2 among the dialog root's direct children and checks the
 * page count, the start page, and that the transformer returns the registered view for key 1.
 * Finally it lays out the pager's inner list so the page holder exists, taps it, and requires the
 * dialog to be gone from the fragment manager.
 */
package app.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.github.iielse.imageviewer.ImageViewerDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** openImageViewer shows the URLs in a pager dialog, opened on the requested one; a page tap closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageViewerTest {

    @Test
    public void opensOnRequestedImageAndClosesOnTap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageView source = new ImageView(activity);
        XLiveTransformerHolder.register(activity, source);

        // Index 1 is the second URL, so the pager must open on that page. The transformer passed
        // here is the one holding the registered view.
        ViewerKt.openImageViewer(activity, Arrays.asList("file:///a.png", "file:///b.mp4", "file:///c.png"), 1, XLiveTransformerHolder.transformer);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        ImageViewerDialogFragment viewer = (ImageViewerDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ImageViewerDialogFragment.TAG);
        assertNotNull(viewer);
        ViewPager2 pager = findPager(viewer.requireView());
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // The viewer reaches the tapped view through this transformer under key 1, the key
        // register used.
        assertSame(source, XLiveTransformerHolder.transformer.getView(1L));

        // ViewPager2 keeps its pages in a RecyclerView that is its first child. Robolectric lays
        // nothing out by itself, so measuring and laying the list out by hand creates the view
        // holder the tap needs.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ImageViewerDialogFragment.TAG));
    }

    /**
     * Only the root's direct children are searched. A pager nested any deeper ends in the
     * AssertionError.
     */
    private static ViewPager2 findPager(android.view.View root) {
        android.view.ViewGroup group = (android.view.ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewPager2) {
                return (ViewPager2) group.getChildAt(i);
            }
        }
        throw new AssertionError("no pager");
    }

    /** The screen's transformer, with the tapped image registered under the key toViewerPair gives it. */
    private static final class XLiveTransformerHolder {
        /**
         * The field is static so that register and the test method share one instance. Each
         * register call replaces it with a new transformer.
         */
        static com.star.cosmo.common.imageviewer.XLiveTransformer transformer;

        static void register(FragmentActivity activity, ImageView view) {
            transformer = new com.star.cosmo.common.imageviewer.XLiveTransformer(activity);
            transformer.registerView(1L, view);
        }
    }
}
