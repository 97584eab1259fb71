// Stand-in for emoji2's EmojiEditTextHelper.HelperInternal (renamed EditTextHelperImpl).
package unnamed;

import android.widget.EditText;

public class EditTextHelperImpl {
    public final Object editText;
    public final Object textWatcher;

    /**
     * The watcher is never attached, unlike emoji2's.
     */
    public EditTextHelperImpl(EditText editText) {
        this.editText = editText;
        this.textWatcher = new EmojiTextWatcher(editText);
    }
}
