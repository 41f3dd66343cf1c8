/*
 * Static aliases onto ConfigStore for Java callers. The message flow and the scope are read once,
 * when this class initialises. The HTTP client wrapper is built lazily.
 */
package unnamed;

/** The DM store (ConfigStore) under the name StateTask reads it by: its message list and coroutine scope;
 * lazyHolder, the HTTP client the DM image upload sends with (the app's client, made when first asked for). */
public final class ContactsRepository {
    public static final ContactsRepository instance = new ContactsRepository();
    public static final MutableFlow messages = ConfigStore.messages;
    public static final kotlinx.coroutines.CoroutineScope scope = ConfigStore.INSTANCE.getScope();
    /**
     * kotlin.lazy is synchronized by default, so concurrent first reads still build a single
     * ApiClient around Network.client.
     */
    public static final kotlin.Lazy lazyHolder = kotlin.LazyKt.lazy(() -> new ApiClient(Network.client));
}
