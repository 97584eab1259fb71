// Stand-in for the class metadata a filter reads (renamed ClassMetadata).
package unnamed;

public class ClassMetadata {
}
