/*
 * Runs the first step of a task on the main thread: it hands the manager's currentTask to the
 * callback, then schedules a TaskCompletionRunnable after the task's durationMillis. Until that
 * delay ends, the running flag stays set and no other task starts.
 */
package app.task;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

//在主线程执行任务
public final class PriorityTaskRunnable implements Runnable {
    public final PriorityTaskManager manager;
    public final PriorityTask task;

    public PriorityTaskRunnable(PriorityTask task, PriorityTaskManager manager) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void run() {
        PriorityTaskManager manager = this.manager;
        PriorityTask task = this.task;
        //执行任务
        Function1 callback = manager.callback;
        if (callback != null) {
            PriorityTask currentTask = manager.currentTask;
            Objects.requireNonNull(currentTask);
            callback.invoke(currentTask);
        }
        //延时进行下一个任务
        manager.handler.postDelayed(new TaskCompletionRunnable(task, manager), task.durationMillis);
    }
}
