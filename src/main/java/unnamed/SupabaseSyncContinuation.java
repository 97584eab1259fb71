/*
 * Runs one of many small suspend bodies in a single class, chosen by stateIndex: indices 0 to 22
 * have their own branches, and every other index falls to the last branch. create builds a fresh
 * instance for the same index that holds the receiver and payload it needs, invoke calls create
 * and then invokeSuspend, and invokeSuspend does the work. Some branches compare a remote
 * updated-at stamp for favorites, hidden items or user settings against a stored millisecond stamp
 * and start a follow-up fetch only when the remote stamp is newer. Others log failed remote
 * writes, set sync flags, or update login and sign-up screens after errors.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.cyvavex.player.FragmentRef;
import com.cyvavex.player.R;
import com.cyvavex.player.StartupTask;
import com.cyvavex.player.ui.login.LoginActivity;
import com.cyvavex.player.ui.login.LoginForgotPasswordActivity;
import com.cyvavex.player.ui.login.LoginSignupActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SupabaseSyncContinuation extends CoroutineBase implements BooleanSuspendFunction {
    /**
     * Value captured when the body was built. For indices 0 to 3 it is used together with the call
     * argument; for higher indices it is typed per branch as metadata, a list or a Throwable.
     */
    public final Object payload;
    /**
     * Selects the branch in create, invoke and invokeSuspend alike, so an index must mean the same
     * body in all three switches.
     */
    public final int stateIndex;
    /**
     * Not final because create assigns it after construction for indices 0 to 3, where it is the
     * argument passed to invoke.
     */
    public Object receiver;

    /**
     * Leaves receiver null; for indices 0 to 3, create fills it in right after construction.
     */
    public SupabaseSyncContinuation(Object payload1, ContinuationBase cont, int constructorId) {
        super(2, cont);
        stateIndex = constructorId;
        payload = payload1;
    }

    /**
     * Takes the receiver up front; create uses this form for indices 4 and above, carrying over
     * both captured values.
     */
    public SupabaseSyncContinuation(Object receiver1, Object payload1, ContinuationBase cont, int constructorId) {
        super(2, cont);
        stateIndex = constructorId;
        receiver = receiver1;
        payload = payload1;
    }

    @Override
    public final ContinuationBase create(Object object, ContinuationBase cont) {
        int switchFlag = stateIndex;
        SupabaseSyncContinuation cont2;
        switch (switchFlag) {
            case 0:
                cont2 = new SupabaseSyncContinuation(payload, cont, 0);
                cont2.receiver = object;
                return cont2;
            case 1:
                cont2 = new SupabaseSyncContinuation(payload, cont, 1);
                cont2.receiver = object;
                return cont2;
            case 2:
                cont2 = new SupabaseSyncContinuation(payload, cont, 2);
                cont2.receiver = object;
                return cont2;

            case 3:
                cont2 = new SupabaseSyncContinuation(payload, cont, 3);
                cont2.receiver = object;
                return cont2;

            case 4:
                // Example: an index-4 body holding a Policy and a Throwable yields a copy that
                // holds the same two values and the new continuation.
                cont2 = new SupabaseSyncContinuation((Policy) receiver, (Throwable) payload, cont, 4);
                return cont2;

            case 5:
                cont2 = new SupabaseSyncContinuation((SyncRequest) receiver, (Throwable) payload, cont, 5);
                return cont2;

            case 6:
                cont2 = new SupabaseSyncContinuation((StartupTask) receiver, (FavoriteMetadata) payload, cont, 6);
                return cont2;

            case 7:
                cont2 = new SupabaseSyncContinuation((SyncRequest) receiver, (List) payload, cont, 7);
                return cont2;

            case 8:
                cont2 = new SupabaseSyncContinuation((SyncRequest) receiver, (Throwable) payload, cont, 8);
                return cont2;

            case 9:
                cont2 = new SupabaseSyncContinuation((StartupTask) receiver, (HiddenMetadata) payload, cont, 9);
                return cont2;

            case 10:
                cont2 = new SupabaseSyncContinuation((FavoritesSyncListener) receiver, (Throwable) payload, cont, 10);
                return cont2;

            case 11:
                cont2 = new SupabaseSyncContinuation((SettingsSync) receiver, (Throwable) payload, cont, 11);
                return cont2;

            case 12:
                cont2 = new SupabaseSyncContinuation((SettingsSync) receiver, (SettingsMetadata) payload, cont, 12);
                return cont2;

            case 13:
                cont2 = new SupabaseSyncContinuation((SettingsSync) receiver, (Throwable) payload, cont, 13);
                return cont2;

            case 14:
                cont2 = new SupabaseSyncContinuation((MultiAdapter) receiver, (Throwable) payload, cont, 14);
                return cont2;

            case 15:
                cont2 = new SupabaseSyncContinuation((ResetCallback) receiver, (Throwable) payload, cont, 15);
                return cont2;

            case 16:
                cont2 = new SupabaseSyncContinuation((HiddenSyncHandler) receiver, (Throwable) payload, cont, 16);
                return cont2;

            case 17:
                cont2 = new SupabaseSyncContinuation((Logger) receiver, (Throwable) payload, cont, 17);
                return cont2;

            case 18:
                cont2 = new SupabaseSyncContinuation((FragmentRef) receiver, (Throwable) payload, cont, 18);
                return cont2;

            case 19:
                cont2 = new SupabaseSyncContinuation((ContentHelper) receiver, (Throwable) payload, cont, 19);
                return cont2;

            case 20:
                cont2 = new SupabaseSyncContinuation((ObjectHolder) receiver, (Throwable) payload, cont, 20);
                return cont2;

            case 21:
                cont2 = new SupabaseSyncContinuation((ValueHolder) receiver, (Throwable) payload, cont, 21);
                return cont2;

            case 22:
                cont2 = new SupabaseSyncContinuation((StreamCallback2) receiver, (Throwable) payload, cont, 22);
                return cont2;

            default:
                // Any index not listed above, not only 23, becomes 23 here.
                cont2 = new SupabaseSyncContinuation((ActionHandler) receiver, (Throwable) payload, cont, 23);
                return cont2;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int switchFlag = stateIndex;
        ContinuationBase continuation;
        switch (switchFlag) {
            case 0:
                continuation = (ContinuationBase)object2;
                // Index 0 hands the Boolean from invokeSuspend back to the caller.
                return ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                // Index 1 discards the branch result and reports Unit.
                return UnitValue.INSTANCE;
            case 2:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                throw null;
            case 3:
                continuation = (ContinuationBase)object2;
                // Index 3 also returns the branch's Boolean rather than Unit.
                return ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                // From index 4 on, the branch result is dropped and the shared return below yields
                // Unit.
                break;
            case 5:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 6:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 7:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 8:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 9:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 10:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 11:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 12:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 13:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 14:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 15:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 16:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 17:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 18:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 19:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 20:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 21:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 22:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            default:
                continuation = (ContinuationBase)object2;
                ((SupabaseSyncContinuation)create(object, continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
        }

        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object params) {
        int switchFlag = stateIndex;
        boolean result = true;
        switch (switchFlag) {
            case 0: {
                CoroutineResults.throwOnFailure(params);
                SortedItem item = (SortedItem) receiver;
                // True only if the receiver is a PinnedItem whose priority is no greater than the
                // payload's. Example: pinned priority 2 against payload 3 gives true, pinned 4
                // against 3 gives false, and an item that is not pinned always gives false.
                return !(item instanceof PinnedItem) || item.priority > ((SortedItem) payload).priority ? false : result;
            }
            case 1: {
                CoroutineResults.throwOnFailure(params);
                // Passes the snapshot argument to the callback captured as payload.
                ChannelSnapshot snapshot = (ChannelSnapshot) receiver;
                ((SnapshotCallback) payload).invoke(snapshot);
                return UnitValue.INSTANCE;
            }
            case 2: {
                CoroutineResults.throwOnFailure(params);
                SyncScope scope = (SyncScope) receiver;
                throw null;
            }
            case 3: {
                CoroutineResults.throwOnFailure(params);
                // Collects the id of every channel key in the snapshot so the required set can be
                // checked against it.
                Iterable keys = ((ChannelSnapshot) receiver).getChannels().keySet();
                ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(keys, 10));
                for (ChannelKey key : (Iterable<ChannelKey>) keys) {
                    ids.add(key.id);
                }
                // If required is the shared EMPTY set, the scan is skipped and the branch returns
                // true.
                Set required = (Set) payload;
                // true when any of the requested ids is missing from the snapshot
                if (required != EmptySets.EMPTY) {
                    checkRequired: {
                        if (required == null || !required.isEmpty()) {
                            // Example: snapshot ids [a, b] with required {a, c}: a is found and c
                            // is not, so the loop stops and true is returned. With required {a, b}
                            // the iterator runs out, the labeled break is taken, and result
                            // becomes false.
                            Iterator iterator = required.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break checkRequired;
                                }
                            } while (ids.contains((String) iterator.next()));
                            return result;
                        }
                    }
                    result = false;
                }
                return result;
            }
            case 4: {
                CoroutineResults.throwOnFailure(params);
                Throwable error = (Throwable) payload;
                // A failed favorite delete is only logged; the error is not rethrown, so the
                // branch still completes with Unit.
                Log.w("Supabase", "Favorite DELETE failed: " + error.getMessage(), error);
                return UnitValue.INSTANCE;
            }
            // After a failed favorites request, sets cloudFavoritesChecked on the request's task
            // to FALSE.
            case 5:
                CoroutineResults.throwOnFailure(params);
                ((SyncRequest) receiver).target.cloudFavoritesChecked = Boolean.FALSE;
                return UnitValue.INSTANCE;
            case 6: {
                CoroutineResults.throwOnFailure(params);
                StartupTask task = (StartupTask) receiver;
                FavoriteMetadata metadata = (FavoriteMetadata) payload;
                String updatedAt;
                // A missing metadata row and a row without updatedAt both count as nothing to
                // sync.
                if (metadata != null) {
                    updatedAt = metadata.updatedAt;
                } else {
                    updatedAt = null;
                }

                if (updatedAt == null) {
                    task.cloudFavoritesChecked = Boolean.FALSE;
                } else {
                    // This parse is not inside a try block, so anything it throws leaves
                    // invokeSuspend, unlike in the settings branch.
                    long remoteUpdatedAt = TimestampParser.parseTimestamp(updatedAt);
                    // The stored stamp defaults to 0, so a first run with any positive remote
                    // stamp fetches. Example: stored 1000 and remote 1000 skip the fetch; remote
                    // 1500 starts it.
                    if (remoteUpdatedAt <= PreferenceStore.getInstance().getValue("FAVORITES_UPDATED_AT_MS", Long.class, 0L)) {
                        task.cloudFavoritesChecked = Boolean.FALSE;
                    } else {
                        AppScopes scopes = AppScopes.INSTANCE;
                        // Pairs the task with the remote stamp, so the follow-up work has the
                        // stamp the fetch was based on.
                        SyncRequest request = new SyncRequest(task, remoteUpdatedAt);
                        Log.d("Supabase", "GET favorite items");
                        AppScopes.ensureInitialized();
                        ApiClient client = ActivityUtils.client;
                        // The shared client must be set up before this branch runs; a null client
                        // ends in throwUninitialized.
                        if (client == null) {
                            Equality.throwUninitialized("client");
                            throw null;
                        }

                        // Starts the fetch as ContinuationWorker index 18 on the app-wide scope
                        // and returns at once without waiting for it.
                        CoroutineLauncher.launch(AppScopes.scope, null, new ContinuationWorker(client, request, null, 18), 3);
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 7: {
                CoroutineResults.throwOnFailure(params);
                SyncRequest request = (SyncRequest) receiver;
                // Marks each remote item hidden according to its kind; items whose kind is neither
                // TV nor RADIO are skipped without error.
                for (RemoteFavorite item : (List<RemoteFavorite>) payload) {
                    if ("TV".equals(item.kind)) {
                        FavoritesStore.setHiddenTv(request.target.activity, item.channelId, true);
                    } else if ("RADIO".equals(item.kind)) {
                        FavoritesStore.setHiddenRadio(request.target.activity, item.channelId, true);
                    }
                }

                // Commits once, after all items are marked, rather than once per item.
                FavoritesStore.commit(request.target.activity);
                // Stores the request stamp, value first and key second, under the key the hidden
                // metadata branch compares against, so the same remote stamp will not start
                // another fetch.
                PreferenceStore.getInstance().put(request.timestamp, "HIDDEN_UPDATED_AT_MS");
                request.target.cloudHiddenChecked = Boolean.TRUE;
                return UnitValue.INSTANCE;
            }
            // After a failed hidden fetch, sets cloudHiddenChecked on the task to FALSE.
            case 8:
                CoroutineResults.throwOnFailure(params);
                ((SyncRequest) receiver).target.cloudHiddenChecked = Boolean.FALSE;
                return UnitValue.INSTANCE;
            // Same flow as the favorites branch but for hidden items: the stored
            // HIDDEN_UPDATED_AT_MS stamp, default 0, decides whether to fetch, and the fetch
            // starts as ContinuationWorker index 19.
            case 9: {
                CoroutineResults.throwOnFailure(params);
                StartupTask task = (StartupTask) receiver;
                HiddenMetadata metadata = (HiddenMetadata) payload;
                String updatedAt;
                if (metadata != null) {
                    updatedAt = metadata.updatedAt;
                } else {
                    updatedAt = null;
                }

                if (updatedAt == null) {
                    task.cloudHiddenChecked = Boolean.FALSE;
                } else {
                    long remoteUpdatedAt = TimestampParser.parseTimestamp(updatedAt);
                    if (remoteUpdatedAt <= PreferenceStore.getInstance().getValue("HIDDEN_UPDATED_AT_MS", Long.class, 0L)) {
                        task.cloudHiddenChecked = Boolean.FALSE;
                    } else {
                        AppScopes scopes = AppScopes.INSTANCE;
                        SyncRequest request = new SyncRequest(task, remoteUpdatedAt);
                        Log.d("Supabase", "GET hidden items");
                        AppScopes.ensureInitialized();
                        ApiClient client = ActivityUtils.client;
                        if (client == null) {
                            Equality.throwUninitialized("client");
                            throw null;
                        }

                        CoroutineLauncher.launch(AppScopes.scope, null, new ContinuationWorker(client, request, null, 19), 3);
                    }
                }

                return UnitValue.INSTANCE;
            }
            // Forwards the captured Throwable to the listener's onError.
            case 10:
                CoroutineResults.throwOnFailure(params);
                ((FavoritesSyncListener) receiver).onError((Throwable) payload);
                return UnitValue.INSTANCE;
            // A failed settings metadata request ends the sync with complete(false).
            case 11:
                CoroutineResults.throwOnFailure(params);
                ((CompletionCallback) ((SettingsSync) receiver).callback).complete(false);
                return UnitValue.INSTANCE;
            case 12: {
                CoroutineResults.throwOnFailure(params);
                SettingsSync sync = (SettingsSync) receiver;
                SettingsMetadata metadata = (SettingsMetadata) payload;
                String updatedAt;
                if (metadata != null) {
                    updatedAt = metadata.updatedAt;
                } else {
                    updatedAt = null;
                }

                String checksum;
                if (metadata != null) {
                    checksum = metadata.checksum;
                } else {
                    checksum = null;
                }

                UserSettings settings = (UserSettings) sync.settings;
                // Every exit from this branch except the full fetch completes the callback with
                // false; on the fetch path the callback is passed into the new SettingsSync
                // instead.
                CompletionCallback callback = (CompletionCallback) sync.callback;
                if (updatedAt == null) {
                    callback.complete(false);
                } else {
                    long remoteUpdatedAt;
                    // A stamp that cannot be parsed ends the sync at once, before the last-check
                    // time is recorded.
                    try {
                        remoteUpdatedAt = TimestampParser.parseTimestamp(updatedAt);
                    } catch (Throwable e) {
                        callback.complete(false);
                        return UnitValue.INSTANCE;
                    }

                    // The check time is recorded both in memory and in preferences, whether or not
                    // a fetch follows.
                    settings.lastCheckedAtMs = System.currentTimeMillis();
                    PreferenceStore.getInstance().put(settings.lastCheckedAtMs, "ucch_last_meta_check_at_ms");
                    // The checksum test comes first, so a match with the local etag ends the sync
                    // even when the remote stamp is newer. Otherwise the remote stamp must be
                    // strictly newer than remoteUpdatedAtMs. Example: etag abc, remote checksum
                    // abc, remote 2000 against local 1000 gives complete(false) with no fetch.
                    if (checksum != null && checksum.equals(settings.etag)) {
                        callback.complete(false);
                    } else if (remoteUpdatedAt <= settings.remoteUpdatedAtMs) {
                        callback.complete(false);
                    } else {
                        AppScopes scopes = AppScopes.INSTANCE;
                        SettingsSync fullSync = new SettingsSync(6, sync, callback, false);
                        Log.d("Supabase", "GET user settings full");
                        AppScopes.ensureInitialized();
                        ApiClient client = ActivityUtils.client;
                        if (client == null) {
                            Equality.throwUninitialized("client");
                            throw null;
                        }

                        // Starts the full settings fetch as ContinuationWorker index 21, with the
                        // callback held inside fullSync.
                        CoroutineLauncher.launch(AppScopes.scope, null, new ContinuationWorker(client, fullSync, null, 21), 3);
                    }
                }

                return UnitValue.INSTANCE;
            }
            // Same as index 11: a failure ends the settings sync with complete(false).
            case 13:
                CoroutineResults.throwOnFailure(params);
                ((CompletionCallback) ((SettingsSync) receiver).callback).complete(false);
                return UnitValue.INSTANCE;
            case 14: {
                CoroutineResults.throwOnFailure(params);
                // Reaches the forgot-password screen through the receiver's delegate holder, then
                // disables the submit button and clears its text; index 21 enables it again.
                LoginForgotPasswordActivity activity = (LoginForgotPasswordActivity) ((ActivityHolder) ((MultiAdapter) receiver).delegate).target;
                activity.submitButton.setEnabled(false);
                activity.submitButton.setText("");
                return UnitValue.INSTANCE;
            }
            case 15: {
                CoroutineResults.throwOnFailure(params);
                ResetCallback callback = (ResetCallback) receiver;
                Throwable error = (Throwable) payload;
                // Shows the error's message text on the forgot-password screen.
                Equality.showMessageText(0, (LoginForgotPasswordActivity) callback.target, error.getMessage(), false);
                return UnitValue.INSTANCE;
            }
            case 16: {
                CoroutineResults.throwOnFailure(params);
                Throwable error = (Throwable) payload;
                // Hidden upsert failures are only logged, not rethrown.
                Log.w("Supabase", "Hidden UPSERT failed: " + error.getMessage(), error);
                return UnitValue.INSTANCE;
            }
            case 17: {
                CoroutineResults.throwOnFailure(params);
                Logger logger = (Logger) receiver;
                Throwable error = (Throwable) payload;
                // Turns off the loading state first, whatever message follows.
                LoginActivity activity = (LoginActivity) logger.activity;
                int flags = LoginActivity.NO_FLAGS;
                activity.setLoading(false);

                try {
                    // An AuthError with code email_not_confirmed gets the sign-up pending message,
                    // and any other AuthError gets the user/password message. An error that is not
                    // an AuthError fails the cast and, like any exception thrown here, falls
                    // through to the generic login error.
                    if (((AuthError) error).error.code.equals("email_not_confirmed")) {
                        Equality.showMessage(activity, R.string.login_sign_up_pending_message);
                    } else {
                        Equality.showMessage(activity, R.string.login_userpassword_error);
                    }
                } catch (Exception e) {
                    Equality.showMessage(activity, R.string.login_login_error);
                }

                return UnitValue.INSTANCE;
            }
            case 18: {
                CoroutineResults.throwOnFailure(params);
                FragmentRef ref = (FragmentRef) receiver;
                // Clears the shared collaborator flag before attaching an observer to the
                // fragment's view lifecycle owner.
                CollaboratorState.getInstance().collaborator = false;
                CoroutineResults.attachObserver(ref.fragment.getViewLifecycleOwner());
                return UnitValue.INSTANCE;
            }
            case 19: {
                CoroutineResults.throwOnFailure(params);
                LoginSignupActivity activity = (LoginSignupActivity) ((ActivityHolder) ((ContentHelper) receiver).delegate).target;
                // Ends loading, then shows a short toast with the registration error; a duration
                // of 0 is Toast.LENGTH_SHORT.
                LoginSignupActivity.setLoading(activity, false);
                Toast.makeText(activity, activity.getString(R.string.login_register_error), 0).show();
                return UnitValue.INSTANCE;
            }
            case 20: {
                CoroutineResults.throwOnFailure(params);
                Throwable error = (Throwable) payload;
                // Hidden delete failures are only logged, not rethrown.
                Log.w("Supabase", "Hidden DELETE failed: " + error.getMessage(), error);
                return UnitValue.INSTANCE;
            }
            // Re-enables the forgot-password submit button that index 14 disabled, reaching the
            // screen through ValueHolder.value rather than a delegate.
            case 21:
                CoroutineResults.throwOnFailure(params);
                ((LoginForgotPasswordActivity) ((ActivityHolder) ((ValueHolder) receiver).value).target).submitButton.setEnabled(true);
                return UnitValue.INSTANCE;
            case 22: {
                CoroutineResults.throwOnFailure(params);
                Runnable callback = (Runnable) ((StreamCallback2) receiver).callback;
                // The callback may be absent, in which case this branch does nothing.
                if (callback != null) {
                    callback.run();
                }

                return UnitValue.INSTANCE;
            }
            // Handles index 23 and any index that create maps to it: a failed favorite upsert is
            // logged and not rethrown.
            default: {
                CoroutineResults.throwOnFailure(params);
                Throwable error = (Throwable) payload;
                Log.w("Supabase", "Favorite UPSERT failed: " + error.getMessage(), error);
                return UnitValue.INSTANCE;
            }
        }
    }
}
