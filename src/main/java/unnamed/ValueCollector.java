package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx's FlowCollector, as the scan's collectors implement it.
 */
public interface ValueCollector extends FlowCollector<Object> {
}
