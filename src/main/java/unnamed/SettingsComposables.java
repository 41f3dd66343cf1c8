/*
 * Renders a profile settings screen through Jetpack Compose's low-level composer calls. Each
 * composable opens a restart group and folds its parameters' change bits into a dirty mask. It
 * runs its body only when that mask asks for it, and otherwise skips to the group end. On exit it
 * registers a block built from its arguments as the restart block. The screen reads the current
 * profile, keeps form, upload and message state in remembered slots, and stacks titled cards whose
 * contents receive that state; theme swatches and a birthday view/edit form are built the same
 * way. Remembered slots are matched by position, so each pass must read them in the same order and
 * close every node and group it opens.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public abstract class SettingsComposables {
    /**
     * Indexed from 0 while the stored birthday month is used 1-based, so birthdayEditor subtracts
     * 1: month 1 maps to January and 12 to December.
     */
    public static final List monthNames = Coroutines.listOf(new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"});

    /**
     * Shows a birthday either as formatted text with an edit button, or, while the remembered
     * editing flag is true, as a month dropdown, day and year fields, save and cancel buttons and
     * an optional error line. The month, day and year states are seeded from birthday and reseeded
     * whenever birthday is reported changed. A form that is open therefore loses its unsaved input
     * when a different birthday arrives.
     */
    public static final void birthdayEditor(String token, Birthday birthday, Function1<Object, Object> callback, Composer composer, int changed) {
        // The fixed key names this restart group; both exit paths below must reach endRestartGroup
        // so the group stays balanced.
        composer.startRestartGroup(-1482915314);
        // Change bits per parameter: token adds 4 when changed and 2 when not, and birthday adds 32
        // or 16. Function1<Object, Object> is never compared here and depends on the bits the caller passed in
        // changed.
        int dirty = changed | (composer.changed(token) ? 4 : 2) | (composer.changed(birthday) ? 32 : 16);
        ScopeUpdate scopeUpdate;
        BirthdayEditorBlock block;
        // 0x93 keeps bit 0 plus the low bit of each parameter's three-bit slot. The result equals
        // 146 only when token reports 2, birthday reports 16, the caller's callback bits are 128
        // and bit 0 is clear. In that case the second argument is false and the composer may skip
        // the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.colorSchemeLocal);
            Object scopeValue = composer.rememberedValue();
            Object empty = RememberDefaults.empty;
            // A slot holds the empty sentinel only on first composition, so the coroutine scope is
            // created once and reused on later passes.
            if (scopeValue == empty) {
                scopeValue = RememberDefaults.coroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object editingValue = composer.rememberedValue();
            if (editingValue == empty) {
                // Starts false, so the first pass shows the read-only view.
                editingValue = RememberDefaults.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(editingValue);
            }
            MutableState editing = (MutableState) editingValue;
            // Keeps only birthday's change bits; 32 means a new birthday was reported, and the
            // three checks below use it to reseed the form.
            int birthdayBits = dirty & 0x70;
            int resetMonth = birthdayBits == 32 ? 1 : 0;
            Object monthValue = composer.rememberedValue();
            // Example: the user picks month 7, then a birthday with month 5 is passed in, so
            // birthdayBits is 32 and the state is recreated as 5. A null birthday seeds 0.
            if (resetMonth != 0 || monthValue == empty) {
                monthValue = RememberDefaults.mutableState(birthday != null ? ((Number) birthday.month).intValue() : 0);
                composer.updateRememberedValue(monthValue);
            }
            MutableState month = (MutableState) monthValue;
            int resetDay = birthdayBits == 32 ? 1 : 0;
            Object dayValue = composer.rememberedValue();
            // Stays empty when the stored month has no entry in monthNames.
            Object monthName = "";
            if (resetDay != 0 || dayValue == empty) {
                String text;
                // A birthday with day 7 seeds "7"; a null birthday seeds an empty field.
                if (birthday == null || (text = String.valueOf(((Number) birthday.day).intValue())) == null) {
                    text = "";
                }
                dayValue = RememberDefaults.mutableState(text);
                composer.updateRememberedValue(dayValue);
            }
            MutableState day = (MutableState) dayValue;
            int resetYear = birthdayBits == 32 ? 1 : 0;
            Object yearValue = composer.rememberedValue();
            if (resetYear != 0 || yearValue == empty) {
                String text;
                // A birthday with year 1990 seeds "1990"; a null birthday seeds an empty field.
                if (birthday == null || (text = String.valueOf(((Number) birthday.year).intValue())) == null) {
                    text = "";
                }
                yearValue = RememberDefaults.mutableState(text);
                composer.updateRememberedValue(yearValue);
            }
            MutableState year = (MutableState) yearValue;
            // Dropdown visibility, read into expanded below; starts closed.
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                menuValue = RememberDefaults.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuExpanded = (MutableState) menuValue;
            // Message shown under the buttons; the error line is emitted only while this is
            // non-empty.
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = RememberDefaults.mutableState("");
                composer.updateRememberedValue(errorValue);
            }
            MutableState error = (MutableState) errorValue;
            boolean isEditing = (Boolean) editing.getValue();
            Modifier modifier = Modifiers.empty;
            // Read-only view: the return inside this branch ends the restart group early, so
            // nothing of the editing form is emitted.
            if (!isEditing) {
                composer.startReplaceableGroup(504035457);
                if (birthday != null) {
                    // Separate keys for the birthday and no-birthday cases keep each case's
                    // remembered action in its own group, so switching between them does not hand
                    // one case the other's slot.
                    composer.startReplaceableGroup(504049252);
                    // Example: month 3 gives index 2, which is "March"; month 0 gives -1 and month
                    // 13 gives 12, both out of range, so monthName stays empty.
                    int monthIndex = ((Number) birthday.month).intValue() - 1;
                    if (monthIndex >= 0) {
                        List names = SettingsComposables.monthNames;
                        if (monthIndex < names.size()) {
                            monthName = names.get(monthIndex);
                        }
                    }
                    Object birthdayDay = birthday.day;
                    Object birthdayYear = birthday.year;
                    // Month 3, day 5, year 1990 gives "March 5, 1990"; an out-of-range month gives
                    // " 5, 1990".
                    String text = monthName + " " + birthdayDay + ", " + birthdayYear;
                    long fontSize = TextUnits.sp(17);
                    TextKt.Text(text, null, colors.onSurface, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    Object editAction = composer.rememberedValue();
                    if (editAction == empty) {
                        // Built once over the editing and error states; the byte tag tells it
                        // apart from the add and cancel actions made from the same class.
                        editAction = new StateUpdateAction(editing, error, (byte) 12);
                        composer.updateRememberedValue(editAction);
                    }
                    // The padding mask 13 leaves start, end and bottom at defaults and sets only
                    // an 8dp top gap.
                    ButtonKt2.Button((Function0) editAction, ModifierFactory.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null, null, null, null, SettingsContent.EDIT_CONTENT, composer, 805306422, 508);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(504292540);
                    // Shown instead of a date when no birthday is stored.
                    TextKt.Text("Optional. Add it only if you want to.", null, colors.textMuted, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                    Object addAction = composer.rememberedValue();
                    if (addAction == empty) {
                        addAction = new StateUpdateAction(editing, error, (byte) 14);
                        composer.updateRememberedValue(addAction);
                    }
                    ButtonKt2.TextButton((Function0) addAction, ModifierFactory.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null, null, null, null, null, SettingsContent.ADD_CONTENT, composer, 805306422, 508);
                    composer.end(false);
                }
                composer.end(false);
                // Closes the restart group on this path; the restart block carries tag 1 here and
                // tag 0 on the editing path.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    block = new BirthdayEditorBlock(token, birthday, callback, changed, (byte) 1);
                    scopeUpdate.block = block;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(504514996);
            composer.end(false);
            // month picker box
            MeasurePolicy boxPolicy = BoxDefaults.rememberBox(Icons2.center, false);
            int boxHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierFactory.materialize(composer, modifier);
            // A node is emitted in a fixed order: start a reusable node, create it on insertion or
            // reuse it otherwise, set measure policy, composition locals and key hash, init, then
            // set the modifier. The end(true) after the dropdown closes it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Icon2.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Icons2.setMeasurePolicy;
            Updater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = Icons2.setLocals;
            Updater.set(setLocals, composer, boxLocals);
            NodeSetter setHash = Icons2.setCompositeKeyHash;
            Updater.set(setHash, composer, boxHash);
            Updater.initNode(composer);
            NodeSetter setModifier = Icons2.setModifier;
            Updater.set(setModifier, composer, boxModifier);
            Object toggleMenu = composer.rememberedValue();
            if (toggleMenu == empty) {
                // Action over menuExpanded only; its tag differs from the dismiss action built
                // from the same class.
                toggleMenu = new StateToggle(menuExpanded, (byte) 18);
                composer.updateRememberedValue(toggleMenu);
            }
            // Fills the box width; its content lambda receives the month state so the button label
            // follows the chosen month.
            ButtonKt2.Button((Function0) toggleMenu, LayoutModifiers.fillMaxWidth(modifier, 1.0f), false, null, null, null, null,
                    RememberDefaults.composableLambda(-1235902954, new StateLambda(month, (byte) 15), composer), composer, 805306422, 508);
            // Read here so this pass passes the dropdown the current open flag.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenu = composer.rememberedValue();
            if (dismissMenu == empty) {
                dismissMenu = new StateToggle(menuExpanded, (byte) 19);
                composer.updateRememberedValue(dismissMenu);
            }
            // The content receives both month and menuExpanded, so one handler has access to both
            // the chosen month and the open flag.
            DropdownMenuKt.DropdownMenu(expanded, (Function0) dismissMenu, null, null, null, null, 0L, 0.0f,
                    RememberDefaults.composableLambda(669470787, new StatePairLambda(month, menuExpanded, (byte) 1), composer), composer, 48);
            composer.end(true);
            // day and year fields
            Modifier fieldsModifier = ModifierFactory.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // 10dp gap between the day and year fields.
            RowMeasurePolicy fieldsPolicy = RowDefaults.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new AlignmentBlock((byte) 5)), Icons2.top, composer, 6);
            int fieldsHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals fieldsLocals = composer.currentCompositionLocalMap();
            Modifier fieldsMaterialized = ModifierFactory.materialize(composer, fieldsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, fieldsPolicy);
            Updater.set(setLocals, composer, fieldsLocals);
            HashUpdater.setCompositeKeyHash(fieldsHash, composer, setHash, composer);
            Updater.set(setModifier, composer, fieldsMaterialized);
            // One options object shared by both fields.
            KeyboardOptions keyboard = new KeyboardOptions(3, 123);
            String dayText = (String) day.getValue();
            // Weights split the row width left after spacing: in a 250dp row, 240dp remain; 1.0
            // and 1.4 give day 100dp and year 140dp.
            float dayWeight = 1.0f;
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            WeightModifier dayLayoutWeight = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : dayWeight, true);
            // The callback is rebuilt when the day state object changes, as it does when a new
            // birthday reseeds it, so typing never writes into a discarded state.
            boolean dayChanged = composer.changed(day);
            Object onDayChange = composer.rememberedValue();
            if (dayChanged || onDayChange == empty) {
                onDayChange = new TextChange(day, (byte) 27);
                composer.updateRememberedValue(onDayChange);
            }
            // Displays the current day text; edits flow back through onDayChange.
            TextFieldKt.textField(dayText, (Function1) onDayChange, dayLayoutWeight, false, null, SettingsContent.DAY_FIELD_CONTENT, null, null, null, keyboard, null, true, 0, 0, null, null, composer,
                    1572864, 12779520, 8224696);
            String yearText = (String) year.getValue();
            float yearWeight = 1.4f;
            if (!(1.4f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            WeightModifier yearLayoutWeight = new WeightModifier(1.4f > Float.MAX_VALUE ? Float.MAX_VALUE : yearWeight, true);
            boolean yearChanged = composer.changed(year);
            Object onYearChange = composer.rememberedValue();
            // Same rebuild rule as the day callback, over the year state.
            if (yearChanged || onYearChange == empty) {
                onYearChange = new TextChange(year, (byte) 28);
                composer.updateRememberedValue(onYearChange);
            }
            TextFieldKt.textField(yearText, (Function1) onYearChange, yearLayoutWeight, false, null, SettingsContent.YEAR_FIELD_CONTENT, null, null, null, keyboard, null, true, 0, 0, null, null, composer,
                    1572864, 12779520, 8224696);
            composer.end(true);
            // save and cancel buttons
            Modifier actionsModifier = ModifierFactory.padding(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            VerticalAlign centerVertically = Icons2.centerVertically;
            RowMeasurePolicy actionsPolicy = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, centerVertically, composer, 48);
            int actionsHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals actionsLocals = composer.currentCompositionLocalMap();
            Modifier actionsMaterialized = ModifierFactory.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, actionsPolicy);
            Updater.set(setLocals, composer, actionsLocals);
            HashUpdater.setCompositeKeyHash(actionsHash, composer, setHash, composer);
            Updater.set(setModifier, composer, actionsMaterialized);
            // Rebuilt when any field state is replaced, when the coroutine scope instance changes,
            // or when token is reported changed ((dirty & 0xe) == 4). This way the save action holds
            // the current states and token.
            boolean saveChanged = composer.changed(day) | composer.changed(year) | composer.changed(month) | composer.changedInstance(coroutineScope) | (dirty & 0xe) == 4;
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                // Gets every piece it works with: the scope, all three field states, the error
                // state, the callback, token and the editing flag.
                SaveBirthdayAction action = new SaveBirthdayAction(coroutineScope, day, year, month, error, callback, token, editing);
                composer.updateRememberedValue(action);
                saveAction = action;
            }
            ButtonKt2.TextButton((Function0) saveAction, null, false, null, null, null, null, null, SettingsContent.SAVE_CONTENT, composer, 805306368, 510);
            // 10dp gap between the save and cancel buttons.
            Spacers.spacer(composer, LayoutModifiers.width(modifier, 10.0f));
            Object cancelAction = composer.rememberedValue();
            if (cancelAction == empty) {
                // Built once over editing and error; tag 13 distinguishes it from the edit and add
                // actions.
                cancelAction = new StateUpdateAction(editing, error, (byte) 13);
                composer.updateRememberedValue(cancelAction);
            }
            ButtonKt2.Button((Function0) cancelAction, null, false, null, null, null, null, SettingsContent.CANCEL_CONTENT, composer, 805306374, 510);
            composer.end(true);
            // Only a non-empty error gets a text line, 6dp below the buttons.
            if (((String) error.getValue()).length() > 0) {
                composer.startReplaceableGroup(506282430);
                String errorText = (String) error.getValue();
                long errorColor = colors.error;
                long fontSize = TextUnits.sp(14);
                TextKt.Text(errorText, ModifierFactory.padding(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), errorColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24624, 0, 262120);
            } else {
                // An empty group under its own key stands in for the error text, so the group
                // structure differs by key rather than by count when the error appears or clears.
                composer.startReplaceableGroup(506365076);
            }
            composer.end(false);
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept as is.
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Tag 0 marks the editing-form exit; the read-only exit uses tag 1.
        block = new BirthdayEditorBlock(token, birthday, callback, changed, (byte) 0);
        scopeUpdate.block = block;
    }

    /**
     * Draws a clickable column of a round color swatch over a label; the swatch border shows
     * whether the option is selected.
     */
    public static final void colorOptionItem(String label, long color, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1668952277);
        // Only selected and onClick are compared here: selected adds 256 or 128 and onClick 2048
        // or 1024. The label and color bits come only from the caller's changed.
        int dirty = changed | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each of the four slots; 1170 means every slot
        // reports unchanged and bit 0 is clear, the one case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.colorSchemeLocal);
            HorizontalAlign centerHorizontally = Icons2.centerHorizontally;
            Modifier modifier = Modifiers.empty;
            // The whole column, label included, is the click target.
            Modifier clickableModifier = LooperKt.clickable(modifier, false, null, onClick, 15);
            ColumnMeasurePolicy columnPolicy = ColumnDefaults.columnMeasurePolicy(ComposeDefaults.columnTop, centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Icon2.nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(Icons2.setMeasurePolicy, composer, columnPolicy);
            Updater.set(Icons2.setLocals, composer, locals);
            Updater.set(Icons2.setCompositeKeyHash, composer, hash);
            Updater.initNode(composer);
            Updater.set(Icons2.setModifier, composer, materialized);
            // 56dp swatch clipped to a circle and filled with color.
            Modifier swatchSize = LayoutModifiers.size(modifier, 56.0f);
            RoundedShape roundedShape = RoundedShapes.circle;
            Modifier swatch = Backgrounds.background(Clips.clip(swatchSize, roundedShape), color, ModifierFactory.rectangleShape);
            long borderColor;
            float borderWidth;
            // Selected gets a 3dp accent border; any other state gets a 1dp outline border.
            if (selected) {
                borderColor = colors.accent;
                borderWidth = 3.0f;
            } else {
                borderColor = colors.outline;
                borderWidth = 1.0f;
            }
            // The border uses the swatch's circle shape, so it traces the clipped edge.
            BoxDefaults.box(Borders.border(swatch, borderWidth, borderColor, roundedShape), composer, 0);
            long fontSize = TextUnits.sp(14);
            TextKt.Text(label, null, colors.onSurface, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures all arguments, including the caller's original changed
            // value rather than the dirty mask.
            scopeUpdate.block = new ColorOptionBlock(label, color, selected, onClick, changed);
        }
    }

    /**
     * Wraps content in a rounded card headed by a bold title.
     */
    public static final void settingsSection(String title, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1522240885);
        // 0x13 keeps bit 0 and the low bits of title and content; 18 means both report unchanged
        // with bit 0 clear. Only then may the body be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.colorSchemeLocal);
            Modifier modifier = Modifiers.empty;
            // Order matters: the 18dp bottom padding comes before the clip and background, so it
            // stays outside the card as a gap below it. The 16dp padding applied last sits inside,
            // between the card edge and its children.
            Modifier cardModifier = ModifierFactory.paddingAll(Backgrounds.background(Clips.clip(ModifierFactory.padding(LayoutModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 18.0f, 7), RoundedShapes.rounded(16.0f)), colors.surface, ModifierFactory.rectangleShape),
                    16.0f);
            ColumnMeasurePolicy columnPolicy = ColumnDefaults.columnMeasurePolicy(ComposeDefaults.columnTop, Icons2.start, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Icon2.nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(Icons2.setMeasurePolicy, composer, columnPolicy);
            Updater.set(Icons2.setLocals, composer, locals);
            Updater.set(Icons2.setCompositeKeyHash, composer, hash);
            Updater.initNode(composer);
            Updater.set(Icons2.setModifier, composer, materialized);
            long fontSize = TextUnits.sp(18);
            TextWeight fontWeight = TextWeight.emphasized;
            TextKt.Text(title, null, colors.onSurface, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
            Spacers.spacer(composer, LayoutModifiers.height(modifier, 10.0f));
            // Invoked inside the card column after the title and a 10dp spacer, so whatever
            // content emits stacks below them.
            content.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SettingsSectionBlock(title, content, changed, (byte) 1);
        }
    }

    /**
     * Top-level settings screen: reads the profile, holds all form state, and stacks titled
     * sections above a full-width button.
     */
    public static final void settingsScreen(int changed, Composer composer) {
        composer.startRestartGroup(1200460961);
        // With no parameters, a nonzero changed forces the body, and zero lets the composer skip
        // when it can.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.colorSchemeLocal);
            Context context = (Context) composer.consume(androidx.compose.ui.platform.ComposeViewKt.getLocalContext());
            Navigator nav = (Navigator) composer.consume(NavigationKt.getLocalNavigation());
            Object scopeValue = composer.rememberedValue();
            Object empty = RememberDefaults.empty;
            if (scopeValue == empty) {
                scopeValue = RememberDefaults.coroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Collected as state, so this composable recomposes when the profile emitted by the
            // store changes.
            ProfileData profile = (ProfileData) RememberDefaults.collectAsState(SessionStore.profile, composer).getValue();
            // Without a profile the screen emits nothing and closes the restart group at once. The
            // slots read after this point are only reached once a profile exists.
            if (profile == null) {
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new SettingsScreenBlock(changed, (byte) 15);
                    return;
                }
                return;
            }
            Object nameValue = composer.rememberedValue();
            if (nameValue == empty) {
                // Seeded from the profile's display name only when the slot is first filled; later
                // profile changes do not reseed it.
                nameValue = RememberDefaults.mutableState(profile.getDisplayName());
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameText = (MutableState) nameValue;
            Object bioValue = composer.rememberedValue();
            if (bioValue == empty) {
                // Bio, link and location start empty.
                bioValue = RememberDefaults.mutableState("");
                composer.updateRememberedValue(bioValue);
            }
            MutableState bioText = (MutableState) bioValue;
            Object urlValue = composer.rememberedValue();
            if (urlValue == empty) {
                urlValue = RememberDefaults.mutableState("");
                composer.updateRememberedValue(urlValue);
            }
            MutableState urlText = (MutableState) urlValue;
            Object locationValue = composer.rememberedValue();
            if (locationValue == empty) {
                locationValue = RememberDefaults.mutableState("");
                composer.updateRememberedValue(locationValue);
            }
            MutableState locationText = (MutableState) locationValue;
            Object profileMessageValue = composer.rememberedValue();
            if (profileMessageValue == empty) {
                profileMessageValue = RememberDefaults.mutableState("");
                composer.updateRememberedValue(profileMessageValue);
            }
            MutableState profileMessage = (MutableState) profileMessageValue;
            Object profileSavingValue = composer.rememberedValue();
            if (profileSavingValue == empty) {
                profileSavingValue = RememberDefaults.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(profileSavingValue);
            }
            // Flag passed to the profile section and to the loader.
            MutableState profileSaving = (MutableState) profileSavingValue;
            Object photoMessageValue = composer.rememberedValue();
            if (photoMessageValue == empty) {
                photoMessageValue = RememberDefaults.mutableState("");
                composer.updateRememberedValue(photoMessageValue);
            }
            MutableState photoMessage = (MutableState) photoMessageValue;
            Object photoUploadingValue = composer.rememberedValue();
            if (photoUploadingValue == empty) {
                photoUploadingValue = RememberDefaults.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(photoUploadingValue);
            }
            MutableState photoUploading = (MutableState) photoUploadingValue;
            Object headerValue = composer.rememberedValue();
            if (headerValue == empty) {
                headerValue = RememberDefaults.mutableState(null);
                composer.updateRememberedValue(headerValue);
            }
            // Header and birthday start as null.
            MutableState headerData = (MutableState) headerValue;
            Object birthdayValue = composer.rememberedValue();
            if (birthdayValue == empty) {
                birthdayValue = RememberDefaults.mutableState(null);
                composer.updateRememberedValue(birthdayValue);
            }
            MutableState birthdayState = (MutableState) birthdayValue;
            String profileId = profile.getUserId();
            boolean profileChanged = composer.changedInstance(profile);
            Object loadEffect = composer.rememberedValue();
            // The loader lambda is rebuilt when the profile object changes, and it is handed the
            // form states.
            if (profileChanged || loadEffect == empty) {
                loadEffect = new UserProfileLoader(profile, nameText, bioText, urlText, locationText, profileSaving, headerData, birthdayState);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on the user id, so the effect restarts only when a different user's profile
            // arrives, not on each new profile object.
            RememberDefaults.launchedEffect((kotlin.jvm.functions.Function2) loadEffect, composer, profileId);
            androidx.activity.result.contract.ActivityResultContracts.GetContent contract = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
            // The picked-file callback captures scope, profile and context, so it is rebuilt when
            // any of those instances change.
            boolean pickerChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(profile) | composer.changedInstance(context);
            Object onPicked = composer.rememberedValue();
            if (pickerChanged || onPicked == empty) {
                onPicked = new PhotoPickedCallback(coroutineScope, photoUploading, photoMessage, profile, context);
                composer.updateRememberedValue(onPicked);
            }
            ManagedActivityResultLauncher launcher = RememberDefaults.launcher(contract, (Function1) onPicked, composer, 0);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object launchValue = composer.rememberedValue();
            // pickPhoto is rebuilt with the launcher, so the photo section always launches through
            // the current launcher.
            if (launcherChanged || launchValue == empty) {
                launchValue = new LaunchAction(launcher, (byte) 7);
                composer.updateRememberedValue(launchValue);
            }
            Function0 pickPhoto = (Function0) launchValue;
            FillModifier fillMaxSize = LayoutModifiers.fillMaxSize;
            // The background fills the whole screen before the system-bar padding, so the color
            // runs under the bars while the content stays clear of them.
            Modifier screenModifier = InsetPaddings.systemBarsPadding(Backgrounds.background(fillMaxSize, colors.background, ModifierFactory.rectangleShape));
            HorizontalAlign start = Icons2.start;
            ColumnArrangement top = ComposeDefaults.columnTop;
            ColumnMeasurePolicy screenPolicy = ColumnDefaults.columnMeasurePolicy(top, start, composer, 0);
            int screenHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals screenLocals = composer.currentCompositionLocalMap();
            Modifier screenMaterialized = ModifierFactory.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Icon2.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Icons2.setMeasurePolicy;
            Updater.set(setPolicy, composer, screenPolicy);
            NodeSetter setLocals = Icons2.setLocals;
            Updater.set(setLocals, composer, screenLocals);
            NodeSetter setHash = Icons2.setCompositeKeyHash;
            Updater.set(setHash, composer, screenHash);
            Updater.initNode(composer);
            NodeSetter setModifier = Icons2.setModifier;
            Updater.set(setModifier, composer, screenMaterialized);
            // Title "Settings" with a back action from the navigator and "@" plus the username as
            // subtitle.
            ScreenParts.topBar("Settings", nav.getBack(), null, "@" + profile.getUsername(), null, composer, 6, 20);
            // Scroll, then keyboard padding, then a 16dp inset: the whole section list scrolls and
            // shrinks above the on-screen keyboard.
            Modifier contentModifier = ModifierFactory.paddingAll(InsetPaddings.imePadding(Scrolls.verticalScroll(fillMaxSize, Scrolls.rememberScrollState(composer), true)), 16.0f);
            ColumnMeasurePolicy contentPolicy = ColumnDefaults.columnMeasurePolicy(top, start, composer, 0);
            int contentHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals contentLocals = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ModifierFactory.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, contentPolicy);
            Updater.set(setLocals, composer, contentLocals);
            HashUpdater.setCompositeKeyHash(contentHash, composer, setHash, composer);
            Updater.set(setModifier, composer, contentMaterialized);
            // The sections appear in this call order, from photo down to colors.
            settingsSection("Profile photo", RememberDefaults.composableLambda(-1456909956, new ProfilePhotoContent(profile, colors, pickPhoto, photoUploading, photoMessage), composer), composer, 54);
            settingsSection("Profile header", RememberDefaults.composableLambda(-1382528859, new HeaderSectionContent(colors, nav, headerData, (byte) 11), composer), composer, 54);
            settingsSection("Profile",
                    RememberDefaults.composableLambda(-2056595644, new ProfileSectionContent(nameText, bioText, urlText, locationText, coroutineScope, profile, context, colors, profileSaving, profileMessage), composer),
                    composer, 54);
            settingsSection("Birthday", RememberDefaults.composableLambda(1564304867, new SectionContent(profile, birthdayState, (byte) 24), composer), composer, 54);
            settingsSection("More settings", RememberDefaults.composableLambda(890238082, new SectionContent(colors, context, (byte) 25), composer), composer, 54);
            settingsSection("Colors", SettingsContent.COLORS_CONTENT, composer, 54);
            boolean contextChanged = composer.changedInstance(context);
            Object contextValue = composer.rememberedValue();
            // Rebuilt when the context instance changes, so the action never holds an old context.
            if (contextChanged || contextValue == empty) {
                contextValue = new AppActions(context, (byte) 3);
                composer.updateRememberedValue(contextValue);
            }
            Function0 contextAction = (Function0) contextValue;
            Modifier modifier = Modifiers.empty;
            // Full-width 48dp button under the sections, followed by 30dp of bottom space.
            ButtonKt2.Button(contextAction, LayoutModifiers.height(LayoutModifiers.fillMaxWidth(modifier, 1.0f), 48.0f), false, null, null, null, null, SettingsContent.NAME_CONTENT, composer, 805306416, 508);
            Spacers.spacer(composer, LayoutModifiers.height(modifier, 30.0f));
            // The first end closes the scrolling content column, the second closes the screen
            // column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Tag 14 marks a normal exit; the no-profile exit uses tag 15.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SettingsScreenBlock(changed, (byte) 14);
        }
    }

    /**
     * Theme picker: a row of light and dark swatches, then a flowing set of accent options.
     */
    public static final void themeSection(int changed, Composer composer) {
        composer.startRestartGroup(-1250970291);
        // No parameters, so any nonzero changed forces the body.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.colorSchemeLocal);
            Context context = (Context) composer.consume(androidx.compose.ui.platform.ComposeViewKt.getLocalContext());
            // Collected as state, so selection marks update when the theme store emits.
            State themeState = RememberDefaults.collectAsState(ThemeSettings.theme, composer);
            // 18dp between the two swatches.
            RowMeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(new SpacedArrangement(18.0f, true, new AlignmentBlock((byte) 5)), Icons2.top, composer, 6);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier modifier = Modifiers.empty;
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Icon2.nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(Icons2.setMeasurePolicy, composer, rowPolicy);
            Updater.set(Icons2.setLocals, composer, locals);
            Updater.set(Icons2.setCompositeKeyHash, composer, hash);
            Updater.initNode(composer);
            Updater.set(Icons2.setModifier, composer, materialized);
            long lightColor = MediaUtils.toColor(4294967295L);
            // Both flags read the same dark field, so exactly one of the two swatches is marked
            // selected.
            boolean lightSelected = !((ThemeConfig) themeState.getValue()).dark;
            // Rebuilt when the context or the theme state object changes; the dark action uses the
            // same rule with a different tag.
            boolean lightChanged = composer.changedInstance(context) | composer.changed(themeState);
            Object lightAction = composer.rememberedValue();
            Object empty = RememberDefaults.empty;
            if (lightChanged || lightAction == empty) {
                lightAction = new ThemeChangeAction(context, themeState, (byte) 0);
                composer.updateRememberedValue(lightAction);
            }
            colorOptionItem("Light", lightColor, lightSelected, (Function0) lightAction, composer, 54);
            long darkColor = MediaUtils.toColor(4279308561L);
            boolean darkSelected = ((ThemeConfig) themeState.getValue()).dark;
            boolean darkChanged = composer.changedInstance(context) | composer.changed(themeState);
            Object darkAction = composer.rememberedValue();
            if (darkChanged || darkAction == empty) {
                darkAction = new ThemeChangeAction(context, themeState, (byte) 1);
                composer.updateRememberedValue(darkAction);
            }
            colorOptionItem("Dark", darkColor, darkSelected, (Function0) darkAction, composer, 54);
            // Closes the swatch row.
            composer.end(true);
            Spacers.spacer(composer, LayoutModifiers.height(modifier, 16.0f));
            // The spacer and this wrapping layout are emitted into the caller's layout after the
            // row, with 12dp gaps between accent options in both directions.
            FlowLayoutKt.flowRow(null, new SpacedArrangement(12.0f, true, new AlignmentBlock((byte) 5)), new SpacedArrangement(12.0f, true, new AlignmentBlock((byte) 5)), null, 0, 0,
                    RememberDefaults.composableLambda(1569284402, new AccentOptionsContent(context, themeState, colors), composer), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Tag 16 separates this block from the tags the screen composable uses with the same
            // class.
            scopeUpdate.block = new SettingsScreenBlock(changed, (byte) 16);
        }
    }
}
