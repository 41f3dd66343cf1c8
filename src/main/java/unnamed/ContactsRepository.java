package unnamed;

/** The DM store (ConfigStore) under the name StateTask reads it by: its message list and coroutine scope. */
public final class ContactsRepository {
    public static final ContactsRepository instance = new ContactsRepository();
    public static final MutableFlow messages = ConfigStore.messages;
    public static final kotlinx.coroutines.CoroutineScope scope = ConfigStore.INSTANCE.getScope();
}
