package app.cloud.event;

/**
 * Coupon picked in the coupon list of an order popup. fromType (also readable as type) tells which
 * desktop page asked: 0 economical desktop, 1 custom desktop.
 */
public class CouponEvent {

    public int couponId;
    public String description;
    public String couponDesc;
    public int couponType;
    public int fromType;
    public int type;

    public CouponEvent(int couponId, String description, int couponType, int fromType) {
        this.couponId = couponId;
        this.description = description;
        this.couponDesc = description;
        this.couponType = couponType;
        this.fromType = fromType;
        this.type = fromType;
    }
}
