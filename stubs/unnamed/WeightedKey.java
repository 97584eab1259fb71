// Stand-in for a key with a weight (renamed WeightedKey).
package unnamed;

public class WeightedKey {
    public int weight;
    public String key;
}
