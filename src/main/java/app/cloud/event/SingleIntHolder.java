/*
 * Mutable holder for one public int value, which the constructor sets.
 */
package app.cloud.event;

public class SingleIntHolder {
    public int value;

    public SingleIntHolder(int value) {
        this.value = value;
    }
}
