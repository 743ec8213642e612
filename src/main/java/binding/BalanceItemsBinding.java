/*
 * Binds the views of a balance layout whose root is a LinearLayoutCompat. bind looks up eighteen
 * child views by id, one after another, and stops at the first absent view, which becomes a
 * NullPointerException naming that view's resource. On success it wraps the root plus twelve of
 * the found views in an immutable holder, and getRoot returns the root. Callers then read the
 * public final fields directly, and nothing is looked up again after bind returns.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import top.symimi.mycy.R;

public final class BalanceItemsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayoutCompat; getRoot returns it.
     */
    public final LinearLayoutCompat rootLayout;
    /**
     * bind fills money0Text through money5Text from the views with ids gb0Tv through gb5Tv, index
     * for index; for example, money3Text holds the gb3Tv view.
     */
    public final TextView money0Text;
    public final TextView money1Text;
    public final TextView money2Text;
    public final TextView money3Text;
    public final TextView money4Text;
    public final TextView money5Text;
    /**
     * Filled by bind from the views with ids item0 through item5, so itemNContainer is the view
     * with id itemN.
     */
    public final FrameLayout item0Container;
    public final FrameLayout item1Container;
    public final FrameLayout item2Container;
    public final FrameLayout item3Container;
    public final FrameLayout item4Container;
    public final FrameLayout item5Container;

    /**
     * Stores each argument as given, without null checks; bind is the route that makes sure every
     * view is present before calling it.
     */
    public BalanceItemsBinding(
            LinearLayoutCompat rootLayout,
            TextView money0Text,
            TextView money1Text,
            TextView money2Text,
            TextView money3Text,
            TextView money4Text,
            TextView money5Text,
            FrameLayout item0Container,
            FrameLayout item1Container,
            FrameLayout item2Container,
            FrameLayout item3Container,
            FrameLayout item4Container,
            FrameLayout item5Container) {
        this.rootLayout = rootLayout;
        this.money0Text = money0Text;
        this.money1Text = money1Text;
        this.money2Text = money2Text;
        this.money3Text = money3Text;
        this.money4Text = money4Text;
        this.money5Text = money5Text;
        this.item0Container = item0Container;
        this.item1Container = item1Container;
        this.item2Container = item2Container;
        this.item3Container = item3Container;
        this.item4Container = item4Container;
        this.item5Container = item5Container;
    }

    /**
     * Each find result is checked before the next lookup starts, so the order is gb0Tv to gb5Tv,
     * then item0 to item5, then money0Tv to money5Tv. rootView itself must be a
     * LinearLayoutCompat, or the cast in the final step throws ClassCastException.
     */
    public static BalanceItemsBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so the throw at the end reports
        // exactly the view that failed; for example, if item2 is absent, id is R.id.item2 when
        // control falls out of the nesting.
        int id = R.id.gb0Tv;
        TextView tv = (TextView) ViewFinder.find(R.id.gb0Tv, rootView);
        if (tv != null) {
            id = R.id.gb1Tv;
            TextView tvTwo = (TextView) ViewFinder.find(R.id.gb1Tv, rootView);
            if (tvTwo != null) {
                id = R.id.gb2Tv;
                TextView tvThree = (TextView) ViewFinder.find(R.id.gb2Tv, rootView);
                if (tvThree != null) {
                    id = R.id.gb3Tv;
                    TextView tvFour = (TextView) ViewFinder.find(R.id.gb3Tv, rootView);
                    if (tvFour != null) {
                        id = R.id.gb4Tv;
                        TextView tvFive = (TextView) ViewFinder.find(R.id.gb4Tv, rootView);
                        if (tvFive != null) {
                            id = R.id.gb5Tv;
                            TextView tvSix = (TextView) ViewFinder.find(R.id.gb5Tv, rootView);
                            if (tvSix != null) {
                                // All six gb TextViews were found, so the containers are checked
                                // next. Each is cast to FrameLayout, which throws
                                // ClassCastException rather than yielding null if the id belongs
                                // to another view type.
                                id = R.id.item0;
                                FrameLayout frameZero = (FrameLayout) ViewFinder.find(R.id.item0, rootView);
                                if (frameZero != null) {
                                    id = R.id.item1;
                                    FrameLayout frameOne = (FrameLayout) ViewFinder.find(R.id.item1, rootView);
                                    if (frameOne != null) {
                                        id = R.id.item2;
                                        FrameLayout frameTwo = (FrameLayout) ViewFinder.find(R.id.item2, rootView);
                                        if (frameTwo != null) {
                                            id = R.id.item3;
                                            FrameLayout frameThree = (FrameLayout) ViewFinder.find(R.id.item3, rootView);
                                            if (frameThree != null) {
                                                id = R.id.item4;
                                                FrameLayout frameFour = (FrameLayout) ViewFinder.find(R.id.item4, rootView);
                                                if (frameFour != null) {
                                                    id = R.id.item5;
                                                    FrameLayout frameFive = (FrameLayout) ViewFinder.find(R.id.item5, rootView);
                                                    if (frameFive != null) {
                                                        // A missing view among money0Tv to money5Tv aborts
                                                        // bind just like the earlier ones.
                                                        id = R.id.money0Tv;
                                                        TextView money0Tv = (TextView) ViewFinder.find(R.id.money0Tv, rootView);
                                                        if (money0Tv != null) {
                                                            id = R.id.money1Tv;
                                                            TextView money1Tv = (TextView) ViewFinder.find(R.id.money1Tv, rootView);
                                                            if (money1Tv != null) {
                                                                id = R.id.money2Tv;
                                                                TextView money2Tv = (TextView) ViewFinder.find(R.id.money2Tv, rootView);
                                                                if (money2Tv != null) {
                                                                    id = R.id.money3Tv;
                                                                    TextView money3Tv = (TextView) ViewFinder.find(R.id.money3Tv, rootView);
                                                                    if (money3Tv != null) {
                                                                        id = R.id.money4Tv;
                                                                        TextView money4Tv = (TextView) ViewFinder.find(R.id.money4Tv, rootView);
                                                                        if (money4Tv != null) {
                                                                            id = R.id.money5Tv;
                                                                            TextView money5Tv = (TextView) ViewFinder.find(R.id.money5Tv, rootView);
                                                                            if (money5Tv != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // in constructor parameter order, the six gb views
                                                                                // go into the money fields and the six item views
                                                                                // into the containers.
                                                                                return new BalanceItemsBinding(
                                                                                        (LinearLayoutCompat) rootView,
                                                                                        tv,
                                                                                        tvTwo,
                                                                                        tvThree,
                                                                                        tvFour,
                                                                                        tvFive,
                                                                                        tvSix,
                                                                                        frameZero,
                                                                                        frameOne,
                                                                                        frameTwo,
                                                                                        frameThree,
                                                                                        frameFour,
                                                                                        frameFive);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through the nested blocks to here. getResourceName turns
        // the recorded id into its full package, type and entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the root given to bind, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
