/*
 * Lists the premium plans as constants, each pairing a float price with a product id string; every
 * constant carries the same 4.99 price.
 */
package app.billing;

public enum VipProduct {

    DY_VIP(4.99f, "firebee_premium_1"),
    DY_VIP_1WEEK(4.99f, "firebee_premium_1week"),
    DY_VIP_1WEEK_DIS(4.99f, "firebee_premium_1week_6dis"),
    DY_VIP_1MONTH(4.99f, "firebee_premium_1month"),
    DY_VIP_6MONTH(4.99f, "firebee_premium_6month"),
    DY_VIP_12MONTH(4.99f, "firebee_premium_12month");

    private final float price;
    private final String value;

    VipProduct(float price, String value) {
        this.price = price;
        this.value = value;
    }

    public float getPrice() {
        return price;
    }

    public String getValue() {
        return value;
    }

}
