// Stand-in for kotlin-reflect's FqName with its unsafe form (renamed QualifiedPath).
package unnamed;

public class QualifiedPath {
    public final Text path;

    public QualifiedPath(String text) {
        this.path = new Text(text);
    }

    /** The name's text. */
    public static class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
