package app.home;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.home.bean.BannerBean;
import com.youth.banner.listener.OnBannerListener;

/**
 * Banner click of the home party page: a banner whose navigation type is 1 opens its URL in the
 * web screen; other types do nothing.
 */
public final class HomeBannerClickListener implements OnBannerListener<Object> {

    @Override
    public void OnBannerClick(Object data, int position) {
        BannerBean item = (BannerBean) data;
        if (item.getNavi().getType_id() == 1) {
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", item.getNavi().getUrl()).navigation();
        }
    }
}
