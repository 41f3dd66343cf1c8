/*
 * Chooses between two coroutine bodies by the byte fixed at construction and runs the chosen one
 * over the same JSON payload. The avatar body reads ConfigStore.avatars, ConfigStore.contacts and
 * ConfigStore.currentContact, then writes new values back into all three. The notification body
 * shares the "notify" preferences file with the code that posts notifications: the "ncount"
 * counter and the "shownDm" set of user ids whose notification ids are their hashCode. Neither
 * body suspends, and both return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;
import net.ghosttogether.app.App;

/**
 * Has two bodies chosen by caseIndex. 0 applies a user's new avatar across the contact state. Any
 * other value clears notifications according to "kind".
 */
public final class AvatarUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte caseIndex;
   public final JsonObject payload;

   /**
    * Arity 2 is passed to the base class to match the two-argument invoke of Function2.
    */
   public AvatarUpdateAction(JsonObject payload, Continuation completion, byte caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch (caseIndex) {
         case 0:
            ((AvatarUpdateAction)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         default:
            ((AvatarUpdateAction)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object scope) {
      switch (this.caseIndex) {
         case 0:
            // Any nonzero case is copied as 1, so a copy always keeps the notification body when
            // the original did.
            return new AvatarUpdateAction(this.payload, completion, (byte)0);
         default:
            return new AvatarUpdateAction(this.payload, completion, (byte)1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      JsonObject payload = this.payload;
      switch (caseIndex) {
         case 0: {
            // Rethrows if this coroutine was resumed with a failure instead of a value.
            ResultKt.throwOnFailure(result);
            String userId = Card.getString(payload, "userId");
            String avatar = Card.getString(payload, "avatar");
            // The whole update is skipped unless the id has exactly 24 characters,
            // TextUtil.isEmpty is false for the avatar, and the avatar contains no '/'.
            if (userId.length() == 24 && !TextUtil.isEmpty(avatar) && !TextUtil.contains(avatar, '/')) {
               String avatarUrl = PostParser.avatarUrl(avatar);
               MutableFlow avatars = ConfigStore.avatars;
               Map current = (Map)avatars.getValue();
               Map updated;
               // The current map is never modified: a new map is always built and set. An empty
               // map becomes a one-entry map, and otherwise a LinkedHashMap copy keeps insertion
               // order and replaces any earlier URL for the same user.
               if (current.isEmpty()) {
                  updated = Collections.singletonMap(userId, avatarUrl);
               } else {
                  Map copy = new LinkedHashMap<>(current);
                  copy.put(userId, avatarUrl);
                  updated = copy;
               }

               avatars.setValue(null, updated);
               MutableFlow contacts = ConfigStore.contacts;
               Iterable contactList = (Iterable)contacts.getValue();
               // Pre-sizes the list to the collection size, or to 10 when the value is not a
               // Collection.
               ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contactList, 10));

               for (Contact contact : (Iterable<Contact>)contactList) {
                  if (Intrinsics.areEqual(contact.userId, userId)) {
                     // Only contacts with the same userId are replaced by a copy made with the new
                     // URL; all others are added as the same objects, in their original order.
                     contact = Contact.copy(contact, avatarUrl, 247);
                  }

                  list.add(contact);
               }

               contacts.setValue(null, list);
               // currentContact is a plain field and not part of the contacts flow, so it has to
               // be updated on its own and only when it belongs to the same user.
               Contact currentContact = ConfigStore.currentContact;
               if (currentContact != null && Intrinsics.areEqual(currentContact.userId, userId)) {
                  ConfigStore.currentContact = Contact.copy(currentContact, avatarUrl, 247);
               }
            }

            return unit;
         }
         default: {
            ResultKt.throwOnFailure(result);
            App app = App.instance;
            Context context = ViewHolderKt.appContext();
            String kind = Card.getString(payload, "kind");
            if (kind.equals("notifications")) {
               // A "notifications" event cancels the fixed id 7001 and resets the stored count to
               // 0.
               NotificationManagerCompat.from(context).cancel(7001);
               context.getSharedPreferences("notify", 0).edit().putInt("ncount", 0).apply();
            } else if (kind.equals("dm")) {
               String userId = Card.getString(payload, "userId");
               int length = userId.length();
               Set<String> emptySet = SetsKt.emptySet();
               // A 24-character id clears that one user, and any other id, even an empty one,
               // clears every user listed in "shownDm".
               if (length == 24) {
                  NotificationManagerCompat.from(context).cancel(userId.hashCode());
                  SharedPreferences prefs = context.getSharedPreferences("notify", 0);
                  SharedPreferences.Editor editor = prefs.edit();
                  Set<String> shown = prefs.getStringSet("shownDm", emptySet);
                  // minus builds a new set without this id, and the new set replaces the stored
                  // one; a missing set counts as empty.
                  editor.putStringSet("shownDm", SetsKt.minus(shown != null ? shown : emptySet, userId)).apply();
                        ConfigStore.clearUnread(userId);
               } else {
                  SharedPreferences prefs = context.getSharedPreferences("notify", 0);
                  Set<String> shown = prefs.getStringSet("shownDm", emptySet);
                  if (shown == null) {
                     shown = emptySet;
                  }

                  // Each tracked user's notification id is recomputed as the hashCode of the
                  // stored id, the same value used for a single user above.
                  for (String shownId : shown) {
                     NotificationManagerCompat.from(context).cancel(shownId.hashCode());
                  }

                  // Cancels the notifications first and then empties the set, so no tracked id is
                  // lost before it is cancelled.
                  prefs.edit().putStringSet("shownDm", emptySet).apply();
               }
            }

            return unit;
         }
      }
   }
}
