// Stand-in for a library sink of result events.
package unnamed;

public interface ResultSink {
    void deliver(ResultEvent event);
}
