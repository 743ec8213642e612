/*
 * Runs tasks one at a time on the main thread in priority order. enqueue trims, offers and saves,
 * then processNext claims the running flag, polls the head and posts a PriorityTaskRunnable. That
 * runnable calls the callback and schedules a TaskCompletionRunnable after durationMillis, which
 * clears the flag and calls processNext again, so the chain continues until the queue is empty.
 * The queue, running flag, currentTask and handler are shared with both runnables.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.star.cosmo.common.ktx.MainKt;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
* 管理优先级任务类
**/
public final class PriorityTaskManager {
    public static volatile PriorityTaskManager instance;
    public static final PriorityTaskManagerHolder holder = new PriorityTaskManagerHolder();
    //当前的任务
    public PriorityTask currentTask;
    //任务回调
    public Function1<? super PriorityTask, Unit> callback;
    //优先级任务队列，初始容量为 600
    public final PriorityBlockingQueue<PriorityTask> queue = new PriorityBlockingQueue<>(600);
    //标记是否有任务正在执行
    public final AtomicBoolean running = new AtomicBoolean(false);
    //主线程的 Handler
    public final Handler handler = new Handler(Looper.getMainLooper());

    //添加任务
    public final void enqueue(PriorityTask task) {
        // Holding the queue's lock makes trim, offer and save one step against other enqueue and
        // saveTask calls.
        synchronized (queue) {
            // 检查队列大小，删除优先级最低的任务
            trimQueue();
            // 将任务加入队列
            queue.offer(task);
            // 保存任务到本地存储
            saveTask(task);
        }
        // Called after the lock is released; if a task is running this returns at once and the new
        // task waits for the completion runnable.
        processNext();
    }

    //任务删除逻辑
    public final void trimQueue() {
        PriorityBlockingQueue<PriorityTask> queue = this.queue;
        // 如果队列大小超过限制，删除优先级最低的任务
        if (queue.size() >= 500) {
            Iterator<PriorityTask> iterator = queue.iterator();
            PriorityTask lowestPriorityTask;
            if (!iterator.hasNext()) {
                lowestPriorityTask = null;
            } else {
                lowestPriorityTask = iterator.next();
                if (iterator.hasNext()) {
                    int lowestPriority = lowestPriorityTask.priority;
                    do {
                        PriorityTask candidate = iterator.next();
                        int candidatePriority = candidate.priority;
                        // The strict comparison keeps the first lowest-priority task met; this
                        // queue's iterator does not visit tasks in priority order.
                        if (lowestPriority > candidatePriority) {
                            lowestPriorityTask = candidate;
                            lowestPriority = candidatePriority;
                        }
                    } while (iterator.hasNext());
                }
            }
            if (lowestPriorityTask != null) {
                queue.remove(lowestPriorityTask);
                Log.d("PriorityTaskManager", "Task removed due to queue size limit: " + lowestPriorityTask.id);
            }
        }
    }

    // 检查并处理队列中的下一个任务
    public final void processNext() {
        AtomicBoolean running = this.running;
        // 如果已经有任务在执行，则返回
        if (!running.compareAndSet(false, true)) {
            return;
        }
        // 从队列中取出下一个任务，如果队列为空，则返回
        PriorityTask nextTask = queue.poll();
        if (nextTask == null) {
            running.set(false);
            // A task offered between the poll and the flag being cleared would otherwise stay
            // queued with no run pending, so the queue is checked again here.
            if (!queue.isEmpty()) {
                processNext();
            }
            return;
        }
        // 将当前任务设置为正在执行状态
        running.set(true);
        this.currentTask = nextTask;
        // 打印任务信息
        Log.d("PriorityTaskManager",
                "Processing task: " + nextTask.id + ", Priority: " + nextTask.priority + ", Duration: " + nextTask.durationMillis + " " + nextTask.content);
        // 在主线程中执行任务
        handler.post(new PriorityTaskRunnable(nextTask, this));
    }

    // 保存任务到本地存储
    public final void saveTask(PriorityTask task) {
        // 序列化任务并保存到 MMKV
        synchronized (queue) {
            // Only one key is used, so each call overwrites the previously saved task.
            MMKV.defaultMMKV().encode("KEY_PriorityTaskManager", MainKt.toJson(task));
        }
    }

    /** Stops the task on show now (its pending completion is dropped) and queues the given one, which then runs next by its priority. */
    public final void interruptAndEnqueue(PriorityTask task) {
        // Clearing every pending message on the handler drops both a waiting start and the delayed
        // completion, so the old task's completion never calls processNext.
        handler.removeCallbacksAndMessages(null);
        currentTask = null;
        running.set(false);
        enqueue(task);
    }

    public static final class PriorityTaskManagerHolder {
        public final PriorityTaskManager getInstance() {
            PriorityTaskManager instance = PriorityTaskManager.instance;
            if (instance == null) {
                synchronized (this) {
                    instance = PriorityTaskManager.instance;
                    if (instance == null) {
                        instance = new PriorityTaskManager();
                        PriorityTaskManager.instance = instance;
                    }
                }
            }
            return instance;
        }
    }
}
