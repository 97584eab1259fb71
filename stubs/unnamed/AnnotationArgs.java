// Stand-in for kotlin-reflect's annotation argument names (renamed AnnotationArgs).
package unnamed;

public final class AnnotationArgs {
    public static final Identifier message = Identifier.of("message");

    private AnnotationArgs() {
    }
}
