/*
 * Represents a timed task ordered by nanoTime, which scheduleIn inserts into a shared
 * ThreadSafeHeap while holding locks on both the task and the heap. The task records its owning
 * heap in _heap through setHeap and its slot in index, so dispose can later remove it from that
 * heap. dispose then replaces _heap with a shared DISPOSED marker, after which scheduleIn returns
 * 2 and setHeap fails.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
    public long nanoTime;
    /**
     * Holds the owning heap, null, or the DISPOSED marker; it is volatile so the unlocked check in
     * setHeap sees the write made by dispose.
     */
    private volatile Object _heap = null;
    /**
     * Position inside the owning heap, -1 until the task is placed; dispose passes it to removeAt.
     */
    public int index = -1;

    public DelayedTask(long j) {
        this.nanoTime = j;
    }

    // Returns 0 when added to the heap, 1 when the scheduler rejects it, 2 when this task is already disposed
    public final int scheduleIn(long j, ThreadSafeHeap threadSafeHeap, DelayedScheduler delayedScheduler) {
        synchronized (this) {
            if (this._heap != BottomAppBarDelegate.DISPOSED) {
                synchronized (threadSafeHeap) {
                    DelayedTask[] delayedTaskArr = threadSafeHeap.array;
                    DelayedTask delayedTask;
                    if (delayedTaskArr != null) {
                        delayedTask = delayedTaskArr[0];
                    } else {
                        delayedTask = null;
                    }
                    int init = DelayedScheduler.initMarker;
                    // A scheduler state of 1 refuses new tasks, which gives result 1.
                    if (UnsafeAccess.unsafe.getIntVolatile(delayedScheduler, DelayedScheduler.stateOffset) != 1) {
                        if (delayedTask == null) {
                            threadSafeHeap.baseTime = j;
                        } else {
                            // The heap's baseTime only moves forward, to the earlier of the head's
                            // time and j; for example head 100, j 150 and baseTime 80 give j = 100
                            // and baseTime = 100.
                            long nanoTime = delayedTask.nanoTime;
                            if (nanoTime - j < 0) {
                                j = nanoTime;
                            }
                            long j2 = threadSafeHeap.baseTime;
                            if (j - j2 > 0) {
                                threadSafeHeap.baseTime = j;
                            } else {
                                j = j2;
                            }
                        }
                        // Raises the task's own time to that base so it never sorts before it;
                        // differences are compared with zero so the ordering stays correct across
                        // long overflow.
                        if (this.nanoTime - j < 0) {
                            this.nanoTime = j;
                        }
                        threadSafeHeap.add(this);
                        return 0;
                    }
                    return 1;
                }
            }
        }
        return 2;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = this._heap;
            SafeContinuation disposed = BottomAppBarDelegate.DISPOSED;
            if (heap != disposed) {
                boolean isHeap = heap instanceof ThreadSafeHeap;
                IndexedHeap none = null;
                IndexedHeap owner;
                if (isHeap) {
                    owner = (ThreadSafeHeap) heap;
                } else {
                    owner = null;
                }
                if (owner != null) {
                    // Re-reads _heap while holding the heap lock and removes the slot at index
                    // only if _heap still refers to a heap.
                    synchronized (owner) {
                        Object current = this._heap;
                        if ((current instanceof IndexedHeap ? (IndexedHeap) current : none) != null) {
                            owner.removeAt(this.index);
                        }
                    }
                }
                this._heap = disposed;
                return;
            }
        }
    }

    public final void setHeap(ThreadSafeHeap threadSafeHeap) {
        if (this._heap != BottomAppBarDelegate.DISPOSED) {
            this._heap = threadSafeHeap;
            return;
        }
        ArgumentErrors.fail("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + ']';
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        DelayedTask delayedTask = (DelayedTask) obj;
        // Orders by the sign of the nanoTime difference, so the earliest task sits at the head of
        // the heap.
        long j = this.nanoTime - delayedTask.nanoTime;
        if (j > 0) {
            return 1;
        }
        if (j < 0) {
            return -1;
        }
        return 0;
    }
}
