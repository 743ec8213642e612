/*
 * Coroutine body that hands one decoration item to an optional callback. create clones the stored
 * callback and item onto the supplied continuation. invoke creates that clone and immediately runs
 * its invokeSuspend with Unit.
 */
package app.room;

import com.star.cosmo.room.bean.DecorationBean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.utils.DecorationManager$getData$2", f = "DecorationManager.kt", l = {}, m = "invokeSuspend")
public final class DecorationItemSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1<DecorationBean.DecorationBeanItem, Unit> callback;
    public final DecorationBean.DecorationBeanItem item;

    public DecorationItemSetup(Function1<? super DecorationBean.DecorationBeanItem, Unit> function1, DecorationBean.DecorationBeanItem decorationBeanItem, Continuation<? super DecorationItemSetup> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<DecorationBean.DecorationBeanItem, Unit>) function1;
        this.item = decorationBeanItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DecorationItemSetup(this.callback, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope makes this cast throw; otherwise it is not
        // used.
        return ((DecorationItemSetup) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed Result, its exception is thrown here and the
        // callback is skipped.
        kotlin.ResultKt.throwOnFailure(obj);

        // Stays null when callback is absent, so the method returns Unit only after the callback
        // has actually been called with the item.
        Unit unit = null;

        if (this.callback != null) {
            this.callback.invoke(this.item);
            unit = Unit.INSTANCE;
        }

        return unit;
    }
}
