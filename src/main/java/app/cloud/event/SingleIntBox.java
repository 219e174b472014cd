/*
 * Mutable box for one public int field, which the constructor sets.
 */
package app.cloud.event;

public class SingleIntBox {
    public int value;

    public SingleIntBox(int val) {
        value = val;
    }
}
