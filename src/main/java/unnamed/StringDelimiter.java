/*
 * A split strategy holding a delimiter string and a kind. split passes itself, the manager and the
 * sequence to a SplitIterator; toString returns the delimiter text only when kind is 0.
 */
package unnamed;

import java.util.Iterator;

public final class StringDelimiter implements SplitStrategy {
    public final int kind;
    public final String text;

    public StringDelimiter(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public Iterator split(CallbackManager manager, CharSequence sequence) {
        return new SplitIterator(this, manager, sequence, 1);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.text;
            default:
                // Every kind other than 0 falls back to Object's class-and-hash string.
                return super.toString();
        }
    }
}
