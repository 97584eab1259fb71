/*
 * Handles clicks on the channel player's controls, with one listener per control whose fixed
 * controlId picks the action in onClick. Most actions first log the control name through
 * MultiAdapter, then act on the owning ChannelVideoDialog: its ExoPlayer, player view, channel
 * navigation or fragment manager. The track button builds a tabbed TrackSelectionDialog from the
 * player's current tracks and selection parameters. The timer button puts a sleep-timer dialog
 * behind a weekly limit kept in PreferenceStore, and the fallback branch cycles the view's resize
 * mode and saves it per channel.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.TrackSelectionView;

import com.cyvavex.player.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class PlayerControlListener implements View.OnClickListener {

    /**
     * Set at construction; values 0 to 9 map to distinct controls, and any other value acts as the
     * resize button.
     */
    public final int controlId;
    /**
     * Dialog whose player, view and state every branch reads or changes.
     */
    public final ChannelVideoDialog owner;

    public PlayerControlListener(ChannelVideoDialog owner, int controlId) {
        this.controlId = controlId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns on its own, so no branch falls through into the next.
        switch (controlId) {
            case 0: {
                owner.player.setScrubbingModeEnabled(true);
                return;
            }
            case 1: {
                    MultiAdapter.getInstance().logExoplayerSetting("goBackImageView", null);
                    // The press is logged before the player is stopped and the dialog dismissed;
                    // false is passed through to stopAndDismiss.
                    owner.stopAndDismiss(false);
                    return;
                }
            case 2: {
                owner.player.setScrubbingModeEnabled(false);
                return;
            }
            case 3: {
                MultiAdapter.getInstance().logExoplayerSetting("trackSelectorButton", null);

                // Nothing opens without a player service, and a second press is ignored while
                // pendingExternalLaunch is already set.
                if (owner.playerService == null || owner.pendingExternalLaunch) {
                    return;
                }
                ExoPlayer player = owner.player;

                // Scans the current track groups for any type listed in TRACK_TYPES; with none
                // there would be no tabs, so the dialog is skipped.
                boolean hasAudioOrVideo = false;
                for (Tracks.Group entry : player.getCurrentTracks().getGroups()) {
                    if (TrackSelectionDialog.TRACK_TYPES.contains(entry.getType())) {
                        hasAudioOrVideo = true;
                        break;
                    }
                }
                if (!hasAudioOrVideo) {
                    return;
                }

                // Set before the dialog is built, so repeated taps stop at the guard above instead
                // of stacking dialogs.
                owner.pendingExternalLaunch = true;

                String streamUrl = owner.currentStreamUrl;
                Player playerApi = owner.player;
                DialogDismissListener dismissListener = new DialogDismissListener(owner, 1);
                Tracks currentTracks = playerApi.getCurrentTracks();
                TrackSelectionParameters parameters = playerApi.getTrackSelectionParameters();
                PlayerCallback applyCallback = new PlayerCallback(playerApi, 26);
                TrackSelectionDialog dialog = new TrackSelectionDialog();
                // The click listener gets the parameters captured here, the dialog, a callback
                // built around the player, and the stream URL.
                TrackSelectionCallback onClickListener = new TrackSelectionCallback(parameters, dialog, applyCallback, streamUrl);
                dialog.titleId = R.string.track_selection_title;
                dialog.onClickListener = onClickListener;
                dialog.onDismissListener = dismissListener;

                // one tab for every supported track type that has groups in the current tracks
                for (int i = 0; i < TrackSelectionDialog.TRACK_TYPES.size(); i++) {
                    Integer trackType = TrackSelectionDialog.TRACK_TYPES.get(i);
                    int trackTypeValue = trackType;
                    // Collects every group of this type; for example, two audio groups and one
                    // video group give an audio tab with two groups and a video tab with one.
                    ArrayList groupsOfType = new ArrayList<>();
                    for (Tracks.Group entry : currentTracks.getGroups()) {
                        if (entry.getType() == trackTypeValue) {
                            groupsOfType.add(entry);
                        }
                    }
                    if (!groupsOfType.isEmpty()) {
                        TrackSelectionDialog.TabFragment tab = new TrackSelectionDialog.TabFragment();
                        // A tab starts disabled when its type is among the parameters' disabled
                        // track types.
                        boolean disabled = parameters.disabledTrackTypes.contains(trackType);
                        Map overrides = parameters.overrides;
                        tab.trackGroups = groupsOfType;
                        tab.isDisabled = disabled;
                        tab.allowAdaptive = true;
                        // Only the overrides that target this tab's groups are kept, copied into a
                        // new HashMap rather than sharing the parameters' map.
                        tab.overrides = new HashMap<>(TrackSelectionView.filterOverrides(overrides, groupsOfType, false));
                        // Tabs are keyed by the track type value, and tabTrackTypes records the
                        // types in TRACK_TYPES order.
                        dialog.tabFragments.put(trackTypeValue, tab);
                        dialog.tabTrackTypes.add(trackType);
                    }
                }
                dialog.show(owner.getFragmentManager(), null);
                return;
            }
            case 4: {
                ChannelVideoDialog.enterPictureInPicture(owner);
                return;
            }
            case 5: {

                    // Default for the timestamp lookups when nothing is stored; now minus 0 is far
                    // above a week, so the first use always passes.
                    Long zero = 0L;

                    MultiAdapter.getInstance().logExoplayerSetting("timerButton", null);

                    // Collaborators and buyers skip the limit; everyone else may open the timer
                    // once every 604800 seconds, which is seven days.
                    if (!CollaboratorState.getInstance().collaborator) {

                        Billing.getInstance().getClass();

                        if (!Billing.isPurchased()) {

                            // The stored time is in seconds since the epoch, matching the division
                            // of currentTimeMillis by 1000 below.
                            Long lastTime = (Long) PreferenceStore.getInstance().get("KEY_TV_TIMER_USER_LAST_TIME", Long.class, zero);

                            // Example: a last use at 1,000,000 s and now at 1,300,000 s give
                            // 300,000, which is under 604800, so the user is refused.
                            if (System.currentTimeMillis() / 1000L - lastTime < 604800L) {

                                Calendar instance = Calendar.getInstance();
                                // The next allowed moment is the last use plus 604800 seconds,
                                // times 1000 for the milliseconds Calendar expects; the stored
                                // value is read a second time here.
                                instance.setTimeInMillis(((Long) PreferenceStore.getInstance().get("KEY_TV_TIMER_USER_LAST_TIME", Long.class, zero) + 604800L) * 1000L);

                                DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                // The formatted moment fills the placeholder in the limit message.
                                Equality.showMessage(0, owner.getContext(), String.format(owner.getString(R.string.message_limit_timer_reached_guest_user), format.format(instance.getTime())), false);
                                return;
                            }

                            long nowSeconds = System.currentTimeMillis() / 1000L;
                            // Recorded as soon as the check passes and before the dialog opens, so
                            // cancelling the dialog still uses up the week.
                            PreferenceStore.getInstance().put(nowSeconds, "KEY_TV_TIMER_USER_LAST_TIME");
                        }
                    }

                    final FragmentActivity activity = owner.getActivity();
                    String[] timerOptions = activity.getResources().getStringArray(R.array.timer_options);
                    String[] timerValues = activity.getResources().getStringArray(R.array.timer_options_values);
                    // Single-element array handed to both the option listener and the confirm
                    // listener so they share one index; it starts from the saved choice, or 0.
                    int[] selected = new int[]{PreferenceStore.getInstance().get("KEY_SHARED_PREFERENCES_ALARM_TIMER", Integer.class, 0)};

                    DialogBuilder builder = new DialogBuilder(activity);
                    builder.setTitle(activity.getResources().getString(R.string.timer_turn_off_tv_title));

                    builder.setSingleChoiceItems(timerOptions, selected[0], new TimerOptionListener(selected, 0));
                    // The confirm listener receives timerValues, which sit alongside the displayed
                    // timerOptions, together with the shared index and the activity.
                    builder.setPositiveButton(activity.getResources().getString(R.string.timer_turn_off_yes), new TimerConfirmListener(selected, timerValues, activity));
                    builder.setNegativeButton(activity.getResources().getString(R.string.timer_turn_off_cancel), new CancelClickListener(0));
                    builder.create().show();

                    // Read after the dialog is shown: a stored value that is non-empty and not
                    // NO_ALARM means a timer already exists, and the user is told its value.
                    String alarmValue = PreferenceStore.getInstance().find(String.class, "KEY_SHARED_PREFERENCES_ALARM_TIMER_VALUE");

                    if (alarmValue != null && !alarmValue.isEmpty() && !alarmValue.equals("NO_ALARM")) {
                        Equality.showMessage(0, activity, activity.getResources().getString(R.string.timer_turn_off_warn_already_existing) + " " + alarmValue, false);
                    }
                    return;
                }
            case 6: {
                MultiAdapter.getInstance().logExoplayerSetting("goToAndroidHomeButton", null);
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // MAIN with the HOME category opens the launcher; setFlags replaces any flags,
                // leaving only NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.startActivity(intent);
                return;
            }
            case 7: {
                MultiAdapter.getInstance().logExoplayerSetting("previousChannelLoopButton", null);

                ChannelRepository repository = ChannelRepository.getInstance();
                // The previous group is looked up from the stored name before that name is
                // overwritten with the current channel; swapping these steps would look up the
                // channel now playing.
                ChannelGroup previousGroup = repository.getChannelGroup(repository.currentChannelName);
                ChannelRepository.getInstance().currentChannelName = owner.channelName;

                // If no group matches the stored name, only the stored name is updated.
                if (previousGroup != null) {
                    owner.playChannelGroup(previousGroup);
                }
                return;
            }
            case 8: {
                MultiAdapter.getInstance().logExoplayerSetting("previousChannelButton", null);
                owner.zapPreviousChannel();
                return;
            }
            case 9: {
                MultiAdapter.getInstance().logExoplayerSetting("nextChannelButton", null);
                owner.zapNextChannel();
                return;
            }

            default: {

                // Any controlId outside 0 to 9 lands here as the resize button, and the current
                // mode is logged as text.
                MultiAdapter.getInstance().logExoplayerSetting("resizeVideoButton", String.valueOf(owner.playerView.getResizeMode()));

                // Cycles 0, 1, 2, 3, 4 and back to 0, shown as fit, fixed width, fixed height,
                // fill and zoom. Each new mode is saved under a key ending in the channel name, so
                // it is stored per channel. A mode outside 0 to 4 is left unchanged.
                switch (owner.playerView.getResizeMode()) {
                    case 0: {
                        owner.playerView.setResizeMode(1);

                        ChannelVideoDialog fragment = owner;
                        PreferenceStore.getInstance().put(1, "EXOPLAYER_LAST_RESIZE_MODE_FOR_CHANNEL" + fragment.channelName);
                        owner.showCentralMessage(owner.getString(R.string.resize_screen_mode_fixed_width), (Integer) null);
                        break;
                    }
                    case 1:
                        owner.playerView.setResizeMode(2);

                        ChannelVideoDialog fragment = owner;
                        PreferenceStore.getInstance().put(2, "EXOPLAYER_LAST_RESIZE_MODE_FOR_CHANNEL" + fragment.channelName);

                        owner.showCentralMessage(owner.getString(R.string.resize_screen_mode_fixed_height), (Integer) null);
                        break;
                    case 2:
                        owner.playerView.setResizeMode(3);

                        fragment = owner;
                        PreferenceStore.getInstance().put(3, "EXOPLAYER_LAST_RESIZE_MODE_FOR_CHANNEL" + fragment.channelName);

                        owner.showCentralMessage(owner.getString(R.string.resize_screen_mode_fill), (Integer) null);
                        break;
                    case 3:
                        owner.playerView.setResizeMode(4);

                        fragment = owner;
                        PreferenceStore.getInstance().put(4, "EXOPLAYER_LAST_RESIZE_MODE_FOR_CHANNEL" + fragment.channelName);
                        owner.showCentralMessage(owner.getString(R.string.resize_screen_mode_zoom), (Integer) null);
                        break;
                    case 4:
                        owner.playerView.setResizeMode(0);

                        fragment = owner;
                        PreferenceStore.getInstance().put(0, "EXOPLAYER_LAST_RESIZE_MODE_FOR_CHANNEL" + fragment.channelName);
                        owner.showCentralMessage(owner.getString(R.string.resize_screen_mode_fit), (Integer) null);
                        break;
                }
                return;
            }

        }
    }

}
