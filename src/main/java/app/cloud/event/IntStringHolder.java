/*
 * Mutable record that pairs a public int id with a public String name.
 */
package app.cloud.event;

public class IntStringHolder {

    public int id;

    public String name;

    public IntStringHolder(int id, String name) {
        this.id = id;
        this.name = name;
    }

}
