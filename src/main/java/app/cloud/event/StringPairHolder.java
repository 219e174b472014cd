/*
 * Holds two public mutable strings. The one-argument constructor leaves second at its default of
 * null.
 */
package app.cloud.event;

    public class StringPairHolder {

        public String first;
        public String second;

        public StringPairHolder(String first) {
            this.first = first;
        }

        public StringPairHolder(String first, String second) {
            this.first = first;
            this.second = second;
    }


}
