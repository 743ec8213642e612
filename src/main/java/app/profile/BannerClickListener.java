/*
 * Opens the image viewer on the user's album pictures when a banner page is tapped. The user data,
 * the activity and the viewer transformer are captured at construction. Each tap rebuilds the
 * picture list from the current albums and starts the viewer at the tapped position.
 */
package app.profile;

import com.star.cosmo.common.bean.Album;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.youth.banner.listener.OnBannerListener;

import app.viewer.ViewerKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements OnBannerListener {
    public final UserCenterData $userCenterData;
    public final PersonalHomePageActivity $activity;
    public final XLiveTransformer $clearableTransformer;

    public BannerClickListener(UserCenterData userCenterData, PersonalHomePageActivity personalHomePageActivity, XLiveTransformer xLiveTransformer) {
        this.$userCenterData = userCenterData;
        this.$activity = personalHomePageActivity;
        this.$clearableTransformer = xLiveTransformer;
    }

    @Override
    public final void OnBannerClick(Object obj, int i) {
        int i2 = 0;
        Intrinsics.checkNotNullParameter(this.$userCenterData, "$userCenterData");
        Intrinsics.checkNotNullParameter(this.$activity, "this$0");
        Intrinsics.checkNotNullParameter(this.$clearableTransformer, "$clearableTransformer");
        // The list is sized to the album count and filled in album order, so position i opens
        // album i's picture. For example, three albums and a tap on position 1 start the viewer on
        // the second picture.
        ArrayList arrayList = new ArrayList(this.$userCenterData.getAlbums().size());
        for (Album pic : this.$userCenterData.getAlbums()) {
            arrayList.add(pic.getPic());
        }
        ViewerKt.openImageViewer(this.$activity, arrayList, i, this.$clearableTransformer);
    }
}
