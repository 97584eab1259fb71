// Stand-in for Glide's Transformation (renamed Transformation).
package unnamed;

public interface Transformation {
}
