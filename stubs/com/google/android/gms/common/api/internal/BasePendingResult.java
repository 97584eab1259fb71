// Stand-in for Play services' BasePendingResult: a pending result that hands its outcome to one callback.
package com.google.android.gms.common.api.internal;

public class BasePendingResult {
    public Object resultCallback;

    /**
     * Only stores the callback and never calls it, unlike Play services, which delivers the result
     * when ready.
     */
    public void setResultCallback(Object callback) {
        this.resultCallback = callback;
    }
}
