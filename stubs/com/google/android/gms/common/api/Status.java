// Stand-in for Play services' Status: a status code and message.
package com.google.android.gms.common.api;

/**
 * Holds only the four constructor values; unlike Play services' Status, it has no getters or
 * isSuccess.
 */
public class Status {
    public final int statusCode;
    public final String statusMessage;
    public final Object pendingIntent;
    public final Object connectionResult;

    public Status(int statusCode, String statusMessage, Object pendingIntent, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}
