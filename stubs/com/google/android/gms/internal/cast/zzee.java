// Stand-in for the Cast framework's obfuscated session-transfer registry (com.google.android.gms.internal.cast.zzee).
package com.google.android.gms.internal.cast;

import android.content.Context;

import java.util.ArrayList;

import unnamed.CastOptions;
import unnamed.SessionCallback;

public class zzee {
    public static zzee instance;
    public final ArrayList<SessionCallback> callbacks = new ArrayList<>();

    public static synchronized zzee zza(Context context, CastOptions options, Object castState) {
        if (instance == null) {
            instance = new zzee();
        }
        return instance;
    }

    /** Registers a session callback; with no device it is never called. */
    public void zzb(SessionCallback callback) {
        callbacks.add(callback);
    }
}
