// Stand-in for Play services auth's obfuscated proxy API client (com.google.android.gms.internal.auth.zzbt).
package com.google.android.gms.internal.auth;

public class zzbt {
}
