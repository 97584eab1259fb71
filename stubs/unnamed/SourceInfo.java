// Stand-in for kotlin-reflect's SourceElement (renamed SourceInfo).
package unnamed;

public class SourceInfo implements SourceElement {
}
