// Stand-in for Play services location's obfuscated ActivityRecognitionApi implementation (com.google.android.gms.internal.location.zzg).
package com.google.android.gms.internal.location;

public final class zzg {
}
