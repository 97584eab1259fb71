package unnamed;

import android.content.DialogInterface;

/** "Never" on the OndaChannels prompt (kind 0): the prompt is not shown again. */
public final class NeverShowListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NeverShowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 1 is stored under this key whatever button index was pressed.
        PreferenceStore.getInstance().put(1, "KEY_SHOW_DIALOG_ONDACHANNELS_2");
        dialog.dismiss();
    }
}
