package taskqueue;

import android.os.Handler;
import android.os.Looper;

import app.task2.BaseTask;

import java.util.ArrayList;
import java.util.List;

/**
 * A room's animation queue: tasks of one group play one at a time, in the order they were added
 * (a task of a higher priority goes before waiting ones of a lower priority).
 */
public final class TaskQueue implements BaseTask.Owner {
    public final String group;
    private final List<BaseTask> waiting = new ArrayList<>();
    private BaseTask running;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TaskQueue(String group) {
        this.group = group;
    }

    public void add(BaseTask task) {
        handler.post(() -> {
            int at = waiting.size();
            for (int i = 0; i < waiting.size(); i++) {
                if (waiting.get(i).priority.ordinal() > task.priority.ordinal()) {
                    at = i;
                    break;
                }
            }
            waiting.add(at, task);
            startNext();
        });
    }

    /** Drops the waiting tasks and ends the one playing. */
    public void clear() {
        handler.post(() -> {
            waiting.clear();
            BaseTask current = running;
            if (current != null) current.finish();
        });
    }

    @Override
    public void onTaskFinished(BaseTask task) {
        handler.post(() -> {
            if (running == task) running = null;
            startNext();
        });
    }

    private void startNext() {
        if (running != null || waiting.isEmpty()) return;
        BaseTask next = waiting.remove(0);
        running = next;
        next.queue = this;
        next.startTask(group);
    }
}
