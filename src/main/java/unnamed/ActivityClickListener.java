/*
 * Dispatches clicks from many unrelated views through one listener: the constructor stores a
 * target and a kind, and onClick casts the target to the type that kind expects and runs that
 * case. Cases cover alert dialog buttons, outside-touch cancelling, a web search for a channel
 * name, the password reset and signup forms, a calendar day/year toggle, media route volume,
 * transfer and group membership, navigation items, preferences, toolbar collapse, track selection
 * and finishing an overlay's activity. Login requests run as coroutine tasks on AppScopes.scope
 * after the shared client is checked, with callbacks built around this listener.
 */
package unnamed;

import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.preference.Preference;

import com.cyvavex.player.R;
import com.cyvavex.player.ui.DetailChannelActivity;
import com.cyvavex.player.ui.login.LoginForgotPasswordActivity;
import com.cyvavex.player.ui.login.LoginSignupActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * The object a click acts on; its runtime type must match the cast in the case chosen by kind,
     * otherwise onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Chooses the case in onClick; values 0 to 14 each have their own case, and every other value
     * falls to default, which treats target as an OverlayController.
     */
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        MenuEntry expandedItem = null;
        Message message = null;
        // Shared default reused across cases: it stays 1 unless case 10 clears it; case 8 uses it
        // as the fallback unmute volume and case 14 as the multi-select "true" value.
        int flag = 1;
        // Stays 0 unless a case sets it: case 5 sets 1 once both checkboxes are ticked, case 8
        // sets the unmute volume, and case 10 uses the 0 as the collapsed row height.
        int value = 0;
        Object target = this.target;
        switch (this.kind) {
            // Kind 0 hands the click straight to the target's handleClick.
            case 0:
                ((ClickHandler) target).handleClick();
                return;
            case 1: {
                AlertButtonController controller = (AlertButtonController) target;
                Message button1Message;
                // A button fires its stored message only when that message exists; Message.obtain
                // sends a copy, so the stored template stays usable for the next click.
                if (v == controller.button1 && (button1Message = controller.button1Message) != null) {
                    message = Message.obtain(button1Message);
                } else {
                    Message button2Message;
                    if (v == controller.button2 && (button2Message = controller.button2Message) != null) {
                        message = Message.obtain(button2Message);
                    } else if (v == controller.button3) {
                        Message button3Message = controller.button3Message;
                        if (button3Message != null) {
                            message = Message.obtain(button3Message);
                        }
                    }
                }

                if (message != null) {
                    message.sendToTarget();
                }

                // Runs on every click in this case, even when no button message matched, posting
                // what 1 with the dialog as obj to the controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            }
            case 2: {
                OutsideTouchDialog dialog = (OutsideTouchDialog) target;
                // Clicks are ignored unless the dialog can be cancelled and is currently showing.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme attribute is read only on the first qualifying click and then
                    // cached; a theme that doesn't define it yields true.
                    if (!dialog.cancelOnTouchOutsideSet) {
                        TypedArray attrs = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.cancelOnTouchOutside = attrs.getBoolean(0, true);
                        // The TypedArray must be recycled once its value has been read.
                        attrs.recycle();
                        dialog.cancelOnTouchOutsideSet = true;
                    }

                    if (dialog.cancelOnTouchOutside) {
                        dialog.cancel();
                    }
                }

                return;
            }
            case 3: {
                DetailChannelActivity activity = (DetailChannelActivity) target;
                String query = activity.channel.name;
                try {
                    // Encodes the name for a query string, e.g. "News 24" becomes "News+24"; if
                    // encoding throws, the raw name is used as is.
                    query = URLEncoder.encode(query, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Passes the search URI built from the encoded name to BitmapCodec.openUri
                // together with the application context.
                BitmapCodec.openUri(activity.getApplicationContext(), Uri.parse("http://www.google.com/search?q=" + query));
                return;
            }
            // The stage is chosen by the password row's visibility. An email that fails
            // validation, or the row being INVISIBLE, does nothing here.
            case 4: {
                LoginForgotPasswordActivity activity = (LoginForgotPasswordActivity) target;
                if (LoginForgotPasswordActivity.validateEmail(activity) && activity.passwordLayout.getVisibility() == View.GONE) {
                    // Password field hidden: request the reset e-mail
                    activity.submitButton.setEnabled(false);
                    activity.submitButton.setText("");
                    AppScopes auth = AppScopes.INSTANCE;
                    String email = activity.email;
                    ResetEmailCallback callback = new ResetEmailCallback(this, 23);
                    // getClass() serves as a null check: a null email throws NullPointerException
                    // before anything is launched.
                    email.getClass();
                    // AppScopes.init() runs before the shared client is read; if the client is
                    // still null, throwUninitialized is called and the throw null keeps the launch
                    // from running with a null client.
                    AppScopes.init();
                    ApiClient client = ActivityUtils.client;
                    if (client == null) {
                        Equality.throwUninitialized("client");
                        throw null;
                    }
                    // The reset request runs asynchronously on AppScopes.scope; ResetEmailCallback
                    // is built around this listener, and onClick returns at once.
                    CoroutineLauncher.launch(AppScopes.scope, null, new AuthRequestTask(client, email, callback, null, 8), 3);
                } else if (LoginForgotPasswordActivity.validateEmail(activity) && activity.passwordLayout.getVisibility() == View.VISIBLE
                        && !TextUtils.isEmpty(activity.password = activity.passwordInput.getText().toString())) {
                    // Password field shown: submit the new password
                    if (activity.password.length() < 6) {
                        // Passwords shorter than 6 characters only show an error toast: "abc12"
                        // (5) is rejected, "abc123" (6) is submitted.
                        Toast.makeText(activity, activity.getString(R.string.login_password_error), 0).show();
                    } else {
                        activity.submitButton.setEnabled(false);
                        activity.submitButton.setText("");
                        AppScopes auth = AppScopes.INSTANCE;
                        String password = activity.password;
                        PasswordUpdateCallback callback = new PasswordUpdateCallback(this, 20);
                        password.getClass();
                        AppScopes.init();
                        ApiClient client = ActivityUtils.client;
                        if (client == null) {
                            Equality.throwUninitialized("client");
                            throw null;
                        }
                        // Same launch path as the reset request, carrying the new password and a
                        // PasswordUpdateCallback.
                        CoroutineLauncher.launch(AppScopes.scope, null, new AuthRequestTask(client, password, callback, null, 10), 3);
                    }
                }

                return;
            }
            case 5: {
                LoginSignupActivity activity = (LoginSignupActivity) target;
                int emailValid;
                // An empty email counts as invalid without a toast; a non-empty one that fails the
                // email pattern shows the email error.
                if (!TextUtils.isEmpty(activity.email = activity.emailInput.getText().toString())) {
                    if (Patterns.EMAIL_ADDRESS.matcher(activity.email).matches()) {
                        emailValid = 1;
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.login_email_error), 0).show();
                        emailValid = 0;
                    }
                } else {
                    emailValid = 0;
                }
                // XOR with 1 flips 1 and 0, turning the valid flag into an invalid flag.
                int emailInvalid = emailValid ^ 1;
                int passwordValid;
                // Same scheme for the password: empty is invalid silently, while fewer than 6
                // characters shows the password error.
                if (!TextUtils.isEmpty(activity.password = activity.passwordInput.getText().toString())) {
                    if (activity.password.length() >= 6) {
                        passwordValid = 1;
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.login_password_error), 0).show();
                        passwordValid = 0;
                    }
                } else {
                    passwordValid = 0;
                }
                // Any failing field sets invalid to 1, and an empty name fails without a toast; ^
                // binds tighter than |, so this reads emailInvalid | (passwordValid ^ 1) |
                // nameEmpty.
                int invalid = emailInvalid | passwordValid ^ 1
                        | (TextUtils.isEmpty(activity.name = activity.nameInput.getText().toString()) ? 1 : 0);
                // The boxes are checked in order, so at most one of these two toasts appears per
                // click; value becomes 1 only when both are ticked.
                if (!activity.ageCheckBox.isChecked()) {
                    Toast.makeText(activity, activity.getString(R.string.login_age_confirmation_error), 0).show();
                } else if (!activity.termsCheckBox.isChecked()) {
                    Toast.makeText(activity, activity.getString(R.string.login_terms_error), 0).show();
                } else {
                    value = 1;
                }

                // Sends only when every field is valid and both boxes are ticked. Example: valid
                // email and password, an empty name and both boxes ticked give invalid 1, so
                // nothing is sent.
                if ((invalid | value ^ 1) == 0) {
                    // The loading state is switched on before the signup task starts.
                    LoginSignupActivity.setLoading(activity, true);
                    AppScopes auth = AppScopes.INSTANCE;
                    String email = activity.email;
                    String password = activity.password;
                    String name = activity.name;
                    SignupCallback callback = new SignupCallback(this, 20);
                    // These three calls throw NullPointerException if any of the fields is null.
                    email.getClass();
                    password.getClass();
                    name.getClass();
                    Log.d("Supabase", "Haciendo registro");
                    AppScopes.init();
                    ApiClient client = ActivityUtils.client;
                    if (client == null) {
                        Equality.throwUninitialized("client");
                        throw null;
                    }
                    // The signup task runs on AppScopes.scope after the same client check as the
                    // password flows, with a SignupCallback built around this listener.
                    CoroutineLauncher.launch(AppScopes.scope, null, new SignupTask(client, email, password, name, callback, null), 3);
                }

                return;
            }
            case 6: {
                CalendarFragment calendar = (CalendarFragment) target;
                // Toggles between mode 2 and mode 1 and announces the new mode for accessibility;
                // any other mode leaves the click without effect.
                int selectionMode = calendar.selectionMode;
                if (selectionMode == 2) {
                    calendar.setSelectionMode(1);
                    calendar.dayFrame.announceForAccessibility(
                            calendar.getStringResource(R.string.mtrl_picker_toggled_to_day_selection));
                } else if (selectionMode == 1) {
                    calendar.setSelectionMode(2);
                    calendar.yearFrame.announceForAccessibility(
                            calendar.getStringResource(R.string.mtrl_picker_toggled_to_year_selection));
                }

                return;
            }
            // Kind 7 dismisses the chooser dialog.
            case 7:
                ((ChooserDialog) target).dismiss();
                return;
            case 8: {
                androidx.mediarouter.app.e holder = (androidx.mediarouter.app.e) target;
                RouteControllerDialog dialog = holder.x;
                // A pending message 2 from an earlier volume change is removed, so only the
                // delayed message posted below remains.
                if (dialog.draggingRoute != null) {
                    dialog.handler.removeMessages(2);
                }

                // Marks this holder's route as the one being adjusted before its volume changes.
                dialog.draggingRoute = holder.u;
                // The view's activated state is read before the toggle: activated means this click
                // unmutes, otherwise it mutes.
                boolean activated = v.isActivated();
                boolean muted = !activated;
                // Unmuting restores the last known volume (at least 1); muting sets 0
                if (activated) {
                    Integer volume = (Integer) dialog.unmutedVolumes.get(holder.u.id);
                    // Example: a stored volume of 7 restores 7, a stored 0 restores 1, and no
                    // stored entry falls back to flag, also 1; when muting, value stays 0.
                    value = volume != null ? Math.max(1, volume.intValue()) : flag;
                }

                holder.r(muted);
                holder.w.setProgress(value);
                // The slider and the route receive the same value, then message 2 is scheduled 500
                // ms later.
                holder.u.requestSetVolume(value);
                dialog.handler.sendEmptyMessageDelayed(2, 500L);
                return;
            }
            case 9: {
                RouteItemHolder item = (RouteItemHolder) target;
                Router router = item.adapter.dialog.router;
                MediaRoute route = item.route;
                router.getClass();
                // A null route goes to Preconditions.failNull, and none of the transfer steps run.
                if (route != null) {
                    // The calling-thread check runs before the global router is touched.
                    Router.checkCallingThread();
                    GlobalRouter globalRouter = Router.getGlobalRouter();
                    GroupRoute group = globalRouter.selection.getGroupRoute();
                    if (group == null) {
                        Log.w("AxMediaRouter", "Ignoring attempt to transfer for a selected non-group route");
                    } else {
                        // Only the clicked route is offered, so transferableIds holds at most one
                        // descriptor id, added only when the group's member state for that route
                        // is transferable.
                        List routes = Collections.singletonList(route);
                        ArrayList transferableIds = new ArrayList<>();
                        for (MediaRoute candidate : (List<MediaRoute>) routes) {
                            MemberState state = (MemberState) group.memberStates.get(candidate.id);
                            if (state != null && state.transferable) {
                                transferableIds.add(candidate.descriptorId);
                                continue;
                            }
                            Log.w("AxMediaRouter",
                                    "Ignoring attempt to update the group with a non-transferable route: " + candidate);
                        }

                        // An empty id list, or a group that is neither dynamic nor
                        // connected-unavailable, is only logged; a connected-unavailable group
                        // also triggers a refresh.
                        if (transferableIds.isEmpty()) {
                            Log.w("AxMediaRouter", "Ignoring attempt to update the group with non-transferable routes");
                        } else if (group.isDynamic()) {
                            RouteController controller = globalRouter.controller;
                            // A dynamic group needs a DynamicRouteController; otherwise failState
                            // is called and the method returns before the progress indicator is
                            // shown.
                            if (!(controller instanceof DynamicRouteController)) {
                                Assert.failState("There is no currently selected dynamic group route.");
                                return;
                            }
                            ((DynamicRouteController) controller).updateMembers(transferableIds);
                        } else if (group.isConnectedUnavailable()) {
                            globalRouter.refresh();
                            Log.w("AxMediaRouter", "Ignoring attempt to update routes for a non-available connected route: " + group);
                        } else {
                            Log.w("AxMediaRouter", "Ignoring attempt to update routes for an unsupported group route:" + group);
                        }
                    }

                    // Reached after every outcome above except the failState return, so the item
                    // switches to its progress spinner even when the transfer was ignored and
                    // logged.
                    item.iconView.setVisibility(View.INVISIBLE);
                    item.progressBar.setVisibility(View.VISIBLE);
                } else {
                    Preconditions.failNull("route must not be null");
                }
                return;
            }
            case 10: {
                androidx.mediarouter.app.g holder = (androidx.mediarouter.app.g) target;
                // selected is the route's current membership, so select is the new state this
                // click asks for.
                boolean selected = holder.s(holder.u);
                boolean select = !selected;
                boolean isGroup = holder.u.isGroup();
                RouteListAdapter adapter = holder.H;
                // Not selected: the route is added only when a group is selected, the group
                // accepts it and it isn't already a member.
                if (!selected) {
                    Router router = adapter.dialog.router;
                    MediaRoute route = holder.u;
                    router.getClass();
                    if (route == null) {
                        Preconditions.failNull("route must not be null");
                        return;
                    }

                    Router.checkCallingThread();
                    GlobalRouter globalRouter = Router.getGlobalRouter();
                    GroupRoute group = globalRouter.selection.getGroupRoute();
                    if (group == null) {
                        Log.w("AxMediaRouter", "Ignoring attempt to add a member route to a selected non-group route");
                    } else if (!group.canAddMember(route)) {
                        Log.w("AxMediaRouter", "Ignoring attempt to add a non-groupable member route: " + route);
                    } else if (Collections.unmodifiableList(group.memberRoutes).contains(route)) {
                        Log.w("AxMediaRouter", "Ignoring attempt to add an existing member route: " + route);
                    } else if (group.isDynamic()) {
                        RouteController controller = globalRouter.controller;
                        if (!(controller instanceof DynamicRouteController)) {
                            Assert.failState("There is no currently selected dynamic group route.");
                            return;
                        }

                        ((DynamicRouteController) controller).addMember(route.descriptorId);
                    } else if (group.isConnectedUnavailable()) {
                        globalRouter.refresh();
                        Log.w("AxMediaRouter", "Ignoring attempt to add a route to a non-available connected route: " + group);
                    } else {
                        Log.w("AxMediaRouter", "Ignoring attempt to add a route to an unsupported group route:" + group);
                    }
                } else {
                    Router router = adapter.dialog.router;
                    MediaRoute route = holder.u;
                    router.getClass();
                    if (route == null) {
                        Preconditions.failNull("route must not be null");
                        return;
                    }

                    Router.checkCallingThread();
                    GlobalRouter globalRouter = Router.getGlobalRouter();
                    GroupRoute group = globalRouter.selection.getGroupRoute();
                    if (group == null) {
                        Log.w("AxMediaRouter", "Ignoring attempt to remove a member route from a selected non-group route");
                    } else {
                        // Removal requires the member state to be unselectable, the route to be in
                        // the group and at least two members, so the last member is never removed.
                        MemberState state = (MemberState) group.memberStates.get(route.id);
                        if (state != null && state.unselectable) {
                            if (!Collections.unmodifiableList(group.memberRoutes).contains(route)) {
                                Log.w("AxMediaRouter", "Ignoring attempt to remove a non-in-group member route: " + route);
                            } else if (Collections.unmodifiableList(group.memberRoutes).size() <= 1) {
                                Log.w("AxMediaRouter", "Ignoring attempt to remove the last member route.");
                            } else if (group.isDynamic()) {
                                RouteController controller = globalRouter.controller;
                                if (!(controller instanceof DynamicRouteController)) {
                                    Assert.failState("There is no currently selected dynamic group route.");
                                    return;
                                }

                                ((DynamicRouteController) controller).removeMember(route.descriptorId);
                            } else if (group.isConnectedUnavailable()) {
                                globalRouter.refresh();
                                Log.w("AxMediaRouter", "Ignoring attempt to update routes for a non-available connected route: " + group);
                            } else {
                                Log.w("AxMediaRouter", "Ignoring attempt to remove a route from an unsupported group route:" + group);
                            }
                        } else {
                            Log.w("AxMediaRouter", "Ignoring attempt to remove a non-unselectable member route: " + route);
                        }
                    }
                }

                // The holder shows the requested state even if the router ignored the request.
                holder.t(select, !isGroup);
                // For a group route, each member whose selection differs from select has its own
                // holder updated, looked up by route id in volumeHolders; holders of other types
                // are skipped.
                if (isGroup) {
                    List selectedMembers = Collections.unmodifiableList(adapter.dialog.selectedRoute.memberRoutes);
                    for (Iterator iterator = Collections.unmodifiableList(holder.u.memberRoutes).iterator(); iterator.hasNext();) {
                        MediaRoute member = (MediaRoute) iterator.next();
                        if (selectedMembers.contains(member) != select) {
                            androidx.mediarouter.app.e memberHolder = (androidx.mediarouter.app.e) adapter.dialog.volumeHolders.get(member.id);
                            if (memberHolder instanceof androidx.mediarouter.app.g) {
                                ((androidx.mediarouter.app.g) memberHolder).t(select, true);
                            }
                        }
                    }
                }

                // Show or hide the group volume row when the member count crosses the threshold
                RouteControllerDialog dialog = adapter.dialog;
                MediaRoute route = holder.u;
                List members = Collections.unmodifiableList(dialog.selectedRoute.memberRoutes);
                // Counts members as they will be after this click, starting from at least 1.
                int memberCount = Math.max(1, members.size());
                boolean routeIsGroup = route.isGroup();
                int decrement = -1;
                if (routeIsGroup) {
                    for (Iterator iterator = Collections.unmodifiableList(route.memberRoutes).iterator(); iterator.hasNext();) {
                        MediaRoute member = (MediaRoute) iterator.next();
                        if (members.contains(member) != select) {
                            // Each member of a group whose current membership differs from select
                            // moves the count by one: +1 when adding, -1 when removing.
                            memberCount += !selected ? 1 : -1;
                        }
                    }
                } else {
                    // A single route moves the count by one in the direction of the click.
                    memberCount += !selected ? 1 : decrement;
                }

                // Whether the group volume row shows now: group volume enabled and more than one
                // member.
                int wasShowingGroupVolume = dialog.groupVolumeEnabled
                        && Collections.unmodifiableList(dialog.selectedRoute.memberRoutes).size() > 1 ? 1 : 0;
                // flag becomes whether the row should show after the click: enabled and at least 2
                // members.
                if (!dialog.groupVolumeEnabled || memberCount < 2) {
                    flag = 0;
                }

                // Resizes only when the state changes and the first list holder is a group volume
                // holder. Example: one member plus an added plain route gives count 2, was 0, flag
                // 1, so height z; removing from two gives count 1, was 1, flag 0, so height 0.
                if (wasShowingGroupVolume != flag) {
                    ItemHolder firstHolder = dialog.routeList.findHolderAt(0);
                    if (firstHolder instanceof androidx.mediarouter.app.f) {
                        androidx.mediarouter.app.f groupHolder = (androidx.mediarouter.app.f) firstHolder;
                        adapter.setItemHeight(groupHolder.a, flag != 0 ? groupHolder.z : value);
                    }
                }

                return;
            }
            case 11: {
                // The clicked view must be a NavItemView; its item data is run through the menu
                // builder with flags 0.
                MenuEntry itemData = ((NavItemView) v).getItemData();
                NavPanel panel = (NavPanel) target;
                NavMenuHolder menu = panel.menu;
                NavPresenter presenter = panel.presenter;
                boolean handled = menu.builder.performItemAction(itemData, presenter, 0);
                // A checkable item is marked checked in the panel when the action wasn't handled
                // or left the item checked; null item data skips this.
                if (itemData != null && itemData.isCheckable() && (!handled || itemData.isChecked())) {
                    panel.setCheckedItem(itemData);
                }
                return;
            }
            // Kind 12 forwards the click to the preference's performClick.
            case 12:
                ((Preference) target).performClick();
                return;
            case 13: {
                ExpandedViewPresenter presenter = ((Toolbar) target).i0;
                // Collapses the toolbar's expanded action view only when a presenter exists and it
                // has an expanded item.
                if (presenter != null) {
                    expandedItem = presenter.expandedItem;
                }

                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }
            case 14: {
                TrackSelectionView trackView = (TrackSelectionView) target;
                HashMap overrideMap = trackView.z;
                // Views c and d both reset every override: c also sets E to true, d sets it to
                // false.
                if (v == trackView.c) {
                    trackView.E = true;
                    overrideMap.clear();
                } else if (v == trackView.d) {
                    trackView.E = false;
                    overrideMap.clear();
                } else {
                    trackView.E = false;
                    Object tag = v.getTag();
                    // A track view's tag must be a TrackTag; a null tag throws
                    // NullPointerException here.
                    tag.getClass();
                    TrackTag trackTag = (TrackTag) tag;
                    TrackGroupInfo groupInfo = trackTag.group;
                    MediaTrackGroup trackGroup = groupInfo.trackGroup;
                    int trackIndex = trackTag.trackIndex;
                    TrackOverride override = (TrackOverride) overrideMap.get(trackGroup);
                    // First track picked in a group: when B is false, other groups' overrides are
                    // cleared first so at most one group holds one, then this track alone becomes
                    // the override.
                    if (override == null) {
                        if (!trackView.B && !overrideMap.isEmpty()) {
                            overrideMap.clear();
                        }

                        overrideMap.put(trackGroup, new TrackOverride(trackGroup, ListFactory.of(trackIndex)));
                    } else {
                        ArrayList trackIndices = new ArrayList<>(override.trackIndices);
                        boolean checked = ((CheckedTextView) v).isChecked();
                        int adaptive;
                        if (trackView.A && groupInfo.adaptiveSupported) {
                            adaptive = 1;
                        } else {
                            adaptive = 0;
                        }

                        // Multi-select applies when the group is adaptive (A and
                        // adaptiveSupported) or when B is set and f has more than one entry.
                        int multiSelect = adaptive == 0 && (!trackView.B || trackView.f.size() <= 1) ? 0 : flag;
                        // Unticking a track in multi-select removes it, and an emptied list drops
                        // the group's override. Example: [0, 2] with 2 unticked gives [0];
                        // unticking 0 then removes the override. Unticking without multi-select
                        // changes nothing.
                        if (checked && multiSelect != 0) {
                            // Boxing the index calls remove(Object), so the value trackIndex is
                            // removed rather than the element at that position.
                            trackIndices.remove(Integer.valueOf(trackIndex));
                            if (trackIndices.isEmpty()) {
                                overrideMap.remove(trackGroup);
                            } else {
                                overrideMap.put(trackGroup, new TrackOverride(trackGroup, trackIndices));
                            }
                        } else if (!checked) {
                            // Ticking a track adds it for adaptive groups; otherwise it replaces
                            // the selection with that single track.
                            if (adaptive != 0) {
                                trackIndices.add(Integer.valueOf(trackIndex));
                                overrideMap.put(trackGroup, new TrackOverride(trackGroup, trackIndices));
                            } else {
                                overrideMap.put(trackGroup, new TrackOverride(trackGroup, ListFactory.of(trackIndex)));
                            }
                        }
                    }
                }

                // After the map changes, b() runs on the view, then the listener, if set, receives
                // the disabled flag and overrides from the view's getters.
                trackView.b();
                TracksDialog.TabFragment listener = trackView.F;
                if (listener != null) {
                    boolean isDisabled = trackView.getIsDisabled();
                    Map<MediaTrackGroup, TrackOverride> overrides = trackView.getOverrides();
                    listener.isDisabled = isDisabled;
                    listener.overrides = overrides;
                }
                return;
            }
            default: {
                OverlayController controller = (OverlayController) target;
                // Default kind: sets the overlay controller's state to 2 and finishes its
                // activity.
                controller.state = 2;
                controller.activity.finish();
                return;
            }
        }
    }
}
