/*
 * Coroutine body that builds the home screen's quick-entry list and posts it to
 * HomeViewModel.quickList. The list holds three QuickMultipleEntity items constructed with 0, 5
 * and 1. The last item is flagged to show a title and carries the footmarks read from
 * FootMarkStore's shared instance. The body has no suspension points, so each run completes in one
 * pass and returns Unit.
 */
package app.home;

import app.task.FootMarkStore;

import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.star.cosmo.home.ui.HomeViewModel$getRecommendHeaderData$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecommendHeaderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose quickList receives the result.
    public final HomeViewModel $this_launch;

    public RecommendHeaderJob(HomeViewModel homeViewModel, Continuation<? super RecommendHeaderJob> continuation) {
        super(2, (Continuation) continuation);
        this.$this_launch = homeViewModel;
    }

    // Builds a fresh instance per launch that shares the same view model. The first argument is
    // ignored.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecommendHeaderJob(this.$this_launch, (Continuation) continuation);
    }

    // Creates a new instance and runs its body straight away with Unit as the resume value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecommendHeaderJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new QuickMultipleEntity(0));
        arrayList.add(new QuickMultipleEntity(5));
        QuickMultipleEntity quickMultipleEntity = new QuickMultipleEntity(1);
        quickMultipleEntity.setWithTitle(true);
        new ArrayList();
        // The footmark list is fetched at this moment, so later changes in the store are not
        // reflected until the job runs again.
        quickMultipleEntity.setFootmarkList(FootMarkStore.holder.getInstance().getFootMarks());
        arrayList.add(quickMultipleEntity);
        // postValue delivers the list to observers on the main thread, so this body can run on any
        // dispatcher.
        this.$this_launch.quickList.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
