// Stand-in for emoji2's EmojiTextWatcher (renamed EmojiTextWatcher).
package unnamed;

import android.widget.EditText;

public class EmojiTextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public InitCallback initCallback;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /** Reprocesses the text once emoji data is loaded (load state 1); nothing to do otherwise. */
    public static void refresh(EditText editText, int loadState) {
        if (loadState == 1 && editText != null) {
            editText.setText(editText.getText());
        }
    }
}
