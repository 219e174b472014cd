/*
 * Mutable pair of public ints, with the first and second values set by the constructor.
 */
package app.cloud.event;

public class IntPairBox {
    public int first;
    public int second;

    public IntPairBox(int fst, int scd) {
        first = fst;
        second = scd;
    }
}
