package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * Wires the EPG programme dialog's buttons once it shows: previous and next step through the
 * channel's programmes inside the same dialog, close dismisses it. programIndex is shared with
 * ObjectHolder, which created the dialog.
 */
public final class EpgDialogShowListener implements DialogInterface.OnShowListener {
    public final ObjectHolder holder;
    public final AlertDialog dialog;
    public final int[] programIndex;
    public final View view;
    public final EpgChannel row;
    public final EpgData epgData;
    public final int channelIndex;
    public final ChannelGroup channel;
    public final FragmentActivity activity;

    public EpgDialogShowListener(ObjectHolder holder, AlertDialog dialog, int[] programIndex, View view, EpgChannel row, EpgData epgData, int channelIndex, ChannelGroup channel, FragmentActivity activity) {
        this.holder = holder;
        this.dialog = dialog;
        this.programIndex = programIndex;
        this.view = view;
        this.row = row;
        this.epgData = epgData;
        this.channelIndex = channelIndex;
        this.channel = channel;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button previous = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button next = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Set before any click so the first programme shown already has the right buttons enabled.
        updateButtons(previous, next);
        // Own click listeners keep the dialog open, which the builder's default buttons would not.
        previous.setOnClickListener(v -> showProgram(programIndex[0] - 1, previous, next));
        next.setOnClickListener(v -> showProgram(programIndex[0] + 1, previous, next));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * An index outside the row returns at once, leaving the dialog, programIndex and the buttons
     * unchanged.
     */
    private void showProgram(int index, Button previous, Button next) {
        EpgEntry program = epgData.getProgram(channelIndex, index);
        if (program == null) {
            return;
        }
        // Written into the shared array, so ObjectHolder sees which programme is now shown.
        programIndex[0] = index;
        EpgFragment.bindAlertEpg((EpgFragment) holder.delegate, view, row.id, program, channel.name, activity);
        updateButtons(previous, next);
    }

    private void updateButtons(Button previous, Button next) {
        // Previous is off on the first programme and next on the last: with 5 programmes, index 4
        // disables next. A single programme disables both.
        previous.setEnabled(programIndex[0] > 0);
        next.setEnabled(programIndex[0] < row.events.size() - 1);
    }
}
