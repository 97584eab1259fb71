// Stand-in for Firebase Analytics: events are recorded in memory, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Recorder a = new Recorder();

    /**
     * The context is ignored in this stub, unlike Firebase, which uses it to set up the shared
     * instance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** The in-memory event log. */
    public static final class Recorder {
        public final List<String> names = new ArrayList<>();
        public final List<Bundle> params = new ArrayList<>();

        public synchronized void zzh(String name, Bundle bundle) {
            names.add(name);
            params.add(bundle == null ? new Bundle() : new Bundle(bundle));
        }
    }
}
