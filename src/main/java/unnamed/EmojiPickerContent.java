/*
 * Builds the body of an emoji picker inside BoxWithConstraints. It lays out a 460-high column
 * holding a search field, a row of group tabs shown only while the query is blank, and a grid of
 * item ids. The query, groups and selectedGroup MutableStates are shared with the callbacks
 * created here. As a result, typing or choosing a tab changes state that this lambda reads. The
 * ids come from the query when it is non-empty, and from the selected group otherwise. Ids
 * prefixed gt: come from the Icons.iconsByName keys.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class EmojiPickerContent implements TernaryFunction {
   public final boolean includeAll;
   public final ColorScheme colors;
   public final List items;
   public final Context context;
   public final Function1<Object, Object> onClick;
   public final Function0 onDismiss;
   public final MutableState query;
   public final MutableState groups;
   public final MutableState selectedGroup;

   public EmojiPickerContent(
         final boolean includeAll,
         final ColorScheme colors,
         final List items,
         final Context context,
         final Function1<Object, Object> onClick,
         final Function0 onDismiss,
         final MutableState query,
         final MutableState groups,
         final MutableState selectedGroup) {

      this.includeAll = includeAll;
      this.colors = colors;
      this.items = items;
      this.context = context;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.query = query;
      this.groups = groups;
      this.selectedGroup = selectedGroup;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3) {
      final BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) p1;
      final Composer composer = (Composer) p2;
      final int $changed = (Integer) p3;
      $this$BoxWithConstraints.getClass();
      // The second argument is false only when ($changed & 0x11) equals 16. From it and bit 0,
      // shouldExecute decides whether to run the body or to skip to the group end in the else
      // branch.
      if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
         Modifier companion = Modifiers.empty;
         // The column fills the full width at a fixed height of 460, with padding values 12 and 0.
         Modifier modifier = ModifierFactory.padding(
               LayoutModifiers.height(LayoutModifiers.fillMaxWidth(companion, 1.0F), 460.0F), 12.0F, 0.0F, 2);
         MeasurePolicy measure = ColumnDefaults.columnMeasurePolicy(ComposeDefaults.columnTop, Icons2.start, composer, 0);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierFactory.materialize(composer, modifier);
         ComposeUiNode.Companion.getClass();
         // Opens the column's layout node. A new node is created while the composer is inserting,
         // and the existing one is reused otherwise. The setters must follow in this order around
         // initNode, and composer.end(true) at the bottom closes the node.
         composer.startReusableNode();
         if (composer.inserting) composer.createNode(Icon2.nodeFactory);
         else composer.useNode();

         Updater.set(Icons2.setMeasurePolicy, composer, measure);
         Updater.set(Icons2.setLocals, composer, locals);
         Integer boxedKeyHash = keyHash;
         Updater.set(Icons2.setCompositeKeyHash, composer, boxedKeyHash);
         Updater.initNode(composer);
         Updater.set(Icons2.setModifier, composer, materialized);

         final MutableState query = this.query;
         String value = (String) query.getValue();
         Modifier fieldModifier = LayoutModifiers.fillMaxWidth(companion, 1.0F);
         // The query callback depends only on the query state object. It is therefore built on the
         // first composition, when the slot still holds RememberDefaults.empty, and reused
         // afterwards.
         Object remembered = composer.rememberedValue();
         Object empty = RememberDefaults.empty;
         if (remembered == empty) {
            remembered = new EmojiQueryCallback(query, (byte) 18);
            composer.updateRememberedValue(remembered);
         }
         Function1<Object, Object> onQueryChange = (Function1) remembered;
         Object label = ComposableSingletons.searchLabel;
         OutlinedTextFieldKt.OutlinedTextField(value, onQueryChange, fieldModifier, false, null, null, label, null, null, null, null, true,
               0, 0, null, null, composer, 12583344, 12582912, 8257400);

         boolean isBlank = StringUtil.isBlank((String) query.getValue());
         final boolean includeAll = this.includeAll;
         final ColorScheme colors = this.colors;
         final State groups = this.groups;
         final MutableState selectedGroup = this.selectedGroup;

         // Group tabs are only shown while no search text is entered
         if (isBlank) {
            // Distinct keys for the two replace groups let the composer tell the tab row from its
            // empty counterpart when the query flips between blank and non-blank.
            composer.startReplaceGroup(1316396470);
            Modifier rowModifier = ModifierFactory.padding(companion, 0.0F, 8.0F, 1);
            SpacedArrangement spacing = new SpacedArrangement(4.0F, true, new AlignmentBlock((byte) 5));
            // The tab callback is rebuilt only when includeAll or colors changes. groups and
            // selectedGroup are state objects read when the callback runs.
            boolean changed = composer.changed(includeAll) | composer.changed(colors);
            Object onTab = composer.rememberedValue();
            if (changed || onTab == empty) {
               EmojiSelectCallback selectCallback = new EmojiSelectCallback(includeAll, groups, colors, selectedGroup, (byte) 1);
               composer.updateRememberedValue(selectCallback);
               onTab = selectCallback;
            }
            LazyLists.row(rowModifier, null, null, spacing, null, null, false, null, (Function1) onTab, composer, 24582, 494);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-2140967236);
            composer.end(false);
         }

         // The query is trimmed and lower-cased with Locale.ROOT, so "Smile " and "smile" give the
         // same key. A query of only spaces gives an empty key and falls through to the group
         // view.
         String lower = StringUtil.trim((String) query.getValue()).toString().toLowerCase(Locale.ROOT);
         lower.getClass();

         // Stays empty when the selected id matches no group or that group's item list is null.
         List shownItems = CollectionsKt.emptyList();
         if (lower.length() > 0) {
            // Only with includeAll, every iconsByName key that contains the search key is added
            // with a gt: prefix, ahead of any group matches. The match is case-sensitive against
            // the raw name, and the key is already lower case.
            if (includeAll) {
               Set iconNames = Icons.iconsByName.keySet();
               iconNames.getClass();

               ArrayList filtered = new ArrayList<>();
               for (Object element : iconNames) {
                  String iconName = (String) element;
                  iconName.getClass();
                  if (StringUtil.contains(iconName, lower, false)) {
                     filtered.add(element);
                  }
               }

               ArrayList gtFiltered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
               for (Object name : filtered) {
                  gtFiltered.add("gt:" + (String) name);
               }
               shownItems = gtFiltered;
            }

            // Items are flattened in group order, so an item listed in two groups appears twice.
            Iterable groupList = (List) groups.getValue();
            ArrayList allIcons = new ArrayList<>();
            for (EmojiGroup group : (Iterable<EmojiGroup>) groupList) {
               CollectionsKt.addAll(allIcons, (Iterable) group.items);
            }

            // An item matches when its name contains the key as is, or when its label, lower-cased
            // with Locale.ROOT, contains it.
            ArrayList matched = new ArrayList<>();
            for (Object item : allIcons) {
               ListItem listItem = (ListItem) item;
               if (!StringUtil.contains(listItem.name, lower, false)) {
                  String lowerLabel = listItem.label.toLowerCase(Locale.ROOT);
                  lowerLabel.getClass();
                  if (!StringUtil.contains(lowerLabel, lower, false)) {
                     continue;
                  }
               }
               matched.add(item);
            }

            ArrayList matchedIcons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matched, 10));
            for (Object item : matched) {
               matchedIcons.add(((ListItem) item).id);
            }

            // Only the first 200 group matches are appended, and the gt names are not capped. For
            // example, 30 gt names and 500 group matches give 230 ids.
            shownItems = CollectionsKt.plus((java.util.Collection) shownItems, (Iterable) CollectionsKt.take(matchedIcons, 200));
         } else {
            ArrayList items;
            // The recent tab keeps this.items in the given order and drops gt: ids unless
            // includeAll is set.
            if (Intrinsics.areEqual((String) selectedGroup.getValue(), "recent")) {
               items = new ArrayList<>();
               shownItems = items;
               Iterator iter = this.items.iterator();
               while (iter.hasNext()) {
                  Object item = iter.next();
                  String id = (String) item;
                  if (!includeAll && StringsKt.startsWith(id, "gt:", false)) {
                     continue;
                  }
                  items.add(item);
               }
            } else if (!Intrinsics.areEqual((String) selectedGroup.getValue(), "gt")) {
               Iterator iter = ((List) groups.getValue()).iterator();
               Object found;
               // Linear search that leaves found null when the iterator runs out, and the first
               // matching group otherwise.
               do {
                  if (!iter.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iter.next();
               } while (!Intrinsics.areEqual(((EmojiGroup) found).id, (String) selectedGroup.getValue()));

               EmojiGroup group = (EmojiGroup) found;
               if (group != null) {
                  Iterable children = (List) group.items;
                  if (children != null) {
                     items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                     shownItems = items;
                     for (ListItem listItem : (Iterable<ListItem>) children) {
                        items.add(listItem.id);
                     }
                  }
               }
            } else {
               // The gt tab lists every iconsByName key with a gt: prefix, in key-set order,
               // without checking includeAll.
               Set iconNames = Icons.iconsByName.keySet();
               iconNames.getClass();
               items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iconNames, 10));
               shownItems = items;
               for (Object item : iconNames) {
                  items.add("gt:" + (String) item);
               }
            }
         }

         GridColumns columns = new GridColumns();
         Modifier gridModifier = LayoutModifiers.fillMaxWidth(companion, 1.0F).then(new WeightModifier(1.0F, true));
         // The grid content is rebuilt when the list instance, query, colors, context, onClick
         // or onDismiss changes.
         boolean gridChanged = composer.changedInstance(shownItems) | composer.changed(lower) | composer.changed(colors);
         final Context context = this.context;
         gridChanged = gridChanged | composer.changedInstance(context);
         final Function1<Object, Object> onClick = this.onClick;
         gridChanged = gridChanged | composer.changed(onClick);
         final Function0 onDismiss = this.onDismiss;
         gridChanged = gridChanged | composer.changed(onDismiss);
         Object gridContent = composer.rememberedValue();
         if (gridChanged || gridContent == empty) {
            EmojiContentRunnable emojiRunnable = new EmojiContentRunnable(
                  shownItems,
                  lower,
                  colors,
                  selectedGroup,
                  context,
                  onClick,
                  onDismiss);
            composer.updateRememberedValue(emojiRunnable);
            gridContent = emojiRunnable;
         }

         LazyGrids.grid(columns, gridModifier, null, null, null, null, null, false, null, (Function1) gridContent, composer, 0);

         composer.end(true);
      } else {
         // Skipped: the column emitted before is kept as it was.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
