/*
 * Mutable box for one public String value, which the constructor sets.
 */
package app.cloud.event;

public class StringBox {
    public String value;

    public StringBox(String val) {
        value = val;
    }
}
