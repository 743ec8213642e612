/*
 * Ends a task's time slot: it logs completion and then hands control back to the manager so the
 * next queued task, if any, starts.
 */
package app.task;

import android.util.Log;

//任务执行时间结束后的处理
public final class TaskCompletionRunnable implements Runnable {
    public final PriorityTask task;
    public final PriorityTaskManager manager;

    public TaskCompletionRunnable(PriorityTask task, PriorityTaskManager manager) {
        this.task = task;
        this.manager = manager;
    }

    @Override
    public final void run() {
        PriorityTask task = this.task;
        PriorityTaskManager manager = this.manager;
        Log.d("PriorityTaskManager", "Task " + task.id + " completed");
        // 完成当前任务后，处理下一个任务
        manager.running.set(false);
        manager.processNext();
    }
}
