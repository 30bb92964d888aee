package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** Stands for kotlinx.coroutines' DisposableHandle. */
public interface HeapNodeOwner extends DisposableHandle {
}
