// Stand-in for the shared default helper object of the renamed library (renamed DefaultHelper).
package unnamed;

public class DefaultHelper {
}
