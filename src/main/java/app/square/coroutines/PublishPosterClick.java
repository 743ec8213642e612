/*
 * Click handler that publishes a poster from the poster screen. Empty text is rejected with a
 * toast. A copy of the image adapter's data loses its footer item, and publishing stops with a
 * toast if no images remain unless the activity allows posts without them. It then keeps the
 * non-empty image urls, picks the moment type, shows the loading dialog and starts the publish
 * coroutine on the poster view model with a PublishMoment request.
 */
package app.square.coroutines;

import android.view.View;

import app.util.ViewModelLaunchKt;
import app.square.databinding.PublishPosterBinding;
import app.square.moments.MediaSourceData;
import toast.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.square.data.PublishMoment;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.star.cosmo.square.ui.PublishPosterViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PublishPosterClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final PublishPosterBinding binding;
    public final PublishPosterActivity activity;

    public PublishPosterClick(PublishPosterBinding binding, PublishPosterActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CharSequence text = binding.editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        // Only a zero length counts as empty, so spaces alone pass.
        if (!(text.length() == 0)) {
            PublishPosterActivity activity = this.activity;
            BaseQuickAdapter adapter = activity.localImagesAdapter;
            List urls;
            // An adapter that was never set raises the uninitialized-property exception; the throw
            // after it is never reached because that call always throws.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            // last() throws NoSuchElementException on an empty list, so the adapter data must hold
            // at least one item. The footer removal works on a copy of the adapter's list.
            List data = new ArrayList(adapter.getData());
            // The trailing footer item is not an uploaded image.
            if (((MediaSourceData) CollectionsKt.last(data)).isFootView) {
                CollectionsKt.removeLast(data);
            }
            // When images are required and none remain after the footer is removed, control drops
            // to the toast below instead of publishing.
            if (activity.allowEmptyImages || !data.isEmpty()) {
                if (((Collection) data).isEmpty()) {
                    urls = EmptyList.INSTANCE;
                } else {
                    ArrayList destination = new ArrayList(data.size());

                    for (Object item : data) {
                        MediaSourceData source = (MediaSourceData) item;
                        // Items whose url is still empty are skipped. Example: urls a, "" and b
                        // give [a, b].
                        if (source.url.length() > 0) {
                            destination.add(source.url);
                        }
                    }

                    urls = destination;
                }

                activity.getLoadingDialog().show();
                PublishPosterViewModel viewModel = activity.viewModel.getValue();
                String content = text.toString();
                // isAnonymous only matters when at least one url survives the filter.
                boolean isPrivate = activity.isAnonymous;
                Intrinsics.checkNotNullParameter(content, "content");

                // 3 = text only, 1 = public with images, 2 = anonymous with images
                int type = !((Collection) urls).isEmpty() ? (!isPrivate ? 1 : 2) : 3;
                // The urls are joined by concatByComma. If every picked image had an empty url the
                // list is empty and the type becomes 3, though images were present.
                PublishMoment request = new PublishMoment(content, MainKt.concatByComma(urls), "1", type, "");
                // Publishing runs in the coroutine; this handler returns without waiting for it.
                ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> PublishPosterCoroutineKt.publish(viewModel, request, continuation));
                return Unit.INSTANCE;
            }

            ToastUtils.show("还没上传完毕,请稍后");
            return Unit.INSTANCE;
        } else {
            ToastUtils.show("发布的内容不能为空");
        }

        return Unit.INSTANCE;
    }
}
