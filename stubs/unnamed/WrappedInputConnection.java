// Stand-in for emoji2's EmojiInputConnection (renamed WrappedInputConnection).
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Passes everything through; emoji2 deletes whole emoji on backspace.
 */
public class WrappedInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public WrappedInputConnection(EditText editText, InputConnection connection, EditorInfo info) {
        super(connection, false);
        this.editText = editText;
    }
}
