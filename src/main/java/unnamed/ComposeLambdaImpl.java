/*
 * Packs six composable bodies into one Function2, and the id chooses which body runs with the
 * composer and changed flags it is given. Every body first asks composer.shouldExecute, using the
 * lowest changed bit and whether the low two bits are 2, and otherwise calls skipToGroupEnd.
 * Bodies 0, 1 and the default emit one layout node in a fixed order: build and materialize a
 * modifier, start a node, create or reuse it, set the measure policy, locals, key hash and
 * modifier, run the child content, then end. Body 2 shows text, body 3 an animated clickable
 * indicator, and body 4 passes its argument on to a scope block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambdaImpl implements Function2<Object, Object, Object> {
   /**
    * Each branch casts content and subject to its own types, so they must match the types the
    * chosen id expects or the call throws ClassCastException.
    */
   public final byte id;
   public final Object content;
   public final Object subject;

   public ComposeLambdaImpl(Object subject, Object content, byte id) {
      this.id = id;
      this.subject = subject;
      this.content = content;
   }

   /**
    * This constructor always picks body 4, which calls the ScopeBlock with the ComposeArgument.
    */
   public ComposeLambdaImpl(ScopeBlock content, ComposeArgument subject) {
      this.id = 4;
      this.content = content;
      this.subject = subject;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte id = this.id;
      Arrangement nodeFactory = Icon2.CONSTRUCTOR;
      Object empty = Defaults.EMPTY;
      Modifiers modifier = Modifiers.INSTANCE;
      Unit unit = Unit.INSTANCE;
      Object content = this.content;
      Object subject = this.subject;
      switch (id) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            String text = (String)subject;
            // The second argument is false only when the low two bits equal 2: for example,
            // changed = 2 gives false and changed = 3 gives true.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean textChanged = composer.changed(text);
               Object callback = composer.rememberedValue();
               // rememberedValue returns the EMPTY sentinel on first composition, so the callback
               // is built then and again only when the text changes; otherwise the same callback
               // object is kept across recompositions.
               if (textChanged || callback == empty) {
                  callback = new ContentDescriptionCallback(text, (byte)0);
                  composer.updateRememberedValue(callback);
               }

               Modifier observed = SemanticsModifierKt.semantics(modifier, false, (Function1)callback);
               ScopeBlock block = (ScopeBlock)content;
               BoxMeasurePolicy measurePolicy = BoxDefaults.rememberBox(Icons2.ICON, false);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierFactory.materialize(composer, observed);
               Inspection.INSTANCE.getClass();
               composer.startNode();
               // While inserting, a new node is made with the factory; otherwise the node already
               // in the slot table is reused.
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerOps.set(Icons2.SET_CONTENT, composer, measurePolicy);
               ComposerOps.set(Icons2.SET_LOCAL_MAP, composer, localMap);
               SlotKey setKey = Icons2.SET_KEY;
               // The key hash is written only for a new node or when the stored value differs,
               // which avoids a write on most recompositions.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  HashKt.updateCompositionKey(keyHash, composer, keyHash, setKey);
               }

               ComposerOps.set(Icons2.SET_MODIFIER, composer, materialized);
               // The child content runs after the node is set up and before end, so whatever it
               // emits becomes this node's children.
               block.invoke(composer, 0);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The minimum and maximum sizes are applied first, and the alignment passed as
               // subject is then chained after them.
               Modifier sized = ModifierFactory.then(
                  LayoutModifiers.sized(modifier, Sizes.MIN, Sizes.MAX),
                  (Alignment)subject
               );
               Shape shape = Icons2.SHAPE;
               TernaryFunction block = (TernaryFunction)content;
               BoxMeasurePolicy layout = BoxDefaults.boxLayout(ComposeDefaults.DEFAULT_ALIGNMENT, shape, composer, 54);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierFactory.materialize(composer, sized);
               Inspection.INSTANCE.getClass();
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerOps.set(Icons2.SET_CONTENT, composer, layout);
               ComposerOps.set(Icons2.SET_LOCAL_MAP, composer, localMap);
               SlotKey setKey = Icons2.SET_KEY;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  HashKt.updateCompositionKey(keyHash, composer, keyHash, setKey);
               }

               ComposerOps.set(Icons2.SET_MODIFIER, composer, materialized);
               // The block gets the shared Spacers scope and the changed value 6.
               block.invoke(Spacers.INSTANCE, composer, 6);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextKt.Text(((TextInfo)subject).text, (ScopeBlock)content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            State state = (State)subject;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier tagged = Coroutines.testTag(modifier, "indicator");
               boolean stateChanged = composer.changed(state);
               Object callback = composer.rememberedValue();
               if (stateChanged || callback == empty) {
                  // Keyed on the State object, so a different State instance gets a new toggle
                  // callback.
                  callback = new StateToggleCallback(state, (byte)13);
                  composer.updateRememberedValue(callback);
               }

               Modifier clickable = ButtonKt2.onClick(tagged, (Function1)callback);
               long color = ((Indicator)content).color;
               // Indicator colour changes animate over the default duration, with no delay and
               // fast-out-slow-in easing.
               AnimationSpec<Color> spec = AnimationSpecKt.tween(AnimationConstants.DefaultDurationMillis, 0, EasingKt.getFastOutSlowInEasing());
               Modifier background = Background.background(clickable, color, spec);
               BoxDefaults.box(background, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((ScopeBlock)content).invoke((ComposeArgument)subject, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               MutableState state = (MutableState)subject;
               Object callback = composer.rememberedValue();
               // Unlike body 3, this callback is made only when nothing is remembered yet, and it
               // is not rebuilt for a different subject.
               if (callback == empty) {
                  callback = new MutableStateCallback(state, (byte)3);
                  composer.updateRememberedValue(callback);
               }

               Modifier clickable = Padding.clickable(modifier, (Function1)callback);
               ScopeBlock block = (ScopeBlock)content;
               BoxMeasurePolicy measurePolicy = BoxDefaults.rememberBox(Icons2.ICON, false);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierFactory.materialize(composer, clickable);
               Inspection.INSTANCE.getClass();
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerOps.set(Icons2.SET_CONTENT, composer, measurePolicy);
               ComposerOps.set(Icons2.SET_LOCAL_MAP, composer, localMap);
               SlotKey setKey = Icons2.SET_KEY;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  HashKt.updateCompositionKey(keyHash, composer, keyHash, setKey);
               }

               ComposerOps.set(Icons2.SET_MODIFIER, composer, materialized);
               block.invoke(composer, 0);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
