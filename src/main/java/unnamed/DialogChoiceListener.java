package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

/**
 * Answer to the OndaChannels prompt of the radio list: 0 "yes" opens OndaChannels and stops the
 * prompt, 1 "no" only closes it, so it is asked again next time.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public static final String ONDACHANNELS_URL = "https://www.ondachannels.example/";

    public final RadioListFragment fragment;
    public final int kind;

    public DialogChoiceListener(RadioListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only "yes" (kind 0) stores 1 under the prompt key and opens the link; any other kind
        // just closes the dialog.
        if (kind == 0) {
            PreferenceStore.getInstance().put(1, "KEY_SHOW_DIALOG_ONDACHANNELS_2");
            BitmapCodec.openUri(fragment.requireContext(), Uri.parse(ONDACHANNELS_URL));
        }
        dialog.dismiss();
    }
}
