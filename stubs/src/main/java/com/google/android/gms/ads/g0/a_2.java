// Stand-in for AdMob's RewardItem (shrunk name g0.a_2): a() amount, b() type.
package com.google.android.gms.ads.g0;

public class a_2 {
    private final int amount;
    private final String type;

    a_2(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int a() {
        return amount;
    }

    public String b() {
        return type;
    }
}
