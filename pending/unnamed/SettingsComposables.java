package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Holder of the settings screen's composable functions. Each function opens a restart group. When
 * the composer hands back a scope, it registers a block that calls the function again with the
 * same arguments and the caller's original changed flags.
 */
public abstract class SettingsComposables {
    /**
     * Indexed by month - 1, so month 1 is "January" and 12 is "December". Any other month value
     * shows an empty name.
     */
    public static final List monthNames = Coroutines.listOf(new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"});

    /**
     * Shows a birthday either as read-only text with an edit or add button, or, while the editing
     * flag is set, as a month dropdown, day and year fields and save and cancel buttons. The
     * remembered slots are read in a fixed order on every pass, so adding, removing or reordering
     * a rememberedValue call shifts every slot after it.
     */
    public static final void birthdayEditor(String str, Birthday birthday, Callback callback, Composer composer, int changed) {
        composer.startRestartGroup(-1482915314);
        // Change bits per parameter: str adds 4 when changed and 2 when not, and birthday adds 32
        // or 16. Callback is never compared here and depends on the bits the caller passed in
        // changed.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(birthday) ? 32 : 16);
        ScopeUpdate scopeUpdate;
        BirthdayEditorBlock block;
        // The masked value is 146 (2 + 16 + 128) only when all three parameters report unchanged
        // and bit 0 is clear. Any other value makes the second argument true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.LOCAL);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (scopeValue == empty) {
                // Created once for this call site and handed to the save action.
                scopeValue = ListKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object editingValue = composer.rememberedValue();
            if (editingValue == empty) {
                // Starts outside edit mode. The edit, add and cancel actions each receive this
                // state together with the error text.
                editingValue = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editingValue);
            }
            MutableState editing = (MutableState) editingValue;
            // Equals 32 only when birthday was reported changed. Then month, day and year below
            // are rebuilt from the new value, and any unsaved input is dropped. A value of 16 or 0
            // keeps the remembered input.
            int birthdayBits = dirty & 0x70;
            int resetMonth = birthdayBits == 32 ? 1 : 0;
            Object monthValue = composer.rememberedValue();
            if (resetMonth != 0 || monthValue == empty) {
                // A null birthday starts the month at 0, which matches no entry in monthNames.
                monthValue = MutableStateFactory.mutableStateOf(birthday != null ? ((Number) birthday.month).intValue() : 0);
                composer.updateRememberedValue(monthValue);
            }
            MutableState month = (MutableState) monthValue;
            int resetDay = birthdayBits == 32 ? 1 : 0;
            Object dayValue = composer.rememberedValue();
            Object monthName = "";
            if (resetDay != 0 || dayValue == empty) {
                String text;
                // Day and year are held as text because they back text fields, and a null birthday
                // gives empty fields. For example, day 7 becomes "7".
                if (birthday == null || (text = String.valueOf(((Number) birthday.day).intValue())) == null) {
                    text = "";
                }
                dayValue = MutableStateFactory.mutableStateOf(text);
                composer.updateRememberedValue(dayValue);
            }
            MutableState day = (MutableState) dayValue;
            int resetYear = birthdayBits == 32 ? 1 : 0;
            Object yearValue = composer.rememberedValue();
            if (resetYear != 0 || yearValue == empty) {
                String text;
                if (birthday == null || (text = String.valueOf(((Number) birthday.year).intValue())) == null) {
                    text = "";
                }
                yearValue = MutableStateFactory.mutableStateOf(text);
                composer.updateRememberedValue(yearValue);
            }
            MutableState year = (MutableState) yearValue;
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                menuValue = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuExpanded = (MutableState) menuValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = MutableStateFactory.mutableStateOf("");
                composer.updateRememberedValue(errorValue);
            }
            MutableState error = (MutableState) errorValue;
            boolean isEditing = (Boolean) editing.getValue();
            Modifier modifier = Modifiers.DEFAULT;
            if (!isEditing) {
                composer.startReplaceableGroup(504035457);
                if (birthday != null) {
                    composer.startReplaceableGroup(504049252);
                    // Example: month 3 gives index 2, "March". Month 0 or 13 fails the range
                    // checks and leaves monthName as "", so the text reads " 7, 1990".
                    int monthIndex = ((Number) birthday.month).intValue() - 1;
                    if (monthIndex >= 0) {
                        List names = SettingsComposables.monthNames;
                        if (monthIndex < names.size()) {
                            monthName = names.get(monthIndex);
                        }
                    }
                    Object birthdayDay = birthday.day;
                    Object birthdayYear = birthday.year;
                    String text = monthName + " " + birthdayDay + ", " + birthdayYear;
                    long fontSize = Dp.sp(17);
                    TextKt.Text(text, null, colors.onSurface, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    // Remembered without keys, so this action keeps the editing and error states
                    // captured on first composition. Those states are also remembered without keys
                    // and are never replaced.
                    Object editAction = composer.rememberedValue();
                    if (editAction == empty) {
                        editAction = new StateUpdateAction(editing, error, (byte) 12);
                        composer.updateRememberedValue(editAction);
                    }
                    ButtonKt2.Button((ActionBlock) editAction, ModifierFactory.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null, null, null, null, SettingsContent.EDIT_CONTENT, composer, 805306422, 508);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(504292540);
                    TextKt.Text("Optional. Add it only if you want to.", null, colors.outline, Dp.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                    Object addAction = composer.rememberedValue();
                    if (addAction == empty) {
                        addAction = new StateUpdateAction(editing, error, (byte) 14);
                        composer.updateRememberedValue(addAction);
                    }
                    ButtonKt2.TextButton((ActionBlock) addAction, ModifierFactory.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null, null, null, null, null, SettingsContent.ADD_CONTENT, composer, 805306422, 508);
                    composer.end(false);
                }
                composer.end(false);
                // The read-only branch returns here with its own restart block, so the editing
                // layout below is not emitted in this pass.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    block = new BirthdayEditorBlock(str, birthday, callback, changed, (byte) 1);
                    scopeUpdate.updateScope = block;
                    return;
                }
                return;
            }
            // An empty replaceable group with its own key keeps this branch's group structure
            // distinct from the read-only branch.
            composer.startReplaceableGroup(504514996);
            composer.end(false);
            // month picker box
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeUiNodes.TOP_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierFactory.materializeModifier(composer, modifier);
            // Emits a layout node: it is created on first insertion and reused afterwards. Its
            // measure policy, locals, key hash and modifier are then set, and end(true) below
            // closes it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeUiNodes.SET_POLICY;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = ComposeUiNodes.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            NodeSetter setHash = ComposeUiNodes.SET_HASH;
            NodeUpdater.set(setHash, composer, boxHashValue);
            NodeUpdater.updateHash(composer);
            NodeSetter setModifier = ComposeUiNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, boxModifier);
            Object toggleMenu = composer.rememberedValue();
            if (toggleMenu == empty) {
                toggleMenu = new StateToggle(menuExpanded, (byte) 18);
                composer.updateRememberedValue(toggleMenu);
            }
            ButtonKt2.Button((ActionBlock) toggleMenu, LayoutModifiers.fillMaxWidth(modifier, 1.0f), false, null, null, null, null,
                    ComposableSingletons.composableLambda(-1235902954, new StateLambda(month, (byte) 15), composer), composer, 805306422, 508);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenu = composer.rememberedValue();
            if (dismissMenu == empty) {
                dismissMenu = new StateToggle(menuExpanded, (byte) 19);
                composer.updateRememberedValue(dismissMenu);
            }
            // Expanded is read from menuExpanded on every pass. The toggle and dismiss actions are
            // separate remembered objects over that same state.
            DropdownMenuKt.DropdownMenu(expanded, (ActionBlock) dismissMenu, null, null, null, null, 0L, 0.0f,
                    ComposableSingletons.composableLambda(669470787, new StatePairLambda(month, menuExpanded, (byte) 1), composer), composer, 48);
            composer.end(true);
            // day and year fields
            Modifier fieldsModifier = ModifierFactory.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // Day and year sit in one row with 10 units between them.
            RowMeasurePolicy fieldsPolicy = RowKt.rowMeasurePolicy(new Border(10.0f, true, new Checks((byte) 5)), ComposeUiNodes.TOP, composer, 6);
            int fieldsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals fieldsLocals = composer.currentCompositionLocalMap();
            Modifier fieldsMaterialized = ModifierFactory.materializeModifier(composer, fieldsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, fieldsPolicy);
            NodeUpdater.set(setLocals, composer, fieldsLocals);
            NodeHashes.setHash(fieldsHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, fieldsMaterialized);
            KeyboardConfig keyboard = new KeyboardConfig(3, 123);
            String dayText = (String) day.getValue();
            // The weight must be positive, and values above Float.MAX_VALUE are clamped. Day's 1.0
            // and year's 1.4 split the row's free width about 42% to 58% (1.0/2.4 and 1.4/2.4).
            float dayWeight = 1.0f;
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            LayoutWeight dayLayoutWeight = new LayoutWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : dayWeight, true);
            boolean dayChanged = composer.changed(day);
            Object onDayChange = composer.rememberedValue();
            // Rebuilt when the day state instance changes, which happens only when a changed
            // birthday reset it above.
            if (dayChanged || onDayChange == empty) {
                onDayChange = new TextChange(day, (byte) 27);
                composer.updateRememberedValue(onDayChange);
            }
            TextFieldKt.textField(dayText, (Callback) onDayChange, dayLayoutWeight, false, null, SettingsContent.DAY_FIELD_CONTENT, null, null, null, keyboard, null, true, 0, 0, null, null, composer,
                    1572864, 12779520, 8224696);
            String yearText = (String) year.getValue();
            float yearWeight = 1.4f;
            if (!(1.4f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            LayoutWeight yearLayoutWeight = new LayoutWeight(1.4f > Float.MAX_VALUE ? Float.MAX_VALUE : yearWeight, true);
            boolean yearChanged = composer.changed(year);
            Object onYearChange = composer.rememberedValue();
            if (yearChanged || onYearChange == empty) {
                onYearChange = new TextChange(year, (byte) 28);
                composer.updateRememberedValue(onYearChange);
            }
            TextFieldKt.textField(yearText, (Callback) onYearChange, yearLayoutWeight, false, null, SettingsContent.YEAR_FIELD_CONTENT, null, null, null, keyboard, null, true, 0, 0, null, null, composer,
                    1572864, 12779520, 8224696);
            composer.end(true);
            // save and cancel buttons
            Modifier actionsModifier = ModifierFactory.padding(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            VerticalAlignment centerVertically = ComposeUiNodes.CENTER_VERTICALLY;
            RowMeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals actionsLocals = composer.currentCompositionLocalMap();
            Modifier actionsMaterialized = ModifierFactory.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, actionsPolicy);
            NodeUpdater.set(setLocals, composer, actionsLocals);
            NodeHashes.setHash(actionsHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, actionsMaterialized);
            // Rebuilt when any field state is replaced, when the coroutine scope instance changes,
            // or when str is reported changed ((dirty & 0xe) == 4). This way the save action holds
            // the current states and str.
            boolean saveChanged = composer.changed(day) | composer.changed(year) | composer.changed(month) | composer.changedInstance(coroutineScope) | (dirty & 0xe) == 4;
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                SaveBirthdayAction action = new SaveBirthdayAction(coroutineScope, day, year, month, error, callback, str, editing);
                composer.updateRememberedValue(action);
                saveAction = action;
            }
            ButtonKt2.TextButton((ActionBlock) saveAction, null, false, null, null, null, null, null, SettingsContent.SAVE_CONTENT, composer, 805306368, 510);
            Divider.space(composer, LayoutModifiers.width(modifier, 10.0f));
            Object cancelAction = composer.rememberedValue();
            if (cancelAction == empty) {
                // Remembered once without keys, like the edit and add actions.
                cancelAction = new StateUpdateAction(editing, error, (byte) 13);
                composer.updateRememberedValue(cancelAction);
            }
            ButtonKt2.Button((ActionBlock) cancelAction, null, false, null, null, null, null, SettingsContent.CANCEL_CONTENT, composer, 805306374, 510);
            composer.end(true);
            // The error line appears only for a non-empty message. The two group keys keep the
            // present and absent cases in separate slots.
            if (((String) error.getValue()).length() > 0) {
                composer.startReplaceableGroup(506282430);
                String errorText = (String) error.getValue();
                long outline = colors.outline;
                long fontSize = Dp.sp(14);
                TextKt.Text(errorText, ModifierFactory.padding(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), outline, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24624, 0, 262120);
            } else {
                composer.startReplaceableGroup(506365076);
            }
            composer.end(false);
        } else {
            // A skipped pass leaves the previous output and remembered state untouched.
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        block = new BirthdayEditorBlock(str, birthday, callback, changed, (byte) 0);
        scopeUpdate.updateScope = block;
    }

    /**
     * One selectable colour swatch with its label below. Clicking anywhere in the column calls
     * onClick.
     */
    public static final void colorOptionItem(String label, long color, boolean selected, ActionBlock onClick, Composer composer, int changed) {
        composer.startRestartGroup(1668952277);
        // Only selected (256/128) and onClick (2048/1024) are compared here. Changes to label and
        // color depend on the bits already in changed.
        int dirty = changed | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1170 is 1024 + 128 + 16 + 2, meaning every parameter's unchanged bit is set and bit 0 is
        // clear. Only that value gives a false second argument.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.LOCAL);
            HorizontalAlignment centerHorizontally = ComposeUiNodes.CENTER_HORIZONTALLY;
            Modifier modifier = Modifiers.DEFAULT;
            Modifier clickableModifier = ClickableKt.clickable(modifier, false, null, onClick, 15);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNodes.SET_POLICY, composer, columnPolicy);
            NodeUpdater.set(ComposeUiNodes.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            NodeUpdater.set(ComposeUiNodes.SET_HASH, composer, hashValue);
            NodeUpdater.updateHash(composer);
            NodeUpdater.set(ComposeUiNodes.SET_MODIFIER, composer, materialized);
            Modifier swatchSize = LayoutModifiers.size(modifier, 56.0f);
            RoundedShape roundedShape = Dp2.ROUNDED_SHAPE;
            Modifier swatch = Background.background(Padding.clip(swatchSize, roundedShape), color, ModifierFactory.DEFAULT_SHAPE);
            long borderColor;
            float borderWidth;
            // Selection is shown only by the border: 3 units in the accent colour, versus 1 unit
            // in the outline colour.
            if (selected) {
                borderColor = colors.accent;
                borderWidth = 3.0f;
            } else {
                borderColor = colors.outline;
                borderWidth = 1.0f;
            }
            BoxKt.Box(Coroutines.border(swatch, borderWidth, borderColor, roundedShape), composer, 0);
            long fontSize = Dp.sp(14);
            TextKt.Text(label, null, colors.onSurface, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ColorOptionBlock(label, color, selected, onClick, changed);
        }
    }

    /**
     * A card holding a title, a 10-unit gap and the caller's content, with 18 units of margin
     * below it.
     */
    public static final void settingsSection(String title, ScopeBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-1522240885);
        // 18 is 16 + 2: both parameters unchanged and bit 0 clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.LOCAL);
            Modifier modifier = Modifiers.DEFAULT;
            // Order matters here. The 18-unit bottom padding comes before clip and background, so
            // it stays outside the rounded card. The 16-unit padding comes after them, so it lies
            // inside the card.
            Modifier cardModifier = ModifierFactory.paddingAll(Background.background(Padding.clip(ModifierFactory.padding(LayoutModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 18.0f, 7), Dp2.roundedShape(16.0f)), colors.surface, ModifierFactory.DEFAULT_SHAPE),
                    16.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, ComposeUiNodes.START, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNodes.SET_POLICY, composer, columnPolicy);
            NodeUpdater.set(ComposeUiNodes.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            NodeUpdater.set(ComposeUiNodes.SET_HASH, composer, hashValue);
            NodeUpdater.updateHash(composer);
            NodeUpdater.set(ComposeUiNodes.SET_MODIFIER, composer, materialized);
            long fontSize = Dp.sp(18);
            MaterialTextStyle textStyle = MaterialTextStyle.DEFAULT;
            TextKt.Text(title, null, colors.onSurface, fontSize, textStyle, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
            Divider.space(composer, LayoutModifiers.height(modifier, 10.0f));
            // The content receives 6 as its changed flags.
            content.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new SettingsSectionBlock(title, content, changed, (byte) 1);
        }
    }

    /**
     * The full settings screen. Nothing is drawn until the profile flow yields a non-null profile.
     * After that it shows a top bar and a scrolling column of sections.
     */
    public static final void settingsScreen(int changed, Composer composer) {
        composer.startRestartGroup(1200460961);
        // With no parameters, a changed value of 0 gives a false second argument.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.LOCAL);
            Context context = (Context) composer.consume(ContextLocal.LOCAL);
            ThemeSource themeSource = (ThemeSource) composer.consume(ProfileStateLocal.LOCAL);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (scopeValue == empty) {
                scopeValue = ListKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Profile profile = (Profile) ResultKt.collectAsState(ProfileStore.PROFILE, composer).getValue();
            // Returns before any of the remembered slots below are created. They are created on
            // the first pass that sees a profile.
            if (profile == null) {
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope = new SettingsScreenBlock(changed, (byte) 15);
                    return;
                }
                return;
            }
            Object nameValue = composer.rememberedValue();
            if (nameValue == empty) {
                // Seeded once from the first profile. Later profile values do not reseed it here.
                nameValue = MutableStateFactory.mutableStateOf(profile.displayName);
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameText = (MutableState) nameValue;
            Object primaryValue = composer.rememberedValue();
            if (primaryValue == empty) {
                primaryValue = MutableStateFactory.mutableStateOf("");
                composer.updateRememberedValue(primaryValue);
            }
            MutableState primaryText = (MutableState) primaryValue;
            Object secondaryValue = composer.rememberedValue();
            if (secondaryValue == empty) {
                secondaryValue = MutableStateFactory.mutableStateOf("");
                composer.updateRememberedValue(secondaryValue);
            }
            MutableState secondaryText = (MutableState) secondaryValue;
            Object tertiaryValue = composer.rememberedValue();
            if (tertiaryValue == empty) {
                tertiaryValue = MutableStateFactory.mutableStateOf("");
                composer.updateRememberedValue(tertiaryValue);
            }
            MutableState tertiaryText = (MutableState) tertiaryValue;
            Object profileMessageValue = composer.rememberedValue();
            if (profileMessageValue == empty) {
                profileMessageValue = MutableStateFactory.mutableStateOf("");
                composer.updateRememberedValue(profileMessageValue);
            }
            MutableState profileMessage = (MutableState) profileMessageValue;
            Object profileSavingValue = composer.rememberedValue();
            if (profileSavingValue == empty) {
                profileSavingValue = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(profileSavingValue);
            }
            MutableState profileSaving = (MutableState) profileSavingValue;
            Object photoMessageValue = composer.rememberedValue();
            if (photoMessageValue == empty) {
                photoMessageValue = MutableStateFactory.mutableStateOf("");
                composer.updateRememberedValue(photoMessageValue);
            }
            MutableState photoMessage = (MutableState) photoMessageValue;
            Object photoUploadingValue = composer.rememberedValue();
            if (photoUploadingValue == empty) {
                photoUploadingValue = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(photoUploadingValue);
            }
            MutableState photoUploading = (MutableState) photoUploadingValue;
            Object headerValue = composer.rememberedValue();
            if (headerValue == empty) {
                headerValue = MutableStateFactory.mutableStateOf(new HeaderData());
                composer.updateRememberedValue(headerValue);
            }
            MutableState headerData = (MutableState) headerValue;
            Object birthdayValue = composer.rememberedValue();
            if (birthdayValue == empty) {
                birthdayValue = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(birthdayValue);
            }
            MutableState birthdayState = (MutableState) birthdayValue;
            String profileId = profile.id;
            // The effect object is rebuilt for each new profile instance, but launchedEffect is
            // keyed by profileId alone.
            boolean profileChanged = composer.changedInstance(profile);
            Object loadEffect = composer.rememberedValue();
            if (profileChanged || loadEffect == empty) {
                loadEffect = new LoadProfileEffect(profile, nameText, primaryText, secondaryText, tertiaryText, profileSaving, headerData, birthdayState, null);
                composer.updateRememberedValue(loadEffect);
            }
            ListKt.launchedEffect((SuspendBlock) loadEffect, composer, profileId);
            ActivityContract contract = new ActivityContract((byte) 2);
            // Rebuilt when the scope, profile or context instance changes, so the photo handler
            // holds the current ones.
            boolean pickerChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(profile) | composer.changedInstance(context);
            Object onPicked = composer.rememberedValue();
            if (pickerChanged || onPicked == empty) {
                onPicked = new PhotoPickedCallback(coroutineScope, photoUploading, photoMessage, profile, context);
                composer.updateRememberedValue(onPicked);
            }
            ActivityLauncher launcher = ComposeExtras.rememberLauncher(contract, (Callback) onPicked, composer, 0);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object launchValue = composer.rememberedValue();
            // Rebuilt whenever the launcher instance changes, so the button targets the current
            // launcher.
            if (launcherChanged || launchValue == empty) {
                launchValue = new LaunchAction(launcher, (byte) 7);
                composer.updateRememberedValue(launchValue);
            }
            ActionBlock pickPhoto = (ActionBlock) launchValue;
            FillModifier fillMaxSize = LayoutModifiers.FILL_MAX_SIZE;
            Modifier screenModifier = ComposeExtras.windowPadding(Background.background(fillMaxSize, colors.background, ModifierFactory.DEFAULT_SHAPE));
            HorizontalAlignment start = ComposeUiNodes.START;
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int screenHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals screenLocals = composer.currentCompositionLocalMap();
            Modifier screenMaterialized = ModifierFactory.materializeModifier(composer, screenModifier);
            // The outer column fills the screen with the background colour and window padding. It
            // holds the top bar and the scrolling content column.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeUiNodes.SET_POLICY;
            NodeUpdater.set(setPolicy, composer, screenPolicy);
            NodeSetter setLocals = ComposeUiNodes.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, screenLocals);
            Integer screenHashValue = screenHash;
            NodeSetter setHash = ComposeUiNodes.SET_HASH;
            NodeUpdater.set(setHash, composer, screenHashValue);
            NodeUpdater.updateHash(composer);
            NodeSetter setModifier = ComposeUiNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, screenMaterialized);
            // The subtitle is the username prefixed with "@".
            ProfileStateLocal.topBar("Settings", themeSource.handler, null, Strings.concat("@", profile.username), null, composer, 6, 20);
            // Scrolling and the 16-unit padding apply only to the inner column, so the top bar
            // does not scroll.
            Modifier contentModifier = ModifierFactory.paddingAll(ComposeExtras.contentPadding(ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(composer), true)), 16.0f);
            ColumnMeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals contentLocals = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ModifierFactory.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, contentPolicy);
            NodeUpdater.set(setLocals, composer, contentLocals);
            NodeHashes.setHash(contentHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            // Sections appear in this order, and each receives 54 as its changed flags.
            settingsSection("Profile photo", ComposableSingletons.composableLambda(-1456909956, new ProfilePhotoContent(profile, colors, pickPhoto, photoUploading, photoMessage), composer), composer, 54);
            settingsSection("Profile header", ComposableSingletons.composableLambda(-1382528859, new HeaderSectionContent(colors, themeSource, headerData, (byte) 11), composer), composer, 54);
            settingsSection("Profile",
                    ComposableSingletons.composableLambda(-2056595644, new ProfileSectionContent(nameText, primaryText, secondaryText, tertiaryText, coroutineScope, profile, context, colors, profileSaving, profileMessage), composer),
                    composer, 54);
            settingsSection("Birthday", ComposableSingletons.composableLambda(1564304867, new SectionContent(profile, birthdayState, (byte) 24), composer), composer, 54);
            settingsSection("More settings", ComposableSingletons.composableLambda(890238082, new SectionContent(colors, context, (byte) 25), composer), composer, 54);
            settingsSection("Colors", SettingsContent.COLORS_CONTENT, composer, 54);
            boolean contextChanged = composer.changedInstance(context);
            Object contextValue = composer.rememberedValue();
            if (contextChanged || contextValue == empty) {
                contextValue = new ContextAction(context, (byte) 3);
                composer.updateRememberedValue(contextValue);
            }
            ActionBlock contextAction = (ActionBlock) contextValue;
            Modifier modifier = Modifiers.DEFAULT;
            ButtonKt2.Button(contextAction, LayoutModifiers.height(LayoutModifiers.fillMaxWidth(modifier, 1.0f), 48.0f), false, null, null, null, null, SettingsContent.NAME_CONTENT, composer, 805306416, 508);
            Divider.space(composer, LayoutModifiers.height(modifier, 30.0f));
            // The first end closes the content column and the second closes the screen column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new SettingsScreenBlock(changed, (byte) 14);
        }
    }

    /**
     * Light and dark swatches in a row, then a 16-unit gap and a wrapping row of accent options.
     */
    public static final void themeSection(int changed, Composer composer) {
        composer.startRestartGroup(-1250970291);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ColorScheme colors = (ColorScheme) composer.consume(PaletteLocal.LOCAL);
            Context context = (Context) composer.consume(ContextLocal.LOCAL);
            MutableState themeState = ResultKt.collectAsState(ThemeLocal.LOCAL, composer);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Border(18.0f, true, new Checks((byte) 5)), ComposeUiNodes.TOP, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier modifier = Modifiers.DEFAULT;
            Modifier materialized = ModifierFactory.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNodes.SET_POLICY, composer, rowPolicy);
            NodeUpdater.set(ComposeUiNodes.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            NodeUpdater.set(ComposeUiNodes.SET_HASH, composer, hashValue);
            NodeUpdater.updateHash(composer);
            NodeUpdater.set(ComposeUiNodes.SET_MODIFIER, composer, materialized);
            long lightColor = MediaUtils.toHighBits(4294967295L);
            // Both swatches read the same dark flag, so exactly one of them is selected.
            boolean lightSelected = !((ThemeState) themeState.getValue()).dark;
            // Both theme actions are rebuilt when the context instance or the theme state changes.
            boolean lightChanged = composer.changedInstance(context) | composer.changed(themeState);
            Object lightAction = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (lightChanged || lightAction == empty) {
                lightAction = new ThemeChangeAction(context, themeState, (byte) 0);
                composer.updateRememberedValue(lightAction);
            }
            colorOptionItem("Light", lightColor, lightSelected, (ActionBlock) lightAction, composer, 54);
            long darkColor = MediaUtils.toHighBits(4279308561L);
            boolean darkSelected = ((ThemeState) themeState.getValue()).dark;
            boolean darkChanged = composer.changedInstance(context) | composer.changed(themeState);
            Object darkAction = composer.rememberedValue();
            if (darkChanged || darkAction == empty) {
                darkAction = new ThemeChangeAction(context, themeState, (byte) 1);
                composer.updateRememberedValue(darkAction);
            }
            colorOptionItem("Dark", darkColor, darkSelected, (ActionBlock) darkAction, composer, 54);
            // The row is closed before the spacer, so the gap and the accent row are siblings of
            // the row rather than inside it.
            composer.end(true);
            Divider.space(composer, LayoutModifiers.height(modifier, 16.0f));
            // Items wrap with 12 units of spacing in both directions.
            FlowLayoutKt.flowRow(null, new Border(12.0f, true, new Checks((byte) 5)), new Border(12.0f, true, new Checks((byte) 5)), null, 0, 0,
                    ComposableSingletons.composableLambda(1569284402, new AccentOptionsContent(context, themeState, colors), composer), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new SettingsScreenBlock(changed, (byte) 16);
        }
    }
}
