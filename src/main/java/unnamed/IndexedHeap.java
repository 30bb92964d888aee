package unnamed;

/** Stands for kotlinx.coroutines' internal ThreadSafeHeap as its nodes see it: a heap a node can be removed from by index. */
public abstract class IndexedHeap {
    public abstract DelayedTask removeAt(int index);
}
