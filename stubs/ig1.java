// kotlin.text.Regex under the obfuscated name LinkEmbedsKt uses (k: the java Pattern); kind 2 is the app's link pattern,
// the one the post card links with.
package unnamed;

public final class ig1<T> {
    public final ChatStore store;
    public T k;

    @SuppressWarnings("unchecked")
    public ig1(String pattern) {
        this.store = new ChatStore(pattern);
        this.k = (T) store.nativePattern;
    }

    @SuppressWarnings("unchecked")
    public ig1(byte kind) {
        this.store = TweetComponentsKt.urlRegex;
        this.k = (T) store.nativePattern;
    }

    /** Regex.findAll(input) */
    public static lj0 a(ig1 regex, CharSequence input) {
        return new lj0(ChatStore.findAll(regex.store, input));
    }
}
