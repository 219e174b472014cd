/*
 * Mutable wrapper for one public int value, which the constructor assigns.
 */
package app.cloud.event;

public class SingleIntWrapper {
    public int value;

    public SingleIntWrapper(int val) {
        value = val;
    }
}
