/*
 * Multipurpose adapter whose behaviour depends on which constructor built it, recorded in kind,
 * and on the object kept in delegate. Most interface methods cast delegate to the type they need,
 * so a method works only on an instance built with a matching delegate and otherwise throws
 * ClassCastException. The variants cover descriptor visiting into reflective function and property
 * objects, keyed lists in a Hashtable, tracked service binding, a lock, content info, an EPG
 * dialog, fragment results and window insets. Two static accessors hand out shared instances.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.gms.internal.cast.zzaz;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.cyvavex.player.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public class ObjectHolder implements ErrorThrower, ContentInfoSource, InstanceFactory, ValueMapper, WindowInsetsHandler, EpgActionListener, Listener2, ErrorListener, Sink, Provider, DescriptorVisitor, Lockable {
	/**
	 * Declared volatile so that the double-checked read in getLazyInstance sees a fully built
	 * object.
	 */
	public static volatile ObjectHolder lazyInstance;
	/**
	 * Guarded by the class monitor through the synchronized getInstance.
	 */
	public static ObjectHolder instance;
	public static final Object LOCK = new Object();
	/**
	 * Set by every constructor; the kind-only constructor and toString branch on it.
	 */
	public final int kind;
	/**
	 * Object that the variant methods cast to their own expected type. It is null for instances
	 * built by the (int, boolean) constructor.
	 */
	public Object delegate;
	public static final HolderConfig DEFAULT_CONFIG = new HolderConfig(0, 0, 0, false, false);

	@Override
	public Object visitConstructor(ConstructorDescriptor context, Object value) {
		// Constructors, getters and setters all build their result through visitFunction.
		return visitFunction(context, value);
	}

	@Override
	public Object visitGetter(GetterDescriptor descriptor, Object data) {
		return visitFunction(descriptor, data);
	}

	@Override
	public Object create() {
		// Requires a CallbackManager delegate and builds a new PairedInstance from its search box
		// and chain builder on every call.
		CallbackManager impl = (CallbackManager)this.delegate;

		InstantSearchBox searchBox;
		ChainBuilder chainBuilder;
		searchBox = (InstantSearchBox)impl.searchBox;
		chainBuilder = (ChainBuilder)impl.chainBuilder;
		return new PairedInstance(searchBox, chainBuilder);
	}

	/**
	 * lock and unlock require a ReentrantLock delegate, and the usual pairing rule of that lock
	 * applies: the thread that locked must unlock.
	 */
	@Override
	public void lock() {
		((ReentrantLock)this.delegate).lock();
	}

	@Override
	public Object transform(Object input, Object value) {
		// The input argument is ignored; only value goes through the Mapper.
		return ((Mapper)this.delegate).apply(value);
	}

	@Override
	public Object visitSetter(SetterDescriptor descriptor, Object data) {
		return visitFunction(descriptor, data);
	}

	@Override
	public Object visitScript(ScriptDescriptor descriptor, Object data) {
		// Scripts, receiver parameters, package fragments, type aliases, value parameters,
		// classes, package views and type parameters all yield null.
		return null;
	}

	@Override
	public Object visitReceiverParameter(ReceiverParameterDescriptor descriptor, Object data) {
		return null;
	}

	public ObjectHolder(int kind, boolean defer) {
		this.kind = kind;
	}

	public ObjectHolder(Object delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	/**
	 * Synchronized on the class, so concurrent first calls create exactly one kind-0 instance.
	 */
	public static synchronized ObjectHolder getInstance() {
		if (instance == null) {
			instance = new ObjectHolder(0, false);
		}

		ObjectHolder inst = instance;
		return inst;
	}

	public static ObjectHolder getLazyInstance() {
		// The unsynchronized first read skips LOCK once the instance exists. The second read
		// inside the lock stops two threads that both saw null from each creating one.
		if (lazyInstance == null) {
			Object lock = LOCK;
			synchronized (lock) {
				if (lazyInstance == null) {
					// Kind 1 falls to the default branch of the kind-only constructor, so this
					// instance's delegate is a ConcurrentHashMap.
					lazyInstance = new ObjectHolder(1);
				}
			}
		}

		ObjectHolder holder = lazyInstance;
		Equality.checkNotNull(holder);
		return holder;
	}

	@Override
	public void onFailure(Exception exception) {
		((FailureSink)this.delegate).setException(exception);
	}

	/**
	 * Requires a Hashtable delegate and creates a HeaderValues list the first time a key is seen.
	 * The call to getList re-enters the same monitor, which Java's reentrant synchronization
	 * allows.
	 */
	public synchronized void addToList(String key, ListEntry file) {
		ArrayList list = getList(key);
		if (list == null) {
			list = new HeaderValues();
			((Hashtable)this.delegate).put(key, list);
		}

		list.add(file);
	}

    /**
     * Returns null when the key has no list.
     */
    public synchronized ArrayList getList(String key) {
        return (ArrayList)((Hashtable)this.delegate).get(key);
    }

	public ObjectHolder(int kind) {
		this.kind = kind;
		Object store;
		// Picks the backing collection from kind: 6 gives a CopyOnWriteArrayList, 23 gives an
		// insertion-ordered LinkedHashMap, and any other value gives a ConcurrentHashMap.
		switch (this.kind) {
			case 6:
				store = new CopyOnWriteArrayList();
				break;
			case 23:
				store = new LinkedHashMap();
				break;
			default:
				store = new ConcurrentHashMap();
		}

		this.delegate = store;
	}

	/**
	 * Requires an EpgFragment delegate and returns without showing anything when the fragment has
	 * no activity.
	 */
	public void onProgramSelected(EpgData epgResponse, int index, int currentDayOffset) {
		EpgFragment fragment = (EpgFragment)this.delegate;
		FragmentActivity activity = fragment.getActivity();
		if (activity == null) {
			return;
		}

		DialogBuilder b = new DialogBuilder(activity);
		View view = activity.getLayoutInflater().inflate(R.layout.alert_epg_description, null);
		EpgChannel epgSection = epgResponse.channels.get(index);
		EpgEntry program = epgResponse.getProgram(index, currentDayOffset);
		// One-element array, so the show listener shares a mutable day offset with this call
		// rather than a copy.
		int[] currentDayOffsetHolder = new int[]{currentDayOffset};
		ChannelRepository repository = ChannelRepository.getInstance();
		ArrayList channels = fragment.channels;
		String channelId = epgSection.id;

		// Only a null check on repository; findChannel is called statically.
		repository.getClass();
		ChannelGroup currentChannel = ChannelRepository.findChannel(channelId, channels);
		EpgFragment.bindAlertEpg(fragment, view, epgSection.id, program, currentChannel.name, activity);
		b.setView(view);
		b.setNegativeButton(fragment.requireContext().getString(R.string.epg_alert_previous), null);
		b.setPositiveButton(fragment.requireContext().getString(R.string.epg_alert_next), null);
		b.setNeutralButton(fragment.getActivity().getString(R.string.epg_alert_close), null);
		androidx.appcompat.app.AlertDialog d = b.create();
		// The dialog, the inflated view and the lookup results are handed to
		// EpgDialogShowListener, which runs when the dialog is shown.
		d.setOnShowListener(new EpgDialogShowListener(this, d, currentDayOffsetHolder, view, epgSection, epgResponse, index, currentChannel, activity));
		d.show();
	}

	@Override
	public void maybeThrowError() {
		// Requires a Controller delegate. A failed loader throws first, then a stored fatal error.
		// Any throwable, including the checked IOException, is rethrown unchanged through
		// sneakyThrow even though the method declares none.
		try {
			Controller controller = (Controller)this.delegate;
			controller.loader.throwIfFailed();
			IOException error = controller.fatalError;
			if (error != null) {
				throw error;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Object visitPackageFragment(PackageFragmentDescriptor descriptor, Object data) {
		return null;
	}

	@Override
	public Object visitFunction(FunctionDescriptor descriptor, Object data) {
		// Wraps any function descriptor together with the DeclarationContainer delegate.
		UnitValue unit = (UnitValue)data;
		return new FunctionImpl((DeclarationContainer)this.delegate, descriptor);
	}

	public void onError(Exception exception, RequestInfo request) {
		((ErrorReporter)this.delegate).report(exception, request);
	}

	public synchronized ArrayList removeList(String key) {
		// Returns the removed list, or null when the key was absent.
		return (ArrayList)((Hashtable)this.delegate).remove(key);
	}

	@Override
	public Object visitTypeAlias(TypeAliasDescriptor descriptor, Object data) {
		return null;
	}

	/**
	 * Returns what HeaderValues.peek gives for the key's list, or null when the key has none.
	 */
	public Object getValue(String key) {
		synchronized (this) {
			HeaderValues stack = (HeaderValues)((Hashtable)this.delegate).get(key);
			if (stack != null) {
				Object value = stack.peek();
				return value;
			} else {
				return null;
			}
		}
	}

	/**
	 * Shares the Hashtable with addToList and getList; a missing key first gets a new
	 * HeaderValues.
	 */
	public synchronized void addListener(String key, ValueListener listener) {
		HeaderValues stack = (HeaderValues)((Hashtable)this.delegate).get(key);
		if (stack == null) {
			stack = new HeaderValues();
			((Hashtable)this.delegate).put(key, stack);
		}

		stack.push(listener);
	}

	public void unbindConnection(Context context, ServiceConnection serviceConnection) {
		ConcurrentHashMap connectionMap = (ConcurrentHashMap)this.delegate;
		// Direct connections, and connections never recorded in the map, are unbound as passed.
		// Recorded ones are looked up, and the stored value is unbound instead.
		if (serviceConnection instanceof DirectServiceConnection || !connectionMap.containsKey(serviceConnection)) {
			try {
				context.unbindService(serviceConnection);
				return;
			} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException noReg) {
				// Unbinding failures are ignored.
			}
			return;
		}

		try {
			ServiceConnection actual = (ServiceConnection)connectionMap.get(serviceConnection);

			try {
				context.unbindService(actual);
			} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException noReg) {
                RuntimeException ignored = noReg;
            }
		} finally {
			// Runs in finally so the record is dropped even when unbinding throws an exception
			// that is not caught above.
			connectionMap.remove(serviceConnection);
		}

	}

	/**
	 * Refuses a target in a stopped package, then binds. Non-direct connections are recorded in
	 * the map before binding so unbindConnection can find them. The record is removed again if
	 * bindService returns false or throws. Direct connections are bound without tracking. isSplit
	 * appears only in the duplicate-binding log.
	 */
	public boolean bindConnection(Context context, String isSplit, Intent service, ServiceConnection config, int flags, Executor callbackExecutor) {
		ConcurrentHashMap connectionMap = (ConcurrentHashMap)this.delegate;
		ComponentName componentName = service.getComponent();
		if (componentName != null) {
			String packageName = componentName.getPackageName();
			"com.google.android.gms".equals(packageName);

			try {
				// 0x200000 marks an application in the stopped state.
				if ((PackageWrappers.of(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
					Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
					return false;
				}
			} catch (PackageManager.NameNotFoundException notFound) {
				// A package that cannot be found is not treated as stopped.
			}
		}

		if (!(config instanceof DirectServiceConnection)) {
			// putIfAbsent keeps the first registration. A different existing value is only logged,
			// and binding goes ahead anyway.
			ServiceConnection gmsCore = (ServiceConnection)connectionMap.putIfAbsent(config, config);
			if (gmsCore != null && config != gmsCore) {
				Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", config, isSplit, service.getAction()));
			}

			Executor executor = callbackExecutor;
			if (callbackExecutor == null) {
				executor = null;
			}

			try {
				boolean bound;
				// The Executor overload of bindService exists from API 29. Older devices, or a
				// null executor, use the flag-based overload.
				if (Build.VERSION.SDK_INT >= 29 && executor != null) {
					bound = context.bindService(service, flags, executor, config);
				} else {
					bound = context.bindService(service, config, flags);
				}

				if (!bound) {
					// The two-argument remove deletes the entry only while it still maps to
					// config, leaving any other record under that key alone.
					connectionMap.remove(config, config);
				}

				return bound;
			} catch (final Throwable e) {
				connectionMap.remove(config, config);
				throw e;
			}
		} else {
			Executor executor = callbackExecutor;
			if (callbackExecutor == null) {
				executor = null;
			}

			boolean bound;
			if (Build.VERSION.SDK_INT >= 29 && executor != null) {
				bound = context.bindService(service, flags, executor, config);
			} else {
				bound = context.bindService(service, config, flags);
			}

			return bound;
		}
	}

	public ObjectHolder(Context context, GestureDetector.SimpleOnGestureListener listener) {
		super();
		this.kind = 19;
		this.delegate = new GestureDetector(context, listener, null);
	}

	public ObjectHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
		super();
		this.kind = 21;
		// Chooses the content info implementation by SDK level: ContentUriInfoApi25 from API 25,
		// ContentUriInfoLegacy before it.
		if (Build.VERSION.SDK_INT >= 25) {
			this.delegate = new ContentUriInfoApi25(contentUri, description, linkUri);
		} else {
			this.delegate = new ContentUriInfoLegacy(contentUri, description, linkUri, 7);
		}

	}

	public ObjectHolder(DeclarationContainer delegate) {
		super();
		this.kind = 10;
		delegate.getClass();
		this.delegate = delegate;
	}

	public ObjectHolder(Bundle straightBundle) {
		super();
		this.kind = 8;
		this.delegate = zzaz.zza(straightBundle, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
	}

	public ObjectHolder(PendingTask signInTask) {
		super();
		this.kind = 2;
		// delegate is set before the listener is added, so the CallbackAdapter never sees it as
		// null.
		this.delegate = new AtomicReference<>();
		signInTask.addListener(new CallbackAdapter(this, 2));
	}

	public ObjectHolder(boolean isSyncingAllChannels) {
		super();
		this.kind = 5;
		this.delegate = new AtomicBoolean(isSyncingAllChannels);
	}

	/**
	 * Page state, position and progress callbacks are ignored.
	 */
	@Override
	public void onStateChanged(int state) {
	}

	@Override
	public void onPositionChanged(int position) {
	}

	@Override
	public void onProgressChanged(int position, float offset) {
	}

	public ObjectHolder(ContentInfo info) {
		this.kind = 9;
		info.getClass();
		this.delegate = info;
	}

	@Override
	public String toString() {
		String description;
		// Only kind 9 wraps a ContentInfo, so only it gets the ContentInfoCompat text; the other
		// kinds use Object's default.
		switch (this.kind) {
			case 9:
				description = "ContentInfoCompat{" + (ContentInfo)this.delegate + "}";
				break;
			default:
				description = super.toString();
		}

		return description;
	}

	public ObjectHolder(RandomSource random, long seed) {
		this.kind = 22;
		this.delegate = random;
	}

	@Override
	public ContentInfo getWrapped() {
		// This getter and the three below require the ContentInfo delegate set by the kind-9
		// constructor.
		return (ContentInfo)this.delegate;
	}

	@Override
	public int getFlags() {
		return ((ContentInfo)this.delegate).getFlags();
	}

	@Override
	public int getSource() {
		return ((ContentInfo)this.delegate).getSource();
	}

	@Override
	public ClipData getClip() {
		return ((ContentInfo)this.delegate).getClip();
	}

	@Override
	public void onResult(Object result) {
		// Requires a FragmentHost delegate and takes the entry at the tail of pendingResults. When
		// no entry is pending, or no fragment matches fragmentWho, it only logs a warning and the
		// result is dropped.
		ActivityResult activityResult = (ActivityResult)result;
		FragmentHost host = (FragmentHost)this.delegate;
		ResultInfo pendingFragmentResult = (ResultInfo)host.pendingResults.pollLast();
		if (pendingFragmentResult == null) {
			Log.w("FragmentManager", "No Activities were started for result for " + this);
		} else {
			String fragmentWho = pendingFragmentResult.fragmentWho;
			int requestCode = pendingFragmentResult.requestCode;
			Fragment fragment = host.fragmentStore.findFragmentByWho(fragmentWho);
			if (fragment == null) {
				Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + fragmentWho);
			} else {
				fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
			}

		}
	}

	@Override
	public Object get() {
		// Builds a new ContextComponent from the ProviderSource's context on every call.
		ProviderSource source = (ProviderSource)this.delegate;
		Context context = (Context)source.context;
		return new ContextComponent(context);
	}

	@Override
	public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, RelativePadding padding) {
        InsetsImpl rootInsets = insets.impl;
        InsetValues initialNavigationRailPadding = rootInsets.getInsets(519);
        InsetValues initialCutoutPadding = rootInsets.getInsets(128);
        NavigationRailView railView = (NavigationRailView) this.delegate;
        Boolean fitsFlag = railView.paddingTopSystemWindowInsets;
        // Each edge uses the rail's own per-edge flag when set, and getFitsSystemWindows when that
        // flag is null.
        if (fitsFlag != null ? fitsFlag : railView.getFitsSystemWindows()) {
            padding.top += initialNavigationRailPadding.top;
        }

        fitsFlag = railView.paddingBottomSystemWindowInsets;
        if (fitsFlag != null ? fitsFlag : railView.getFitsSystemWindows()) {
            padding.bottom += initialNavigationRailPadding.bottom;
        }

        fitsFlag = railView.paddingStartSystemWindowInsets;
        if (fitsFlag != null ? fitsFlag : railView.getFitsSystemWindows()) {
            // Layout direction 1 is right-to-left, so start lies on the right. Start takes the
            // larger of the rail and cutout insets on that side. For example, with a rail left
            // inset of 0, a cutout left inset of 24 and left-to-right layout, start grows by 24.
            if (view.getLayoutDirection() == 1) {
                padding.start += Math.max(initialNavigationRailPadding.right, initialCutoutPadding.right);
            } else {
                padding.start += Math.max(initialNavigationRailPadding.left, initialCutoutPadding.left);
            }
        }

        // padding is changed in place, so the caller's RelativePadding keeps the added insets
        // afterwards.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
	}

	@Override
	public void unlock() {
		((ReentrantLock)this.delegate).unlock();
	}

	@Override
	public Object visitProperty(PropertyDescriptor descriptor, Object data) {
		// Picks a property class from mutability and receiver count. For example, a read-only
		// property with an extension receiver and no dispatch receiver gives count 1 and
		// ReadOnlyProperty1. Any context receiver selects the N variant whatever the other
		// receivers are.
		UnitValue unit = (UnitValue)data;
		DeclarationContainer container = (DeclarationContainer)this.delegate;
		descriptor.getClass();
		Collection contextReceivers = descriptor.getContextReceivers();
		contextReceivers.getClass();
		// -1 when context receivers are present, otherwise the number of receivers.
		int receiverCount;
		if (!contextReceivers.isEmpty()) {
			receiverCount = -1;
		} else {
			receiverCount = (descriptor.extensionReceiver != null ? 1 : 0) + (descriptor.dispatchReceiver != null ? 1 : 0);
		}
		if (descriptor.mutable) {
			if (receiverCount == -1) {
				return new MutablePropertyN(container, descriptor);
			}
			if (receiverCount == 0) {
				return new MutableProperty0(container, descriptor);
			}
			if (receiverCount == 1) {
				return new MutableProperty1(container, descriptor);
			}
			if (receiverCount == 2) {
				return new MutableProperty2(container, descriptor);
			}
		} else {
			if (receiverCount == -1) {
				return new ReadOnlyPropertyN(container, descriptor);
			}
			if (receiverCount == 0) {
				return new ReadOnlyProperty0(container, descriptor);
			}
			if (receiverCount == 1) {
				return new ReadOnlyProperty1(container, descriptor);
			}
			if (receiverCount == 2) {
				return new ReadOnlyProperty2(container, descriptor);
			}
		}
		// Any other count goes to Errors.unsupported, and null is returned if that call returns
		// normally.
		Errors.unsupported(descriptor, "Unsupported property: ");
		return null;
	}

	@Override
	public Object visitValueParameter(ValueParameterDescriptor descriptor, Object data) {
		return null;
	}

	@Override
	public Object visitClass(ClassDescriptor descriptor, Object data) {
		return null;
	}

	@Override
	public Object visitPackageView(PackageViewDescriptor descriptor, Object data) {
		return null;
	}

	@Override
	public Object visitTypeParameter(TypeParameterDescriptor descriptor, Object data) {
		return null;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to the type parameter means the compiler enforces no checked
		// exception at the call site. The RuntimeException return type lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
