/*
 * Mutable holder for one public int field, which the constructor sets.
 */
package app.cloud.event;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
