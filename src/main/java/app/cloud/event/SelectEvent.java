package app.cloud.event;

/**
 * Coupon chosen in the coupon grid: its id, title, coupon type (kind) and price (level).
 */
public class SelectEvent {

    public int position;
    public String name;
    public int kind;
    public int level;

    public SelectEvent(int position, String name, int kind, int level) {
        this.position = position;
        this.name = name;
        this.kind = kind;
        this.level = level;
    }
}
