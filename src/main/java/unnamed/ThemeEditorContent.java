/*
 * Composable content for two server-settings editors, chosen by kind. Kind 0 edits a channel or
 * category: its name, plus topic, slow mode, category and a thread-only toggle for text channels.
 * Any other kind edits a role: its name, colour, two toggles and the permission groups. Both
 * constructors put their state holders into the same shared fields, so what each field means
 * depends on kind. invoke draws a scrollable column that reads these states and updates them
 * through remembered callbacks. It ends with a save button, whose action is rebuilt whenever
 * anything it captures changes, and a second full-width button wired to openState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.runtime.zf2;
import kotlin.jvm.functions.Function3;

public final class ThemeEditorContent implements Function3 {
    /**
     * 0 is set by the channel constructor and runs case 0. The role constructor sets 1, which
     * falls to the default branch, as does any other nonzero value.
     */
    public final byte kind;
    /**
     * Holds a CategoryItem for kind 0 and a RoleInfo otherwise; invoke casts it by kind, so a
     * mismatch would fail with a ClassCastException.
     */
    public final Object item;
    public final ColorScheme colors;
    public final zf2 nameState;
    /**
     * Holds the topic text for channels and the "display members separately" Boolean for roles.
     */
    public final zf2 topicOrSeparateState;
    /**
     * Holds the thread-only Boolean for channels and the mentionable Boolean for roles.
     */
    public final zf2 threadOnlyOrMentionableState;
    public final tb0 scope;
    public final NavigationController controller;
    /**
     * Holds the category list for channels and the SrvState for roles. Like item, it is cast by
     * kind in invoke.
     */
    public final Object extra;
    /**
     * Holds the slow-mode state for channels and the colour state for roles; both are passed to
     * child content that draws the choices.
     */
    public final zf2 slowModeOrColourState;
    /**
     * Holds the category choice for channels and the role's permission bits for roles. In the role
     * editor it is read as a Number bitmask.
     */
    public final zf2 categoryOrPermissionsState;
    public final o41 onSaved;
    /**
     * Used only as an argument to the save actions.
     */
    public final zf2 pendingState;
    /**
     * Read only when the second button's ValueCallback is first created.
     */
    public final zf2 openState;

    /**
     * Channel editor. The topic, threadOnly, slowMode and category states go into the shared
     * fields in that order, and the categories list is stored in extra for the Category picker.
     */
    public ThemeEditorContent(CategoryItem item, ColorScheme colors, zf2 nameState, zf2 topicState, zf2 threadOnlyState, tb0 scope, NavigationController controller, zf2 slowModeState, zf2 categoryState, o41 onSaved, ArrayList categories, zf2 pendingState, zf2 openState) {
        this.kind = 0;
        this.item = item;
        this.colors = colors;
        this.nameState = nameState;
        this.topicOrSeparateState = topicState;
        this.threadOnlyOrMentionableState = threadOnlyState;
        this.scope = scope;
        this.controller = controller;
        this.slowModeOrColourState = slowModeState;
        this.categoryOrPermissionsState = categoryState;
        this.onSaved = onSaved;
        this.extra = categories;
        this.pendingState = pendingState;
        this.openState = openState;
    }

    /**
     * Role editor. It fills the shared fields with the separate, mentionable, colour and
     * permissions states and stores the server in extra for SaveRoleAction.
     */
    public ThemeEditorContent(RoleInfo item, ColorScheme colors, zf2 nameState, zf2 separateState, zf2 mentionableState, tb0 scope, NavigationController controller, SrvState server, zf2 colourState, zf2 permissionsState, o41 onSaved, zf2 pendingState, zf2 openState) {
        this.kind = 1;
        this.item = item;
        this.colors = colors;
        this.nameState = nameState;
        this.topicOrSeparateState = separateState;
        this.threadOnlyOrMentionableState = mentionableState;
        this.scope = scope;
        this.controller = controller;
        this.extra = server;
        this.slowModeOrColourState = colourState;
        this.categoryOrPermissionsState = permissionsState;
        this.onSaved = onSaved;
        this.pendingState = pendingState;
        this.openState = openState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Hoisted locals shared by both branches: the layout node factory, the top-aligned column
        // arrangement and the composer's empty sentinel for remembered slots.
        NodeFactory nodeFactory = Icon2.nodeFactory;
        ColumnArrangement arrangement = ComposeDefaults.columnTop;
        Object empty = RememberDefaults.empty;
        zf2 openState = this.openState;
        Object extra = this.extra;
        ColorScheme colors = this.colors;
        Object item = this.item;
        switch (kind) {
            case 0:
                {
                    CategoryItem channel = (CategoryItem) item;
                    String type = channel.type;
                    ArrayList categories = (ArrayList) extra;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    // Bit 0 of changed forces the body to run; otherwise the second argument lets
                    // the composer skip it. Example: changed = 16 gives 16 & 1 = 0 and 16 & 0x11 =
                    // 16, so the second argument is false and shouldExecute may skip the body.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier modifier = Modifier.Companion;
                        // Scrollable column holding the editor fields
                        Modifier columnModifier = ge4.Q(ge4.O(Scrolls.verticalScroll(LayoutModifiers.fillMaxWidth(modifier, 1.0F), Scrolls.rememberScrollState(composer), true), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                                30.0F, 7);
                        // Column measure policy built from the top arrangement and u3.x; it is
                        // applied to the node below.
                        d30 measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, u3.x, composer, 0);
                        // Folds the long composite key hash into an int so it can be stored on the
                        // node.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ge4.J(composer, columnModifier);
                        // Starts the column's node group, which the final end(true) closes.
                        composer.startReusableNode();
                        // While inserting, the composer has no node yet at this position, so one
                        // is created from the factory; on recomposition the existing node is
                        // reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals and key hash are set on the node
                        // before initNode, and the materialized modifier after it.
                        NodeUpdater.set(u3.I, composer, measurePolicy);
                        NodeUpdater.set(u3.H, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(u3.J, composer, boxedKeyHash);
                        NodeUpdater.initNode(composer);
                        NodeUpdater.set(u3.G, composer, materialized);
                        // "category" gets a fixed title; any other type uses the channel name, so
                        // a channel named general gives "Edit #general".
                        String title = type.equals("category") ? "Edit category" : StringFormat.concat("Edit #", channel.name);
                        long titleSize = TextUnits.sp(20);
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        MaterialText.text(title, null, colors.textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        ServerSettingsUi.SectionHeader("Name", composer, 6);
                        zf2 nameState = this.nameState;
                        String name = (String) nameState.getValue();
                        Modifier nameModifier = LayoutModifiers.fillMaxWidth(modifier, 1.0F);
                        // The name callback is rebuilt only when nameState differs from last time
                        // or the slot still holds the empty sentinel; otherwise the remembered
                        // instance is reused, so recomposition does not hand the field a new
                        // lambda.
                        boolean nameChanged = composer.changed(nameState);
                        Object onNameChange = composer.rememberedValue();
                        if (nameChanged || onNameChange == empty) {
                            onNameChange = new ClearCallback(nameState, (byte) 26);
                            composer.updateRememberedValue(onNameChange);
                        }
                        OutlinedTextFields.outlinedTextField(name, (Function1) onNameChange, nameModifier, false, null, null, null, null, null, null, null, true, 0, 0, null,
                                null, composer, 384, 12582912, 8257528);
                        // Only type "text" shows topic, slow mode, category and thread-only
                        // fields; every other type, including "category", shows just the name.
                        boolean isText = type.equals("text");
                        zf2 topicState = this.topicOrSeparateState;
                        zf2 threadOnlyState = this.threadOnlyOrMentionableState;
                        zf2 slowModeState = this.slowModeOrColourState;
                        zf2 categoryState = this.categoryOrPermissionsState;
                        if (isText) {
                            // The two branches use different group keys so the composer can tell
                            // them apart when the type changes between compositions.
                            composer.startReplaceableGroup(-568020033);
                            ServerSettingsUi.SectionHeader("Topic", composer, 6);
                            String topic = (String) topicState.getValue();
                            Modifier topicModifier = LayoutModifiers.fillMaxWidth(modifier, 1.0F);
                            boolean topicChanged = composer.changed(topicState);
                            Object onTopicChange = composer.rememberedValue();
                            if (topicChanged || onTopicChange == empty) {
                                onTopicChange = new ClearCallback(topicState, (byte) 27);
                                composer.updateRememberedValue(onTopicChange);
                            }
                            // Unlike the name field, the topic field passes false and 2 where the
                            // name passes true and 0.
                            OutlinedTextFields.outlinedTextField(topic, (Function1) onTopicChange, topicModifier, false, null, null, null, null, null, null, null, false, 0, 2,
                                    null, null, composer, 384, 805306368, 7864312);
                            ServerSettingsUi.SectionHeader("Slow mode", composer, 6);
                            // Slow-mode choices sit in a td0.f layout with 6-unit spacing on both
                            // axes; OptionListContent is given slowModeState to draw and update
                            // them.
                            td0.f(null, new SpacedArrangement(6.0F, true, new Checks((byte) 5)), new SpacedArrangement(6.0F, true, new Checks((byte) 5)),
                                    null, 0, 0, i02.T(363370585, new OptionListContent(slowModeState, (byte) 6), composer), composer, 1573296, 57);
                            ServerSettingsUi.SectionHeader("Category", composer, 6);
                            // The category picker uses the same spaced layout, with ChannelList
                            // given the category list and categoryState.
                            td0.f(null, new SpacedArrangement(6.0F, true, new Checks((byte) 5)), new SpacedArrangement(6.0F, true, new Checks((byte) 5)),
                                    null, 0, 0, i02.T(-724179312, new ChannelList(categories, categoryState), composer), composer, 1573296, 57);
                            // Reads the current Boolean each composition, so the toggle always
                            // shows the latest state while its callback stays remembered.
                            boolean threadOnly = (Boolean) threadOnlyState.getValue();
                            boolean threadOnlyChanged = composer.changed(threadOnlyState);
                            Object onThreadOnlyChange = composer.rememberedValue();
                            if (threadOnlyChanged || onThreadOnlyChange == empty) {
                                onThreadOnlyChange = new ClearCallback(threadOnlyState, (byte) 28);
                                composer.updateRememberedValue(onThreadOnlyChange);
                            }
                            ServerSettingsUi.SettingToggle("Thread-only channel",
                                    "Every message starts its own post with a title; replies stay inside that post. Messages already here become posts.",
                                    threadOnly, (Function1) onThreadOnlyChange, composer, 54);
                            composer.end(false);
                        } else {
                            // An empty group keeps the group structure matched when the extra
                            // fields are not shown.
                            composer.startReplaceableGroup(-567241623);
                            composer.end(false);
                        }
                        // 16-unit vertical spacer between the fields and the buttons.
                        pj2.c(composer, LayoutModifiers.height(modifier, 16.0F));
                        tb0 scope = this.scope;
                        boolean scopeChanged = composer.changedInstance(scope);
                        NavigationController controller = this.controller;
                        // The save action captures the scope, the controller, the channel and
                        // every field state. A change in any of them, or in onSaved, must rebuild
                        // it, or it would save with stale references.
                        boolean anyChanged = scopeChanged | composer.changedInstance(controller) | composer.changedInstance(channel) | composer.changed(nameState) | composer.changed(topicState) | composer.changed(slowModeState) | composer.changed(categoryState) | composer.changed(threadOnlyState);
                        o41 onSaved = this.onSaved;
                        boolean saveChanged = anyChanged | composer.changed(onSaved);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            // Gets every field state, so saving can read the values current at
                            // click time.
                            SaveChannelAction action = new SaveChannelAction(scope, pendingState, controller, onSaved, channel, nameState, topicState, slowModeState, categoryState, threadOnlyState, (byte) 1);
                            composer.updateRememberedValue(action);
                            onSave = action;
                        }
                        // Full-width save button running the remembered action; its label comes
                        // from i02.x.
                        n80.a((Function0) onSave, LayoutModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null, i02.x, composer, 805306416, 508);
                        // Built only when the slot is empty. No changed check is made, so it keeps
                        // the openState from its first creation.
                        Object onTextButtonClick = composer.rememberedValue();
                        if (onTextButtonClick == empty) {
                            onTextButtonClick = new ValueCallback(openState, (byte) 11);
                            composer.updateRememberedValue(onTextButtonClick);
                        }
                        // Second full-width button; its content is a ToggleBlock built from the
                        // channel.
                        n80.f((Function0) onTextButtonClick, LayoutModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, null,
                                i02.T(-2028413162, new ToggleBlock(channel, (byte) 8), composer), composer, 805306422, 508);
                        // end(true) closes the node group opened by startReusableNode.
                        composer.end(true);
                    } else {
                        // Nothing in this group needs work on this pass, so the composer jumps
                        // past its contents.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Role editor: item and extra are cast to RoleInfo and SrvState.
                    RoleInfo role = (RoleInfo) item;
                    SrvState server = (SrvState) extra;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier modifier = Modifier.Companion;
                        // Scrollable column holding the editor fields
                        Modifier columnModifier = ge4.Q(ge4.O(Scrolls.verticalScroll(LayoutModifiers.fillMaxWidth(modifier, 1.0F), Scrolls.rememberScrollState(composer), true), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                                30.0F, 7);
                        d30 measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, u3.x, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ge4.J(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(u3.I, composer, measurePolicy);
                        NodeUpdater.set(u3.H, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(u3.J, composer, boxedKeyHash);
                        NodeUpdater.initNode(composer);
                        NodeUpdater.set(u3.G, composer, materialized);
                        // The @everyone role has a fixed title and no name, colour or toggle
                        // fields. It shows a short description, then the same permission groups as
                        // any other role.
                        boolean everyone = role.everyone;
                        String title = everyone ? "@everyone" : "Edit role";
                        long titleSize = TextUnits.sp(20);
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        MaterialText.text(title, null, colors.textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        zf2 nameState = this.nameState;
                        zf2 separateState = this.topicOrSeparateState;
                        zf2 mentionableState = this.threadOnlyOrMentionableState;
                        zf2 colourState = this.slowModeOrColourState;
                        if (!everyone) {
                            composer.startReplaceableGroup(782259396);
                            ServerSettingsUi.SectionHeader("Role name", composer, 6);
                            String name = (String) nameState.getValue();
                            Modifier nameModifier = LayoutModifiers.fillMaxWidth(modifier, 1.0F);
                            boolean nameChanged = composer.changed(nameState);
                            Object onNameChange = composer.rememberedValue();
                            if (nameChanged || onNameChange == empty) {
                                onNameChange = new ClearCallback(nameState, (byte) 29);
                                composer.updateRememberedValue(onNameChange);
                            }
                            OutlinedTextFields.outlinedTextField(name, (Function1) onNameChange, nameModifier, false, null, null, null, null, null, null, null, true, 0, 0,
                                    null, null, composer, 384, 12582912, 8257528);
                            ServerSettingsUi.SectionHeader("Role colour", composer, 6);
                            // Colour choices use 8-unit spacing; StepAction is given the colour
                            // scheme and colourState.
                            td0.f(null, new SpacedArrangement(8.0F, true, new Checks((byte) 5)), new SpacedArrangement(8.0F, true, new Checks((byte) 5)),
                                    null, 0, 0, i02.T(-4609780, new StepAction((byte) 2, colors, colourState), composer), composer, 1573296, 57);
                            boolean separate = (Boolean) separateState.getValue();
                            boolean separateChanged = composer.changed(separateState);
                            Object onSeparateChange = composer.rememberedValue();
                            if (separateChanged || onSeparateChange == empty) {
                                // Each toggle has its own callback slot, rebuilt when its own
                                // state object changes, just like the name field.
                                onSeparateChange = new ClearCallback(separateState, (byte) 0);
                                composer.updateRememberedValue(onSeparateChange);
                            }
                            ServerSettingsUi.SettingToggle("Display members separately",
                                    "Show this role's members on their own in the member list.", separate, (Function1) onSeparateChange,
                                    composer, 54);
                            boolean mentionable = (Boolean) mentionableState.getValue();
                            boolean mentionableChanged = composer.changed(mentionableState);
                            Object onMentionableChange = composer.rememberedValue();
                            if (mentionableChanged || onMentionableChange == empty) {
                                onMentionableChange = new ClearCallback(mentionableState, (byte) 1);
                                composer.updateRememberedValue(onMentionableChange);
                            }
                            // Empty description: this toggle shows only its label.
                            ServerSettingsUi.SettingToggle("Allow anyone to @mention this role", "", mentionable, (Function1) onMentionableChange, composer, 54);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(783055507);
                            // The description uses the scheme's accent colour at 16 sp rather than
                            // the text colour used by the title.
                            long descriptionColor = colors.accentColor;
                            long descriptionSize = TextUnits.sp(16);
                            MaterialText.text("Permissions every member has, before any role.",
                                    ge4.Q(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), descriptionColor, descriptionSize, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, null, composer, 24630, 0, 262120);
                            composer.end(false);
                        }
                        // An outer group wraps all permission sections, and an inner group wraps
                        // each section's toggles, so the number of toggles can vary per section.
                        composer.startReplaceableGroup(25264739);
                        Iterator groups = PermissionGroups.permissionGroups.iterator();
                        zf2 permissionsState;
                        while (true) {
                            boolean hasNext = groups.hasNext();
                            // Assigned on every pass, before the break, so permissionsState is set
                            // even when there are no groups; it is used after the loop for the
                            // save action.
                            permissionsState = this.categoryOrPermissionsState;
                            if (!hasNext) {
                                break;
                            }
                            // Each group is a Pair of a section title and a List of Triples
                            // holding the flag, the label and the description.
                            Pair group = (Pair) groups.next();
                            String groupTitle = (String) group.getFirst();
                            Iterable permissions = (List) group.getSecond();
                            ServerSettingsUi.SectionHeader(groupTitle, composer, 0);
                            composer.startReplaceableGroup(25266806);
                            for (Triple permission : (Iterable<Triple>) permissions) {
                                int flag = ((Number) permission.getFirst()).intValue();
                                String label = (String) permission.getSecond();
                                String description = (String) permission.getThird();
                                // A permission is on when all of its bits are set
                                boolean enabled = (((Number) permissionsState.getValue()).intValue() & flag) == flag;
                                // Each iteration takes its own remembered slot in call order, so
                                // each toggle keeps a PermissionToggle built for its own flag. The
                                // callback is rebuilt if the flag or the state object changes.
                                boolean toggleChanged = composer.changed(permissionsState) | composer.changed(flag);
                                Object onToggle = composer.rememberedValue();
                                if (toggleChanged || onToggle == empty) {
                                    onToggle = new PermissionToggle((byte) 1, flag, permissionsState);
                                    composer.updateRememberedValue(onToggle);
                                }
                                ServerSettingsUi.SettingToggle(label, description, enabled, (Function1) onToggle, composer, 0);
                            }
                            composer.end(false);
                        }
                        composer.end(false);
                        pj2.c(composer, LayoutModifiers.height(modifier, 16.0F));
                        // The save action captures the role, the server and every state holder, so
                        // a change in any of them, or in onSaved, rebuilds it.
                        boolean roleChanged = composer.changedInstance(role);
                        tb0 scope = this.scope;
                        boolean scopeChanged = roleChanged | composer.changedInstance(scope);
                        NavigationController controller = this.controller;
                        boolean anyChanged = scopeChanged | composer.changedInstance(controller) | composer.changedInstance(server) | composer.changed(nameState) | composer.changed(colourState) | composer.changed(separateState) | composer.changed(mentionableState) | composer.changed(permissionsState);
                        o41 onSaved = this.onSaved;
                        boolean saveChanged = anyChanged | composer.changed(onSaved);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            onSave = new SaveRoleAction(role, scope, pendingState, controller, onSaved, server, nameState, colourState, separateState, mentionableState, permissionsState);
                            composer.updateRememberedValue(onSave);
                        }
                        // Full-width save button; its label comes from i02.k.
                        n80.a((Function0) onSave, LayoutModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null, i02.k, composer, 805306416, 508);
                        // The second button is shown only for ordinary roles. For @everyone an
                        // empty group with a different key takes its place, so both paths open
                        // exactly one group.
                        if (!everyone) {
                            composer.startReplaceableGroup(25287420);
                            Object onTextButtonClick = composer.rememberedValue();
                            if (onTextButtonClick == empty) {
                                onTextButtonClick = new ValueCallback(openState, (byte) 13);
                                composer.updateRememberedValue(onTextButtonClick);
                            }
                            n80.f((Function0) onTextButtonClick, LayoutModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, null, i02.l, composer, 805306422, 508);
                        } else {
                            composer.startReplaceableGroup(784017654);
                        }
                        // Closes whichever group the branch above opened, then end(true) closes
                        // the column's node group.
                        composer.end(false);
                        composer.end(true);
                        return unit;
                    }
                    // Nothing in this group needs work on this pass, so the composer skips its
                    // contents.
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
