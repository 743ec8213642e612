/*
 * Function1 that requires a non-null String argument, otherwise ignores it, and starts
 * MakeWishCoroutine2 for the held MakeWishDialog in a new coroutine scope on the IO dispatcher,
 * returning Unit without waiting for it.
 */
package app.room.dialog;

public final class SendMessageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MakeWishDialog viewModel;

    public SendMessageAction(MakeWishDialog viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new MakeWishCoroutine2(this.viewModel).invoke(c));
        return kotlin.Unit.INSTANCE;
    }
}
