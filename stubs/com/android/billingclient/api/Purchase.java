// Stand-in for Play Billing's Purchase: the purchase JSON (field c, as the renamed code reads it).
package com.android.billingclient.api;

import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws org.json.JSONException {
        this.c = new JSONObject(json);
    }
}
