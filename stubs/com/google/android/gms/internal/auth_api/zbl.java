// Stand-in for Play services auth-api's obfuscated client (com.google.android.gms.internal.auth_api.zbl).
package com.google.android.gms.internal.auth_api;

public class zbl {
}
