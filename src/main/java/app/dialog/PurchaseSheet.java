/*
 * Shows a bottom sheet for buying one item. onCreate copies the icon, price and name strings from
 * the fragment arguments into fields, and onViewCreated fills the layout from them. When the icon
 * string starts with "http" it is loaded as an image; otherwise it is shown as text, next to a
 * name with a fixed suffix. The confirm view uses MenuClickHandler type 0, which only calls
 * listener.confirm(), so the caller sets listener and decides when the sheet closes.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import util.ImageTransform;
import views.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import top.symimi.mycy.R;

public final class PurchaseSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_ID;
    public String goodsIconUrl;
    public String goodsName;
    public String goodsPrice;
    /**
     * Set by the caller after construction and not kept in the arguments; while it is null,
     * confirm taps do nothing.
     */
    public PurchaseListener listener;

    static {
        DEFAULT_ID = 0;
    }

    public interface PurchaseListener {
        void confirm();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL; the theme must be set here, before the dialog exists.
        setStyle(0, R.style.CommonAppBottomSheet);
        Bundle arguments = getArguments();
        // goodsId is checked but never stored. If the arguments Bundle is missing, every kotlin.jvm.internal.Intrinsics.checkNotNull
        // here fails.
        kotlin.jvm.internal.Intrinsics.checkNotNull(arguments != null ? arguments.getString("goodsId", "") : null);
        Bundle arguments2 = getArguments();
        // getString with a default returns that default when the key is absent, so the value is
        // null only when there are no arguments.
        String iconUrl = arguments2 != null ? arguments2.getString("goodsIconUrl", "") : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(iconUrl);
        this.goodsIconUrl = iconUrl;
        Bundle arguments3 = getArguments();
        String price = arguments3 != null ? arguments3.getString("goodsPrice", "") : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(price);
        this.goodsPrice = price;
        Bundle arguments4 = getArguments();
        String name = arguments4 != null ? arguments4.getString("goodsName", "") : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(name);
        this.goodsName = name;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.common_dialog_purchase, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) view.findViewById(R.id.tv_price);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_img);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_num);
        View view2 = (ImageView) view.findViewById(R.id.iv_close);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ly_pretty);
        // Converts 10 dp to pixels for the current screen before passing the value to
        // ImageTransform.apply.
        ImageTransform.apply(SizeUtils.dp2px(10.0f), view2);
        view2.setOnClickListener(new DialogClickRouter(this, 0));
        TextView textView3 = (TextView) view.findViewById(R.id.tv_name);
        View view3 = (TextView) view.findViewById(R.id.tv_confirm);
        String str2 = this.goodsPrice;
        // onCreate runs before onViewCreated and sets all three fields, so these checks trip only
        // if a caller sets a public field to null in between.
        if (str2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsPrice");
            throw null;
        }
        textView.setText(str2);
        String str3 = this.goodsIconUrl;
        if (str3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
            throw null;
        }
        boolean isUrl = kotlin.text.StringsKt.startsWith(str3, "http", false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "tvImg");
        if (isUrl) {
            String str4 = this.goodsIconUrl;
            if (str4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
                throw null;
            }
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(str4);
            imageRequestBuilder.target(imageView);
            // Coil loads the image asynchronously into imageView, using a request built on the
            // view's context.
            imageLoader.enqueue(imageRequestBuilder.build());
            ViewUtils.setVisible(imageView, true);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "lyPretty");
            ViewUtils.setVisible(linearLayout, false);
            str = this.goodsName;
            if (str == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsName");
                throw null;
            }
        } else {
            ViewUtils.setVisible(imageView, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "lyPretty");
            ViewUtils.setVisible(linearLayout, true);
            String str5 = this.goodsIconUrl;
            if (str5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
                throw null;
            }
            // A non-URL icon string is shown as text in tv_num inside the lyPretty layout, which
            // takes the place of the image.
            textView2.setText(str5);
            String str6 = this.goodsName;
            if (str6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsName");
                throw null;
            }
            // Example: goodsName "30" becomes "30 天", while the URL branch uses the name without
            // the suffix.
            str = str6.concat(" 天");
        }
        textView3.setText(str);
        // Wired last, after every text is set; the tap only notifies the listener.
        view3.setOnClickListener(new MenuClickHandler(this, 0));
    }
}
