// Stand-in for the Play Billing library's sku details (not served here): the sku and type, no price.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Details of one sku; b holds productId and type. */
public class SkuDetails {
    public final JSONObject b = new JSONObject();

    public SkuDetails(String sku, String type) {
        try {
            b.put("productId", sku);
            b.put("type", type);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String a() {
        return b.optString("productId");
    }
}
