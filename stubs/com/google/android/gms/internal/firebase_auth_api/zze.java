// Stand-in for Firebase Auth's obfuscated handler (com.google.android.gms.internal.firebase_auth_api.zze): a plain Handler on the looper.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Handler;
import android.os.Looper;

public class zze extends Handler {
    public zze(Looper looper) {
        super(looper);
    }
}
