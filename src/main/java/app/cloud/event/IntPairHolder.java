/*
 * Mutable pair of public ints that the constructor assigns as first and second.
 */
package app.cloud.event;

public class IntPairHolder {
    public int first;
    public int second;

    public IntPairHolder(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
