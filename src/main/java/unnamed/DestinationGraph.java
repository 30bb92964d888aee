/*
 * Wraps the NavGraph of a back-stack entry whose destination is a graph.
 */
package unnamed;

import androidx.navigation.NavGraph;

/**
 * A back-stack entry's destination when it is a navigation graph, not a screen.
 */
public final class DestinationGraph {

    public final NavGraph graph;

    public DestinationGraph(NavGraph graph) {
        this.graph = graph;
    }
}
