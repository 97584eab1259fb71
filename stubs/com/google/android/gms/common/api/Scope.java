// Stand-in for Play services' Scope: an OAuth scope string (field b).
package com.google.android.gms.common.api;

public class Scope {
    public final String b;

    public Scope(String scope) {
        this.b = scope;
    }

    /** A scope with its parcel version. */
    public Scope(int version, String scope) {
        this(scope);
    }
}
