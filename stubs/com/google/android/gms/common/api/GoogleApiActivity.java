// Stand-in for Play services' GoogleApiActivity (resolution host); only its renamed static b is named.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
    public static int b;
}
