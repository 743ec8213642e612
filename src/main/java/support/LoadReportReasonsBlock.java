/*
 * A suspend block in Function2 form. invoke builds a fresh copy through create and runs it at
 * once, and invokeSuspend does all the work in one step, with no suspension point.
 */
package support;

import com.star.cosmo.common.ui.CommonViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** ReportActivity's first load: the report reasons of the local repository go to the view model's reportReasons. */
public final class LoadReportReasonsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommonViewModel viewModel;

    public LoadReportReasonsBlock(CommonViewModel viewModel, Continuation<? super LoadReportReasonsBlock> continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, bound to the caller's continuation; only viewModel is
        // shared.
        return (Continuation<Unit>) (Continuation) new LoadReportReasonsBlock(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadReportReasonsBlock) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows before any work if the block was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue rather than setValue, so this may run off the main thread; observers still
        // receive the list on the main thread.
        viewModel.reportReasons.postValue(viewModel.localRepository.getReportReasons());
        return Unit.INSTANCE;
    }
}
