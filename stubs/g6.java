// A search field's state (query.text) under the obfuscated name the files use.
package unnamed;

public final class g6 {
    public Query query = new Query("");

    public static final class Query {
        public final String text;

        public Query(String text) {
            this.text = text;
        }
    }
}
