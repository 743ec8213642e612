package app.task2;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.base.task.TaskPriority;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One animation of a room's play queue ({@link taskqueue.TaskQueue}): the queue starts it with
 * {@link #startTask}, which runs {@link #doTask}; the task reports its end with {@link #finish},
 * or is finished by the queue once {@link #getDuration} has passed. {@link #finishTask} runs once,
 * at the end, for the task to let go of its views.
 */
public abstract class BaseTask {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final int taskId = NEXT_ID.incrementAndGet();
    public final String tag = "task-" + taskId;
    public TaskPriority priority = TaskPriority.HIGH;
    public String taskGroup = "";
    /** The queue running this task; told when it ends. */
    public Owner queue;
    private boolean finished;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::finish;

    public void startTask(String taskGroup) {
        this.taskGroup = taskGroup;
        handler.postDelayed(timeout, getDuration());
        doTask(taskGroup);
    }

    public void doTask(String taskGroup) {
    }

    /** The longest this task may play, in milliseconds. */
    public long getDuration() {
        return 15000L;
    }

    /** Ends the task (once): it lets go of its views, and its queue starts the next one. */
    public final void finish() {
        if (finished) return;
        finished = true;
        handler.removeCallbacks(timeout);
        finishTask(taskGroup);
        Owner q = queue;
        queue = null;
        if (q != null) q.onTaskFinished(this);
    }

    public void finishTask(String taskGroup) {
    }

    /** Tells the queue a task ended; implemented by {@link taskqueue.TaskQueue}. */
    public interface Owner {
        void onTaskFinished(BaseTask task);
    }
}
