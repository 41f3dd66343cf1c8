/*
 * Draws one row or cell of a lazy list or grid. Compose calls invoke with the item scope, the
 * index, the composer and the change flags, and the byte kind picks which of five layouts draws
 * items.get(index). The Object fields style, onClick and context hold different types for each
 * kind and are cast inside each branch, so a constructor must pair kind with matching objects or
 * those casts throw ClassCastException. Each branch follows the same sequence: merge change flags,
 * run or skip, open a keyed group, remember a click action keyed on its inputs, emit layout nodes,
 * then close every group and node it opened.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Implements the raw Function4 so the instance can be passed where a four-argument item-content
 * lambda is expected. One instance serves every index of its list.
 */
public final class ComposeContent implements Function4 {
	// Picks which list item layout l renders.
	public final byte kind;
	/**
	 * Indexed with items.get(index). Each kind casts the element to its own type: ReportRequest
	 * for 0, String for 1 and the default, ActivityItem for 2, RoleInfo for 3.
	 */
	public final java.util.List items;
	/**
	 * Holds the ColorScheme for kinds 0, 2, 3 and the default, but the Context for kind 1.
	 */
	public final Object style;
	/**
	 * Kinds 0 and 2 store a Navigator here, kind 1 a Function1 selection callback, kind 3 the
	 * SrvState whose members are counted, and the default the MutableState of the selected option.
	 */
	public final Object onClick;
	/**
	 * Kind 0 stores NotificationData, kind 1 a Function0 close callback, kind 2 a Context, and
	 * kind 3 and the default a MutableState handed to the click action.
	 */
	public final Object context;

	/**
	 * Builds the activity-row layout (kind 2). The Navigator is stored in onClick and the Context
	 * in context, which is where case 2 casts them from.
	 */
	public ComposeContent(java.util.List items, ColorScheme style, Context context, Navigator onClick) {
		this.kind = 2;
		this.items = items;
		this.style = style;
		this.context = context;
		this.onClick = onClick;
	}

	/**
	 * Builds the role-row layout (kind 3). The SrvState is stored in onClick and the MutableState
	 * in context, matching the casts in case 3.
	 */
	public ComposeContent(java.util.List items, SrvState onClick, ColorScheme style, MutableState context) {
		this.kind = 3;
		this.items = items;
		this.onClick = onClick;
		this.style = style;
		this.context = context;
	}

	/**
	 * General constructor used for kinds 0, 1 and the chip layout. Arguments are stored without
	 * checks, and any b other than 0 to 3 falls through to the default chip branch.
	 */
	public ComposeContent(java.util.List items, Object style, Object onClick, Object context, byte b) {
		this.kind = b;
		this.items = items;
		this.style = style;
		this.onClick = onClick;
		this.context = context;
	}

