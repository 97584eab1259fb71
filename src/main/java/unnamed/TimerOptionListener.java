package unnamed;

import android.content.DialogInterface;

/**
 * Choice list of a dialog; kind 0 keeps the sleep timer option picked so far in selected[0].
 */
public final class TimerOptionListener implements DialogInterface.OnClickListener {
    public final int[] selected;
    public final int kind;

    public TimerOptionListener(int[] selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
            default:
                // which is the row index; it takes effect only when Set is pressed.
                selected[0] = which;
        }
    }
}
