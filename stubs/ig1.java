// kotlin.text.Regex under the obfuscated name LinkEmbedsKt uses (k: the java Pattern); kind 2 is the app's link pattern,
// the one the post card links with. ProfileActionsCoroutine reads the same name as a Ref.ObjectRef: its value in k.
// LinkEmbedsKt's hidden patterns are blank literals here (they stay blank): a blank pattern matches nothing, so the text
// around it is kept as it is (an empty regex would match between every two letters, and the callers read its group 1).
package unnamed;

public final class ig1<T> {
    public final ChatStore store;
    public T k;

    @SuppressWarnings("unchecked")
    public ig1(String pattern) {
        this.store = new ChatStore(pattern.isEmpty() ? "(?!)" : pattern);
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