	@Override
	public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
		switch (kind) {
		case 0: {
			LazyItemScope LazyColumn = (LazyItemScope) scopeArg;
			int index = ((Number) indexArg).intValue();
			ComposerImpl composer = (ComposerImpl) composerArg;
			int changed = ((Number) changedArg).intValue();
			final NotificationData notification = (NotificationData) context;
			final Navigator navigator = (Navigator) onClick;
			final ColorScheme colors = (ColorScheme) style;
			// Merges the caller's flags with fresh comparisons. If the scope bits (mask 6) are
			// unset, 4 marks the scope as changed and 2 as unchanged. The index bits (mask 48)
			// work the same way with 32 and 16. Example: changed 0, same scope, same index gives
			// dirty 2 | 16 = 18.
			int dirty = changed;
			if ((changed & 6) == 0) {
				dirty = changed | (composer.changed(LazyColumn) ? 4 : 2);
			}
			dirty |= (changed & 48) == 0 ? (composer.changed(index) ? 32 : 16) : 0;
			// The second argument is false only when dirty & 147 equals 146, meaning bit 1 is
			// clear, both inputs are unchanged and bit 128 is set. Example: dirty 18 gives 18 &
			// 147 = 18, so the argument is true. When shouldExecute returns false, skipToGroupEnd
			// keeps the previous output.
			if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
				// The list is read only when the body runs, so a skipped item never touches items.
				ReportRequest report = (ReportRequest) items.get(index);
				// Every branch opens one replaceable group with its own key and closes it last,
				// which keeps the slot table balanced whichever path runs.
				composer.startReplaceableGroup(299389959);
				// The top padding of 10 spaces the cards apart. The clip and the border both use
				// radius 12, so the border follows the clipped corners.
				Modifier card = Clips.clip(LayoutModifiers.fillMaxWidth(ModifierFactory.paddingEdges(Modifiers.empty, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), RoundedShapes.rounded(12.0F));
				card = Borders.border(Backgrounds.background(card, colors.surface, ModifierFactory.rectangleShape), 1.0F, colors.outline, RoundedShapes.rounded(12.0F));
				// The non-short-circuit | makes every changed call run and record its key on each
				// composition; with || a later key would go unrecorded whenever an earlier one
				// changed.
				boolean keysChanged = composer.changedInstance(navigator) | composer.changedInstance(notification) | composer.changedInstance(report);
				Object onCardClick = composer.rememberedValue();
				// The click action is rebuilt only when a key object changed or the remembered
				// slot holds RememberDefaults.empty. Otherwise the stored instance is reused.
				if (keysChanged || onCardClick == RememberDefaults.empty) {
					onCardClick = new ItemClickAction(report, navigator, notification, (byte) 0);
					composer.updateRememberedValue(onCardClick);
				}
				// Clickable is applied before paddingAll, so the 12 padding lies inside the
				// clickable area.
				Modifier cardContent = ModifierFactory.paddingAll(LooperKt.clickable(card, false, null, (Function0) onCardClick, 15), 12.0F);
				MeasurePolicy columnPolicy = ColumnDefaults.columnMeasurePolicy(ComposeDefaults.columnTop, Icons2.start, composer, 0);
				int hashCode = java.lang.Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
				Modifier columnModifier = ModifierFactory.materialize(composer, cardContent);
				// Each layout node follows this sequence. A new node is created while inserting
				// and the existing one is reused otherwise. Then the measure policy, composition
				// locals, key hash and modifier are written into it.
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(Icon2.nodeFactory);
				} else {
					composer.useNode();
				}
				Updater.set(Icons2.setMeasurePolicy, composer, columnPolicy);
				Updater.set(Icons2.setLocals, composer, localMap);
				Integer integer = hashCode;
				Updater.set(Icons2.setCompositeKeyHash, composer, integer);
				Updater.initNode(composer);
				Updater.set(Icons2.setModifier, composer, columnModifier);
				String title = report.title;
				String imageUrl = report.imageUrl;
				String body = report.body;
				if (title.length() == 0) {
					// Without a title the first line of the body stands in for it.
					java.util.Iterator lines = StringsKt.lineSequence(body).iterator();
					// An iterator with no element yields null here.
					String firstLine = (String) (lines.hasNext() ? lines.next() : null);
					// StringsKt.take keeps at most the first 80 characters of that line. "Post" is
					// used only when the sequence yields no line at all.
					title = firstLine != null ? StringsKt.take(firstLine, 80) : "Post";
				}
				TextKt.Text(title, null, colors.textPrimary, TextUnits.sp(17), TextWeight.emphasized, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 1597440, 24960, 241578);
				// The comparison uses report.title, not the derived title, so a card whose title
				// came from the body still shows the body below it.
				if (body.length() > 0 && !body.equals(report.title)) {
					// The two branches use different group keys, so switching between showing and
					// hiding the body replaces the group instead of reusing its slots.
					composer.startReplaceableGroup(645659000);
					TextKt.Text(report.body, ModifierFactory.paddingEdges(Modifiers.empty, 0.0F, 3.0F, 0.0F, 0.0F, 13), colors.textSecondary, TextUnits.sp(15), null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 24624, 24960, 241640);
				} else {
					composer.startReplaceableGroup(645790657);
				}
				composer.end(false);
				if (imageUrl.length() > 0) {
					composer.startReplaceableGroup(645832600);
					// The image is fixed at 200 by 110, sits 8 below the text and is clipped to
					// radius 8. Crop scaling fills that box.
					NetworkImage.render(imageUrl, null, Clips.clip(LayoutModifiers.size(ModifierFactory.paddingEdges(Modifiers.empty, 0.0F, 8.0F, 0.0F, 0.0F, 13), 200.0F, 110.0F), RoundedShapes.rounded(8.0F)), ImageScales.crop, null, composer, 1572912, 1976);
				} else {
					composer.startReplaceableGroup(645995009);
				}
				composer.end(false);
				Modifier authorRow = ModifierFactory.paddingEdges(Modifiers.empty, 0.0F, 8.0F, 0.0F, 0.0F, 13);
				// The author row centers the avatar, name and reply summary vertically.
				MeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, Icons2.centerVertically, composer, 48);
				int hashCode2 = java.lang.Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
				Modifier rowModifier = ModifierFactory.materialize(composer, authorRow);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(Icon2.nodeFactory);
				} else {
					composer.useNode();
				}
				Updater.set(Icons2.setMeasurePolicy, composer, rowPolicy);
				Updater.set(Icons2.setLocals, composer, rowLocalMap);
				// Here the key hash goes through HashUpdater.setCompositeKeyHash instead of the
				// Updater.set and Updater.initNode pair used for the column.
				HashUpdater.setCompositeKeyHash(hashCode2, composer, Icons2.setCompositeKeyHash, composer);
				Updater.set(Icons2.setModifier, composer, rowModifier);
				// The avatar is a 20 circle with a surfaceVariant fill behind the image.
				NetworkImage.render(report.avatarUrl, null, Backgrounds.background(Clips.clip(LayoutModifiers.size(Modifiers.empty, 20.0F), RoundedShapes.circle), colors.surfaceVariant, ModifierFactory.rectangleShape), ImageScales.crop, null, composer, 1572912, 1976);
				Spacers.spacer(composer, LayoutModifiers.width(Modifiers.empty, 6.0F));
				TextKt.Text(report.author, null, colors.textPrimary, TextUnits.sp(14), TextWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
				int replyCount = report.replyCount;
				String str = "replies";
				// Only a count of exactly 1 is singular, so 0 and 2 both read "replies".
				if (replyCount == 1) {
					str = "reply";
				}
				long lastReplyAt = report.lastReplyAt;
				// A lastReplyAt of zero or below falls back to createdAt. Example: replyCount 3
				// with a positive lastReplyAt gives "  ·  3 replies  ·  " followed by
				// PostParser.formatRelativeTime(lastReplyAt).
				TextKt.Text("  \u00b7  " + replyCount + " " + str + "  \u00b7  " + PostParser.formatRelativeTime(lastReplyAt <= 0L ? report.createdAt : lastReplyAt), null, colors.textSecondary, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
				// The three flags match what is still open: the row node, the column node and the
				// item group.
				Updater.endGroups(composer, true, true, false);
			} else {
				// Reached when shouldExecute returns false. The slots of this item are left as
				// they were.
				composer.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 1: {
			LazyGridItemScope gridScope = (LazyGridItemScope) scopeArg;
			int index = ((Number) indexArg).intValue();
			ComposerImpl composer = (ComposerImpl) composerArg;
			int changed = ((Number) changedArg).intValue();
			final Function0 onClose = (Function0) context;
			final Function1<Object, Object> onSelect = (Function1) onClick;
			final Context ctx = (Context) style;
			int dirty = changed;
			if ((changed & 6) == 0) {
				dirty = changed | (composer.changed(gridScope) ? 4 : 2);
			}
			dirty |= (changed & 48) == 0 ? (composer.changed(index) ? 32 : 16) : 0;
			if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
				String item = (String) items.get(index);
				composer.startReplaceableGroup(164012783);
				// The cell is made square with aspect ratio 1 and clipped to radius 8 before the
				// click handler is attached.
				Modifier cell = Clips.clip(AspectRatios.aspectRatio(Modifiers.empty, 1.0F), RoundedShapes.rounded(8.0F));
				// The item string is compared with changed, by equality. The Context is compared
				// with changedInstance, and the two callbacks with changed.
				boolean keysChanged = composer.changedInstance(ctx) | composer.changed(onSelect) | composer.changed(onClose) | composer.changed(item);
				Object onCellClick = composer.rememberedValue();
				if (keysChanged || onCellClick == RememberDefaults.empty) {
					// The action captures the item string, the Context and both callbacks from the
					// current composition.
					onCellClick = new CellClickAction(item, ctx, onSelect, onClose);
					composer.updateRememberedValue(onCellClick);
				}
				Modifier clickableCell = LooperKt.clickable(cell, false, null, (Function0) onCellClick, 15);
				// A centered box so that StringCell.draw places its content in the middle of the
				// square.
				MeasurePolicy boxPolicy = BoxDefaults.rememberBox(Icons2.boxCenter, false);
				int hashCode = java.lang.Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
				Modifier boxModifier = ModifierFactory.materialize(composer, clickableCell);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(Icon2.nodeFactory);
				} else {
					composer.useNode();
				}
				Updater.set(Icons2.setMeasurePolicy, composer, boxPolicy);
				Updater.set(Icons2.setLocals, composer, localMap);
				Integer integer = hashCode;
				Updater.set(Icons2.setCompositeKeyHash, composer, integer);
				Updater.initNode(composer);
				Updater.set(Icons2.setModifier, composer, boxModifier);
				StringCell.draw(30, 48, composer, item);
				// end(true) closes the box node and end(false) closes the item group opened at the
				// start of this case.
				composer.end(true);
				composer.end(false);
			} else {
				composer.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 2: {
			LazyItemScope itemScope = (LazyItemScope) scopeArg;
			int index = ((Number) indexArg).intValue();
			ComposerImpl composer = (ComposerImpl) composerArg;
			int changed = ((Number) changedArg).intValue();
			// Used both as the badge position when there is no image and as the alignment of the
			// icon box.
			Alignment center = Icons2.boxCenter;
			final Navigator navigator = (Navigator) onClick;
			final Context ctx = (Context) context;
			final ColorScheme colors = (ColorScheme) style;
			// The surface color serves as the background of read rows and as the fill of the 20
			// icon circle.
			long surface = colors.surface;
			int dirty = changed;
			if ((changed & 6) == 0) {
				dirty = changed | (composer.changed(itemScope) ? 4 : 2);
			}
			dirty |= (changed & 48) == 0 ? (composer.changed(index) ? 32 : 16) : 0;
			if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
				ActivityItem early = (ActivityItem) items.get(index);
				composer.startReplaceableGroup(-924465154);
				Modifier fullWidth = LayoutModifiers.fillMaxWidth(Modifiers.empty, 1.0F);
				String imageUrl = early.imageUrl;
				String badge = early.badge;
				// Unread rows use the ColorAlpha.copy(0.07F, accent) color as background, and read rows use
				// the plain surface color.
				long background = early.unread ? ColorAlpha.copy(0.07F, colors.accent) : surface;
				Modifier rowBackground = Backgrounds.background(fullWidth, background, ModifierFactory.rectangleShape);
				// changed compares the item by equality, while the Context and the Navigator are
				// compared by instance.
				boolean keysChanged = composer.changed(early) | composer.changedInstance(ctx) | composer.changedInstance(navigator);
				Object onRowClick = composer.rememberedValue();
				if (keysChanged || onRowClick == RememberDefaults.empty) {
					onRowClick = new ItemClickAction(early, ctx, navigator);
					composer.updateRememberedValue(onRowClick);
				}
				// Clickable is applied to the tinted background before padding, so the whole row,
				// padding included, responds to taps.
				Modifier rowContent = ModifierFactory.paddingSymmetric(LooperKt.clickable(rowBackground, false, null, (Function0) onRowClick, 15), 14.0F, 12.0F);
				MeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, Icons2.top, composer, 48);
				int hashCode = java.lang.Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
				Modifier rowModifier = ModifierFactory.materialize(composer, rowContent);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(Icon2.nodeFactory);
				} else {
					composer.useNode();
				}
				Updater.set(Icons2.setMeasurePolicy, composer, rowPolicy);
				Updater.set(Icons2.setLocals, composer, localMap);
				Integer integer = hashCode;
				Updater.set(Icons2.setCompositeKeyHash, composer, integer);
				Updater.initNode(composer);
				Updater.set(Icons2.setModifier, composer, rowModifier);
				// The 42 square box overlays the avatar image and the badge in the same space.
				Modifier badgeSize = LayoutModifiers.size(Modifiers.empty, 42.0F);
				MeasurePolicy badgePolicy = BoxDefaults.rememberBox(Icons2.center, false);
				int badgeHash = java.lang.Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
				Modifier badgeModifier = ModifierFactory.materialize(composer, badgeSize);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(Icon2.nodeFactory);
				} else {
					composer.useNode();
				}
				Updater.set(Icons2.setMeasurePolicy, composer, badgePolicy);
				Updater.set(Icons2.setLocals, composer, badgeLocalMap);
				HashUpdater.setCompositeKeyHash(badgeHash, composer, Icons2.setCompositeKeyHash, composer);
				Updater.set(Icons2.setModifier, composer, badgeModifier);
				if (imageUrl.length() > 0) {
					composer.startReplaceableGroup(1276997634);
					// The avatar fills the full 42 box as a circle, with surfaceVariant showing
					// behind the image.
					NetworkImage.render(imageUrl, null, Backgrounds.background(Clips.clip(LayoutModifiers.size(Modifiers.empty, 42.0F), RoundedShapes.circle), colors.surfaceVariant, ModifierFactory.rectangleShape), ImageScales.crop, null, composer, 1572912, 1976);
				} else {
					composer.startReplaceableGroup(1277122564);
				}
				composer.end(false);
				// The badge sits at Icons2.bottomEnd when an image is present and is centered when there is
				// none.
				Alignment badgeAlignment = imageUrl.length() > 0 ? Icons2.bottomEnd : center;
				Modifier alignedBadge = zq.a.a(Modifiers.empty, badgeAlignment);
				// Badges that endsWith matches against ".svg" or ".png" are drawn as an icon in a
				// circle of size 20. Any other string is drawn as text.
				if (!StringsKt.endsWith(badge, ".svg", false) && !StringsKt.endsWith(badge, ".png", false)) {
					composer.startReplaceableGroup(1277656663);
					TextKt.Text(early.badge, alignedBadge, 0L, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124);
					composer.end(false);
				} else {
					composer.startReplaceableGroup(41206527);
					// The icon sits in a 20 circle filled with surface, placed at the alignment
					// chosen above.
					Modifier iconBackground = Backgrounds.background(Clips.clip(LayoutModifiers.size(alignedBadge, 20.0F), RoundedShapes.circle), surface, ModifierFactory.rectangleShape);
					MeasurePolicy iconPolicy = BoxDefaults.rememberBox(center, false);
					int iconHash = java.lang.Long.hashCode(composer.compositeKeyHash);
					CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
					Modifier iconModifier = ModifierFactory.materialize(composer, iconBackground);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(Icon2.nodeFactory);
					} else {
						composer.useNode();
					}
					Updater.set(Icons2.setMeasurePolicy, composer, iconPolicy);
					Updater.set(Icons2.setLocals, composer, iconLocalMap);
					HashUpdater.setCompositeKeyHash(iconHash, composer, Icons2.setCompositeKeyHash, composer);
					Updater.set(Icons2.setModifier, composer, iconModifier);
					String iconName = early.badge;
					ChartColor color;
					// "ovalstar-lit.svg" gets a null color. Every other icon badge is tinted with
					// textPrimary.
					if (Intrinsics.areEqual(iconName, "ovalstar-lit.svg")) {
						color = null;
					} else {
						color = new ChartColor(colors.textPrimary);
					}
					Icons.renderIcon(iconName, null, 14.0F, color, 0.0F, composer, 384, 18);
					// Closes the icon box node, then the group for the icon branch.
					composer.end(true);
					composer.end(false);
				}
				// Closes the 42 badge box node. The spacer and the column that follow are siblings
				// inside the row.
				composer.end(true);
				Spacers.spacer(composer, LayoutModifiers.width(Modifiers.empty, 12.0F));
				// Weight 1 with fill true makes the text column take the width left after the 42
				// badge and the 12 spacer.
				WeightModifier weight = new WeightModifier(1.0F, true);
				MeasurePolicy columnPolicy = ColumnDefaults.columnMeasurePolicy(ComposeDefaults.columnTop, Icons2.start, composer, 0);
				int columnHash = java.lang.Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
				Modifier columnModifier = ModifierFactory.materialize(composer, weight);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(Icon2.nodeFactory);
				} else {
					composer.useNode();
				}
				Updater.set(Icons2.setMeasurePolicy, composer, columnPolicy);
				Updater.set(Icons2.setLocals, composer, columnLocalMap);
				HashUpdater.setCompositeKeyHash(columnHash, composer, Icons2.setCompositeKeyHash, composer);
				Updater.set(Icons2.setModifier, composer, columnModifier);
				TextWeight weightOfTitle;
				// Unread items get title weight TextWeight.emphasized, and read items get TextWeight.regular.
				if (early.unread) {
					weightOfTitle = TextWeight.emphasized;
				} else {
					weightOfTitle = TextWeight.regular;
				}
				TextKt.Text(early.title, null, colors.textPrimary, TextUnits.sp(16), weightOfTitle, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262058);
				if (early.body.length() > 0) {
					composer.startReplaceableGroup(-1267754674);
					// The body line is emitted only when the body is non-empty. Its separate group
					// key keeps the time text's slots stable when the body appears or disappears.
					TextKt.Text(early.body, null, colors.textSecondary, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 3, 0, null, null, composer, 24576, 24576, 245738);
				} else {
					composer.startReplaceableGroup(-645627724);
				}
				composer.end(false);
				TextKt.Text(early.time, null, colors.textSecondary, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
				// Closes the text column and then the row node, so the divider is drawn below the
				// whole row.
				composer.end(true);
				composer.end(true);
				// Drawn inside the item group, so every activity item ends with an outline-colored
				// divider.
				Layouts.divider(null, 0.0F, colors.outline, composer, 0);
				composer.end(false);
			} else {
				composer.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 3: {
			LazyItemScope itemScope = (LazyItemScope) scopeArg;
			int index = ((Number) indexArg).intValue();
			ComposerImpl composer = (ComposerImpl) composerArg;
			int changed = ((Number) changedArg).intValue();
			final ColorScheme colors = (ColorScheme) style;
			int dirty = changed;
			if ((changed & 6) == 0) {
				dirty = changed | (composer.changed(itemScope) ? 4 : 2);
			}
			dirty |= (changed & 48) == 0 ? (composer.changed(index) ? 32 : 16) : 0;
			if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
				RoleInfo role = (RoleInfo) items.get(index);
				composer.startReplaceableGroup(-644437440);
				// onClick holds the SrvState in this kind. Its members list is scanned once for
				// each composed role row.
				List members = ((SrvState) onClick).members;
				// Number of members holding this role.
				int memberCount;
				if (members.isEmpty()) {
					memberCount = 0;
				} else {
					Iterator iterator = members.iterator();
					memberCount = 0;
					while (iterator.hasNext()) {
						// ++memberCount becomes negative only if the int wraps past
						// Integer.MAX_VALUE, and then an ArithmeticException is thrown instead of
						// returning a wrong count. Example: members whose roleIds are [a, b], [b]
						// and [c] give 2 for role b.
						if (((MemberInfo) iterator.next()).roleIds.contains(role.id) && ++memberCount < 0) {
							throw new ArithmeticException("Count overflow has happened.");
						}
					}
				}
				Modifier fullWidth = LayoutModifiers.fillMaxWidth(Modifiers.empty, 1.0F);
				// Only the role instance is a key. The MutableState in context is captured when
				// the action is built.
				boolean roleChanged = composer.changedInstance(role);
				Object onRoleClick = composer.rememberedValue();
				if (roleChanged || onRoleClick == RememberDefaults.empty) {
					onRoleClick = new StateClickAction(role, (MutableState) context, (byte) 9);
					composer.updateRememberedValue(onRoleClick);
				}
				Modifier rowContent = ModifierFactory.padding(LooperKt.clickable(fullWidth, false, null, (Function0) onRoleClick, 15), 0.0F, 12.0F, 1);
				MeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, Icons2.centerVertically, composer, 48);
				int hashCode = java.lang.Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
				Modifier rowModifier = ModifierFactory.materialize(composer, rowContent);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(Icon2.nodeFactory);
				} else {
					composer.useNode();
				}
				Updater.set(Icons2.setMeasurePolicy, composer, rowPolicy);
				Updater.set(Icons2.setLocals, composer, localMap);
				Integer integer = hashCode;
				Updater.set(Icons2.setCompositeKeyHash, composer, integer);
				Updater.initNode(composer);
				Updater.set(Icons2.setModifier, composer, rowModifier);
				// A 14 circle whose fill shows the role color.
				Modifier dot = Clips.clip(LayoutModifiers.size(Modifiers.empty, 14.0F), RoundedShapes.circle);
				String roleColor = role.color;
				boolean everyone = role.everyone;
				// An empty role.color falls back to the fixed ColorAlpha.argb color. A non-empty one goes
				// through HexColors.parse.
				BoxDefaults.box(Backgrounds.background(dot, roleColor.length() > 0 ? HexColors.parse(role.color) : ColorAlpha.argb(4288260789L), ModifierFactory.rectangleShape), composer, 0);
				Spacers.spacer(composer, LayoutModifiers.width(Modifiers.empty, 12.0F));
				// The everyone role always shows "@everyone" in place of its name.
				String label = everyone ? "@everyone" : role.name;
				// Weight 1 lets the label take the space left, which pushes the count and the edit
				// icon to the end of the row.
				TextKt.Text(label, new WeightModifier(1.0F, true), colors.textPrimary, TextUnits.sp(17), TextWeight.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
				// The member count is shown only for roles other than everyone. Example: a role
				// held by two members shows "2".
				if (!everyone) {
					composer.startReplaceableGroup(1808381808);
					TextKt.Text(String.valueOf(memberCount), null, colors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
				} else {
					composer.startReplaceableGroup(225311174);
				}
				composer.end(false);
				Spacers.spacer(composer, LayoutModifiers.width(Modifiers.empty, 8.0F));
				// A trailing edit icon of size 18, tinted with textSecondary.
				Icons.renderIcon("srv-edit.svg", null, 18.0F, new ChartColor(colors.textSecondary), 0.0F, composer, 390, 18);
				// Closes the row node before the divider, so the divider spans the full item width
				// below the row.
				composer.end(true);
				Layouts.divider(null, 0.0F, colors.outline, composer, 0);
				composer.end(false);
			} else {
				composer.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		default: {
			LazyItemScope itemScope = (LazyItemScope) scopeArg;
			int index = ((Number) indexArg).intValue();
			ComposerImpl composer = (ComposerImpl) composerArg;
			int changed = ((Number) changedArg).intValue();
			final ColorScheme colors = (ColorScheme) style;
			// onClick holds the MutableState of the currently selected option in this kind.
			final State selected = (MutableState) onClick;
			int dirty = changed;
			if ((changed & 6) == 0) {
				dirty = changed | (composer.changed(itemScope) ? 4 : 2);
			}
			dirty |= (changed & 48) == 0 ? (composer.changed(index) ? 32 : 16) : 0;
			if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
				String option = (String) ((List) items).get(index);
				composer.startReplaceableGroup(-1895271604);
				// The selected value is read during composition, so a change to it recomposes the
				// chip. Example: with "All" selected, the "All" chip uses accent and every other
				// chip uses surfaceVariant.
				Modifier chip = Backgrounds.background(Clips.clip(Modifiers.empty, RoundedShapes.pill), Intrinsics.areEqual(option, (String) selected.getValue()) ? colors.accent : colors.surfaceVariant, ModifierFactory.rectangleShape);
				// The click action is keyed only on the option string and captures both states
				// when it is built.
				boolean optionChanged = composer.changed(option);
				Object onChipClick = composer.rememberedValue();
				if (optionChanged || onChipClick == RememberDefaults.empty) {
					onChipClick = new ItemClickAction(option, selected, (MutableState) context, (byte) 2);
					composer.updateRememberedValue(onChipClick);
				}
				// Clickable is applied before the symmetric padding, so the tap area covers the
				// whole pill.
				Modifier chipContent = ModifierFactory.paddingSymmetric(LooperKt.clickable(chip, false, null, (Function0) onChipClick, 15), 14.0F, 8.0F);
				MeasurePolicy boxPolicy = BoxDefaults.rememberBox(Icons2.center, false);
				int hashCode = java.lang.Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
				Modifier boxModifier = ModifierFactory.materialize(composer, chipContent);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(Icon2.nodeFactory);
				} else {
					composer.useNode();
				}
				Updater.set(Icons2.setMeasurePolicy, composer, boxPolicy);
				Updater.set(Icons2.setLocals, composer, localMap);
				Integer integer = hashCode;
				Updater.set(Icons2.setCompositeKeyHash, composer, integer);
				Updater.initNode(composer);
				Updater.set(Icons2.setModifier, composer, boxModifier);
				// The text color follows the same test as the background: onAccent on the selected
				// chip and textPrimary on the others.
				TextKt.Text(option, null, Intrinsics.areEqual(option, (String) selected.getValue()) ? colors.onAccent : colors.textPrimary, TextUnits.sp(16), TextWeight.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
				composer.end(true);
				// end(true) closes the chip box node and end(false) closes the item group.
				composer.end(false);
			} else {
				composer.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		}
	}
}
