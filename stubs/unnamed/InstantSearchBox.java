// Stand-in for a library search component.
package unnamed;

public class InstantSearchBox {

}
