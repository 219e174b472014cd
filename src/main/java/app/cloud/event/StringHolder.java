/*
 * Mutable holder for one public String value, which the constructor sets.
 */
package app.cloud.event;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
