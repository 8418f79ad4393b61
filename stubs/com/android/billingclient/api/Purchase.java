// Stand-in for the Play Billing library's purchase (not served here): built only by tests.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** A purchase: a() state (1 purchased), b() token, c() skus, d() acknowledged. */
public class Purchase {
    private final String sku;
    private final String token;
    private final int state;
    private final boolean acknowledged;

    public Purchase(String sku, String token, int state, boolean acknowledged) {
        this.sku = sku;
        this.token = token;
        this.state = state;
        this.acknowledged = acknowledged;
    }

    public int a() {
        return state;
    }

    public String b() {
        return token;
    }

    public ArrayList<String> c() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        return skus;
    }

    public boolean d() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase. sku: " + sku + ", token: " + token;
    }

    /** A purchases query result; a is the list. */
    public static class a_2 {
        public List<Purchase> a;
    }
}
