// Stand-in for kotlin-reflect's DFS neighbour lookup (renamed).
package unnamed;

public interface Observer {
    Iterable getNeighbors(Object node);
}
