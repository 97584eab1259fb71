// Stand-in for a constraint passed with a chunk's arguments (renamed Constraint).
package unnamed;

public class Constraint {
}
