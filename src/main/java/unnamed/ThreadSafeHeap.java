/*
 * An array-backed min-heap ordered by DelayedTask.compareTo. Each task keeps its array position in
 * task.index so it can be removed from the middle, and swap keeps those indexes in step. add and
 * removeAt are synchronized on the heap itself, and the sift helpers rely on that lock.
 */
package unnamed;

import java.util.Arrays;

/** A binary min-heap of delayed tasks, earliest first, locked on itself. */
public class ThreadSafeHeap extends IndexedHeap {
    public DelayedTask[] array;
    public int size;
    /** The time below which no task is ordered. */
    public long baseTime;

    public synchronized void add(DelayedTask task) {
        // The task records its heap before it is placed.
        task.setHeap(this);
        if (array == null) {
            // Capacity starts at 4 and doubles when full: 4, 8, 16.
            array = new DelayedTask[4];
        } else if (size >= array.length) {
            array = Arrays.copyOf(array, size * 2);
        }
        int index = size++;
        array[index] = task;
        task.index = index;
        // The new task starts at the last leaf and rises while it orders before its parent.
        siftUp(index);
    }

    @Override
    public synchronized DelayedTask removeAt(int index) {
        DelayedTask removed = array[index];
        size--;
        // When the removed slot is not the last one, the last task moves into it and must rise or
        // sink to restore order.
        if (index < size) {
            swap(index, size);
            int parent = (index - 1) / 2;
            // Example: removing index 3 from size 6 moves index 5 into it. If that task orders
            // before index 1 it rises, otherwise it sinks.
            if (index > 0 && array[index].compareTo(array[parent]) < 0) {
                siftUp(index);
            } else {
                siftDown(index);
            }
        }
        // The slot is cleared so the array no longer refers to the removed task, and index -1
        // marks the task as out of the heap.
        array[size] = null;
        removed.index = -1;
        return removed;
    }

    private void siftUp(int index) {
        while (index > 0) {
            int parent = (index - 1) / 2;
            // A tie stops the rise.
            if (array[parent].compareTo(array[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int child = 2 * index + 1;
            if (child >= size) {
                return;
            }
            // The smaller child is taken, so the parent stays no larger than either child.
            if (child + 1 < size && array[child + 1].compareTo(array[child]) < 0) {
                child++;
            }
            if (array[index].compareTo(array[child]) <= 0) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    private void swap(int i, int j) {
        DelayedTask first = array[i];
        DelayedTask second = array[j];
        array[i] = second;
        array[j] = first;
        second.index = i;
        first.index = j;
    }
}
