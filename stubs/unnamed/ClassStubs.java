// Stand-in for kotlin-reflect's NotFoundClasses (renamed ClassStubs).
package unnamed;

public class ClassStubs {
}
