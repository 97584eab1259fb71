// Stand-in for emoji2's EmojiEditTextHelper (renamed EditTextHelper).
package unnamed;

import android.widget.EditText;

public class EditTextHelper {
    public final Object impl;

    public EditTextHelper(EditText editText) {
        this.impl = new EditTextHelperImpl(editText);
    }
}
