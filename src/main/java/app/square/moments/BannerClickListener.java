package app.square.moments;

import com.star.cosmo.common.ktx.CommonKt;
import com.star.cosmo.square.data.BannerListItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import app.square.coroutines.SquareRecommendFragment;

/**
 * A tap on a square banner follows the banner's navigation target (its navi) from the fragment's
 * activity.
 */
public final class BannerClickListener implements OnBannerListener {
    public final List<BannerListItem> banners;
    public final SquareRecommendFragment fragment;

    public BannerClickListener(List<BannerListItem> banners, SquareRecommendFragment fragment) {
        this.banners = banners;
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        CommonKt.byNavi(banners.get(position).getNavi(), fragment.requireActivity());
    }
}
