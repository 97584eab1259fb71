// Stand-in for AndroidX ContentInfoCompat (renamed ReceivePayload): wraps the compat content.
package unnamed;

public class ReceivePayload {
    public final ContentInfoSource content;

    public ReceivePayload(ContentInfoSource content) {
        this.content = content;
    }
}
