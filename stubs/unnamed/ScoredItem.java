// Stand-in for a library item with a score and position (renamed ScoredItem).
package unnamed;

public class ScoredItem {
    public float score;
    public int position;
}
