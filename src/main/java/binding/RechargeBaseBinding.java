/*
 * Base data-binding class for the recharge screen that keeps six of its views in public final
 * fields: the Alipay and WeChat containers, the privacy container and icon, the recharge button
 * and the list. A subclass maps the views and passes them in. The constructor forwards the binding
 * component and root to LayoutDataBinding before storing the views.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RechargeBaseBinding extends app.databinding.LayoutDataBinding {
    public final LinearLayoutCompat alipayContainer;
    public final LinearLayoutCompat privacyContainer;
    public final ImageView privacyIcon;
    public final AppCompatButton rechargeButton;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat wechatContainer;

    public RechargeBaseBinding(
            Object bindingComponent,
            View root,
            LinearLayoutCompat alipayContainer,
            LinearLayoutCompat privacyContainer,
            ImageView privacyIcon,
            AppCompatButton rechargeButton,
            RecyclerView recyclerView,
            LinearLayoutCompat wechatContainer
    ) {
        super(bindingComponent, root, 0);
        this.alipayContainer = alipayContainer;
        this.privacyContainer = privacyContainer;
        this.privacyIcon = privacyIcon;
        this.rechargeButton = rechargeButton;
        this.recyclerView = recyclerView;
        this.wechatContainer = wechatContainer;
    }
}
