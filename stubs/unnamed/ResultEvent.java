// Stand-in for a library result event.
package unnamed;

public class ResultEvent {

}
