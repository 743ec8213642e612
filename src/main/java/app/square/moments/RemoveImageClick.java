/*
 * Click handler for a picker row's close button: it removes that row's entry from
 * PickImageAdapter, then passes addImages a one-item list holding a new footer so the add slot
 * comes back. addImages replaces any existing footer, so the grid keeps one footer at its end as
 * long as the total does not pass 9.
 */
package app.square.moments;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class RemoveImageClick extends Lambda implements Function1 {
    public final BaseViewHolder holder;
    public final PickImageAdapter adapter;

    public RemoveImageClick(BaseViewHolder baseViewHolder, PickImageAdapter pickImageAdapter) {
        super(1);
        this.holder = baseViewHolder;
        this.adapter = pickImageAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Read when the tap happens, so the handler removes whatever entry the holder shows at
        // that moment.
        int removeIndex = this.holder.getAbsoluteAdapterPosition();
        // A negative position means the holder is not bound to an adapter item any more, so the
        // tap does nothing.
        if (removeIndex < 0) {
            return Unit.INSTANCE;
        }
        this.adapter.removeAt(removeIndex);
        // re-append the "add image" footer item
        this.adapter.addImages(CollectionsKt.toMutableList((Collection) CollectionsKt.listOf(new MediaSourceData(null, "", false, 0, "", true))));
        return Unit.INSTANCE;
    }
}
