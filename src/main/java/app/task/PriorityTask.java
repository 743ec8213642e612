/*
 * An immutable value for one queued task: an id, a priority, the content to hand out and how long
 * it keeps the slot. Ordering uses priority alone, so PriorityBlockingQueue hands out the highest
 * priority first, while equality and hashing use all four fields.
 */
package app.task;

import java.util.Objects;

//定义任务
public final class PriorityTask implements Comparable {
    //任务的ID
    public final String id;
    //任务的执行时间
    public final long durationMillis;
    //任务的优先级
    public final int priority;
    //任务内容
    public final String content;

    public PriorityTask(long durationMillis, int priority, String id, String content) {
        this.id = id;
        this.durationMillis = durationMillis;
        this.priority = priority;
        this.content = content;
    }

    @Override
    public final int compareTo(Object o) {
        // Reversed subtraction puts higher priority first: comparing a priority 5 task with a
        // priority 1 task gives 1 - 5 = -4, so the 5 task is the queue head; equal priorities give
        // 0 and leave their order to the queue.
        PriorityTask other = (PriorityTask) o;
        // 根据优先级排序，优先级越高排序越靠前
        return other.priority - priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PriorityTask)) {
            return false;
        }
        PriorityTask other = (PriorityTask) o;
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        if (durationMillis != other.durationMillis) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        if (!Objects.equals(content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        long duration = this.durationMillis;
        // The long is folded into an int by xoring its high and low halves, then the fields are
        // chained with multiplier 31 in declaration order.
        int combined = ((result + (int) (duration ^ duration >>> 32)) * 31 + priority) * 31;
        return content.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "PriorityTask(id=" + id + ", durationMillis=" + durationMillis + ", priority=" + priority + ", content=" + content + ")";
    }
}
