// Stand-in for kotlin-reflect's StandardNames fq names: only the members the code names.
package unnamed;

public final class ClassNames {
    /**
     * Holds an empty name here, unlike StandardNames, whose cloneable name is kotlin.Cloneable.
     */
    public static final ClassMetadata CLONEABLE_FQ_NAME = new ClassMetadata();

    private ClassNames() {
    }
}
