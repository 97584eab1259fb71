/*
 * Four untyped fields take different meanings depending on the constructor, and each group of
 * methods assumes its own setup. After the default int kind, data is a flat list of alternating
 * names and values used by fromMap, add, removeAll, the index getters and toMultimap, while value
 * and count hold a status line and its parsed code. Kinds 1 and 4 build reference-counted looper
 * holders: acquireLooper2 pairs with release and locks on data, and acquireLooper locks on thread.
 * The billing callbacks read a reporter, a session state, a consumer and a fallback runnable from
 * these same fields.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.zzcjl;
import com.google.android.gms.internal.ads.zzfyn;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcv;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeoutException;

public final class HttpHeaders implements zzcv {

	/**
	 * Used as the key comparator of the TreeMap in toMultimap, so names it treats as equal end up
	 * under one entry.
	 */
	public static final SortComparator CASE_INSENSITIVE_ORDER = new SortComparator(24);

	public Object data;
	public int count;
	public Object value;
	public Object thread;

	/**
	 * Kind 1 makes data the lock for acquireLooper2, kind 4 makes thread the lock for
	 * acquireLooper, and any other kind makes an empty header list with count -1 until
	 * parseStatusLine sets it.
	 */
	public HttpHeaders(int kind) {
		switch (kind) {
			case 1:
				this.data = new Object();
				this.count = 0;

				this.thread = null;
				this.value = null;
				break;
			case 4:
				this.data = null;
				this.count = 0;

				this.thread = new Object();
				this.value = null;
				break;
			default:
				this.data = new ArrayList(20);
				this.count = -1;
				break;
		}
	}

	public HttpHeaders() {
	}

	/**
	 * A null key marks the status line, and only the last value in its list is parsed; an empty
	 * list for it is ignored. Every other key adds each of its values in list order.
	 */
	public static HttpHeaders fromMap(Map map) {
		HttpHeaders headers = new HttpHeaders(0);

		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			String key = (String) entry.getKey();
			List values = (List) entry.getValue();
			if (key != null) {
				for (String value : (List<String>) values) {
					headers.add(key, value);
				}
				continue;
			}
			if (!values.isEmpty()) {
				headers.parseStatusLine((String) values.get(values.size() - 1));
			}
		}

		return headers;
	}

	/**
	 * Maps count 2 to 2048 and 3 to 512; every other count, including -1, gives 0.
	 */
	public int getFlags() {
		int i = this.count;
		if (i != 2) {
			if (i != 3) {
				return 0;
			} else {
				return 512;
			}
		} else {
			return 2048;
		}
	}

	/**
	 * Appends name and trimmed value as two adjacent slots, keeping the even/odd layout the
	 * getters use; add("A", " x ") stores "A" then "x". A null value is skipped with a stderr
	 * message, and a null name goes to Failures.fail.
	 */
	public void add(String name, String value) {
		ArrayList headers = (ArrayList) this.data;

		if (name != null) {
			if (value == null) {
				System.err.println(
						"Ignoring HTTP header field '" + name + "' " +
								"because its value is null"
				);
			} else {
				headers.add(name);
				headers.add(value.trim());
			}
		} else {
			Failures.fail("fieldName == null");
		}
	}


	/**
	 * Index i reads slot 2*i, so index 1 reads slot 2; a negative or too-large index returns null
	 * instead of throwing.
	 */
	public String getName(int index) {
		ArrayList headers = (ArrayList) this.data;

		int pos = index * 2;
		if (pos >= 0 && pos < headers.size()) {
			return (String) headers.get(pos);
		} else {
			return null;
		}
	}


	/**
	 * Counts pairs, so a list of 6 slots gives 3.
	 */
	public int size2() {
		ArrayList headers = (ArrayList) this.data;
		return headers.size() / 2;
	}

	/**
	 * Index i reads slot 2*i+1, so index 1 reads slot 3; out of range returns null.
	 */
	public String getValue(int index) {
		ArrayList headers = (ArrayList) this.data;

		int pos = index * 2 + 1;
		if ((pos >= 0) && (pos < headers.size())) {
			return (String) headers.get(pos);
		} else {
			return null;
		}
	}

	/**
	 * The first acquire starts a playback HandlerThread at priority -16 and caches its looper in
	 * value. Every acquire adds one to count, so each call must be matched by one release.
	 */
	public Looper acquireLooper2() {
		Looper looper;
		synchronized (this.data) {
			if ((Looper) this.value == null) {
				// When no looper is cached, this requires that no holders and no thread are left
				// over.
				Checks.checkState((this.count == 0) && ((HandlerThread) this.thread) == null);

				HandlerThread handlerThread = new HandlerThread("ExoPlayer:Playback", -16);
				this.thread = handlerThread;
				handlerThread.start();
				this.value = ((HandlerThread) this.thread).getLooper();
			}
			this.count += 1;
			looper = (Looper) this.value;
		}
		return looper;
	}

	/**
	 * Fails the state check when called more often than acquireLooper2. The last release quits the
	 * thread and clears both fields, so the next acquire starts a new thread.
	 */
	public void release() {
		synchronized (this.data) {
			Checks.checkState(this.count > 0);

			this.count -= 1;

			if (this.count == 0) {
				HandlerThread handlerThread = (HandlerThread) this.thread;

				if (handlerThread != null) {
					handlerThread.quit();
					this.thread = null;
					this.value = null;
				}
			}
		}
	}

	/**
	 * Compares only name slots, ignoring case. A match removes the name and then its value, which
	 * has shifted into the same index, so i is not advanced.
	 */
	public void removeAll(String name) {
		ArrayList headers = (ArrayList) this.data;

		int i = 0;
		while (i < headers.size()) {
			if (name.equalsIgnoreCase((String) headers.get(i))) {
				headers.remove(i);
				headers.remove(i);
			} else {
				i += 2;
			}
		}
	}

	/**
	 * Stores the trimmed line in value even when it is not an HTTP status line. For "HTTP/1.1 200
	 * OK" the first space is at 8, the code is read from 9 to 12 as 200, and the text from 13,
	 * "OK", goes to thread. A line without a space leaves count unchanged, and a non-numeric code
	 * makes parseInt throw.
	 */
	public void parseStatusLine(String statusLine) {
		String statusLine2 = statusLine.trim();
		this.value = statusLine2;

		if (statusLine2 != null && statusLine2.startsWith("HTTP/")) {
			statusLine2 = statusLine2.trim();
			int spaceIndex = statusLine2.indexOf(" ");
			int statusCodeStart = spaceIndex + 1;

			if (statusCodeStart != 0) {
				statusLine2.charAt(spaceIndex - 1);
				// the status code is the three characters after the first space
				int statusCodeEnd = spaceIndex + 4;
				// Clamps the end for short lines: "HTTP/1.1 20" has length 11, so the end drops
				// from 12 to 11 and the code read is 20.
				if (statusCodeEnd > statusLine2.length()) {
					statusCodeEnd = statusLine2.length();
				}

				this.count = Integer.parseInt(statusLine2.substring(statusCodeStart, statusCodeEnd));
				statusCodeEnd += 1;
				// A reason phrase is taken only when text follows the code, so "HTTP/1.1 200"
				// leaves thread as it was.
				if (statusCodeEnd <= statusLine2.length()) {
					this.thread = statusLine2.substring(statusCodeEnd);
				}
			}
		}
	}

	/**
	 * Builds a sorted map from each name to its values in insertion order, copying the list on
	 * every repeated name so the stored lists can stay unmodifiable. The status line, if present,
	 * is added under a null key once all pairs are done.
	 */
	public Map toMultimap() {
		ArrayList headers = (ArrayList) this.data;
		TreeMap map = new TreeMap(CASE_INSENSITIVE_ORDER);

		int i = 0;
		while (true) {
			String key;
			String value;
			if (i >= headers.size()) {
				key = (String) this.value;
				if (key != null) {
					map.put(null, Collections.unmodifiableList(Collections.singletonList(key)));
				}

				return Collections.unmodifiableMap(map);
			}

			key = (String) headers.get(i);
			value = (String) headers.get(i + 1);

			ArrayList values = new ArrayList();
			List otherValues = (List) map.get(key);
			if (otherValues != null) {
				values.addAll(otherValues);
			}
			values.add(value);

			map.put(key, Collections.unmodifiableList(values));
			i += 2;
		}
	}

	/**
	 * Locks on the object held in thread. With count 0 it either starts a LooperProvider thread
	 * and wraps that thread's looper in value, or, if a thread already exists, notifies threads
	 * waiting on the lock instead of starting another. With count above 0 the thread must already
	 * exist. Each call adds one to count.
	 */
	public Looper acquireLooper() {
		Object lock = this.thread;
		Looper looper;
		synchronized (lock) {
			HandlerThread handlerThread = (HandlerThread) this.data;
			if (this.count == 0) {
				if (handlerThread == null) {
					DebugLog.log("Starting the looper thread.");
					HandlerThread newThread = new HandlerThread("LooperProvider");
					this.data = newThread;
					newThread.start();
					this.value = new zzfyn(((HandlerThread) this.data).getLooper());
					DebugLog.log("Looper thread started.");
				} else {
					DebugLog.log("Resuming the looper thread");
					lock.notifyAll();
				}
			} else {
				Equality.checkNotNull(handlerThread, "Invalid state: handlerThread should already been initialized.");
			}
			this.count++;
			looper = ((HandlerThread) this.data).getLooper();
		}
		return looper;
	}

	/**
	 * Reports a failed billing override call under code 28, with one error kind for a timeout and
	 * another for any other throwable, and logs it. The fallback runnable in value then runs in
	 * both cases.
	 */
	@Override
	public void zza(Throwable throwable) {
		if (throwable instanceof TimeoutException) {
			BillingReporter reporter = (BillingReporter) this.thread;
			BillingOutcome result = BillingErrors.ERROR;

			zzjd error = zzjd.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT;

			reporter.report(28, result, error);

			zzc.zzp(
					"BillingClientTesting",
					"Asynchronous call to Billing Override Service timed out.",
					throwable
			);
		} else {
			BillingReporter reporter = (BillingReporter) this.thread;
			BillingOutcome result = BillingErrors.ERROR;

			zzjd error = zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;

			reporter.report(28, result, error);

			zzc.zzp(
				"BillingClientTesting",
				"An error occurred while retrieving billing override.",
				throwable
			);
		}

		((Runnable) this.value).run();
	}

	/**
	 * A positive code means an override was set: it is reported with the session state held in
	 * count and passed to the consumer in data, and the fallback is skipped. Zero or a negative
	 * code runs the fallback runnable in value instead.
	 */
	@Override
	public void zzb(Object param) {
		Integer intParam = (Integer) param;

		int statusCode = intParam.intValue();
		if (statusCode > 0) {
			BillingReporter reporter = (BillingReporter) this.thread;

			int sessionState = this.count;

			BillingOutcome result = BillingErrors.create(
					statusCode,
					"Billing override value was set by a license tester."
			);

			zzjd error = zzjd.LICENSE_TESTER_BILLING_OVERRIDE;

			reporter.report(sessionState, result, error);

			((ResultConsumer) this.data).accept(result);

			return;
		}

		((Runnable) this.value).run();
	}

	/**
	 * Records the view's layout params, its parent and its index in that parent, then detaches it.
	 * Without a ViewGroup parent it throws and leaves the view attached.
	 */
	public HttpHeaders(zzcjl zzcjlVar) throws OverlayException {
		this.data = zzcjlVar.getLayoutParams();
		final ViewParent parent = zzcjlVar.getParent();
		this.thread = zzcjlVar.zzK();
		if (parent instanceof ViewGroup) {
			final ViewGroup obj = (ViewGroup) parent;
			this.value = obj;
			this.count = obj.indexOfChild(zzcjlVar.zzE());
			obj.removeView(zzcjlVar.zzE());
			zzcjlVar.zzag(true);
			return;
		}
		throw new OverlayException("Could not get the parent of the WebView for an overlay.");
	}

	public HttpHeaders(final int count, final String value, final ArrayList data, final ArrayList thread) {
		this.count = count;
		this.value = value;
		this.data = data;
		this.thread = thread;
	}

	/**
	 * kind is not stored. A null list becomes an empty list, and any other list is wrapped
	 * unmodifiable, so later changes to the caller's list still show through.
	 */
	public HttpHeaders(final int kind, final String value, final int count, final ArrayList list, final byte[] thread) {
		this.value = value;
		this.count = count;
		this.data = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
		this.thread = thread;
	}
}
