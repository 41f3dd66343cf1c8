/*
 * Maps short icon names to asset file names, and draws icons from the app's assets icons folder
 * with an optional color tint and an alpha. Both drawing methods follow the composer's
 * restart-group protocol. They fold changedFlags and per-argument change checks into a dirty mask,
 * and skip the body when nothing changed. Otherwise they resolve the parameters marked as
 * defaulted in defaultFlags, draw through NetworkImage, and register a restarter that recomposes
 * with the resolved values.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import java.util.LinkedHashMap;

public abstract class Icons {
    /**
     * Holds 17 entries, kept in the order the array lists them, and every key is distinct.
     */
    public static final LinkedHashMap iconsByName;

    static {
        Pair[] entries = new Pair[17];

        entries[0] = new Pair<>("heart", "heartheart.svg");
        entries[1] = new Pair<>("flame", "flame.svg");
        entries[2] = new Pair<>("agree", "thumbup.svg");
        entries[3] = new Pair<>("laugh", "laugh.png");
        entries[4] = new Pair<>("smile", "smilesmile.png");
        entries[5] = new Pair<>("yes", "yesitis.png");
        entries[6] = new Pair<>("no", "noitsnot.png");
        entries[7] = new Pair<>("sparkle", "sparkle.png");
        entries[8] = new Pair<>("okay", "okay.png");
        entries[9] = new Pair<>("bat", "bat.png");
        entries[10] = new Pair<>("heart-black", "heart-black.svg");
        entries[11] = new Pair<>("heart-gray", "heart-gray.svg");
        entries[12] = new Pair<>("heart-babyblue", "heart-babyblue.svg");
        entries[13] = new Pair<>("heart-yellow", "heart-yellow.svg");
        entries[14] = new Pair<>("heart-orange", "heart-orange.svg");
        entries[15] = new Pair<>("heart-green", "heart-green.svg");
        entries[16] = new Pair<>("heart-purple", "heart-purple.svg");

        iconsByName = new LinkedHashMap(CollectionUtil.initialCapacity(entries.length));
        CollectionUtil.putAllEntries(iconsByName, entries);
    }

    public static final void renderIcon(String name, Modifier modifier, float size, ChartColor tint, float alpha, Composer composer, int changedFlags, int defaultFlags) {
        name.getClass();
        composer.startRestartGroup(1656070906);
        int dirty;
        // Each parameter owns a slot in changedFlags: name 0x6, modifier 0x30, size 0x180, tint
        // 0xc00, alpha 0x6000. When the caller left a slot empty, the composer is asked, and the
        // slot gets the changed or the unchanged value (4 or 2 for name).
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        // A defaulted modifier sets both bits of its slot without asking the composer.
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }

        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }

        if ((changedFlags & 0xc00) == 0) {
            // A defaulted tint is never compared and always counts as unchanged (1024).
            dirty |= (defaultFlags & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
        }

        int alphaDefault = defaultFlags & 0x10;
        if (alphaDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(alpha) ? 16384 : 8192;
        }

        ChartColor resolvedTint;
        // Mask 0x2493 takes bit 0 plus the low bit of each slot. The masked value equals 0x2492
        // only when bit 0 is clear and every slot reads unchanged or defaulted, so the second
        // argument is true when any argument may have changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // With bit 0 set and the composer not skipping, the defaults group is skipped and the
            // passed values are used as they are.
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolvedTint = tint;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifiers.empty;
                }

                if ((defaultFlags & 8) != 0) {
                    // A defaulted tint comes from the iconTint of the ColorScheme provided through
                    // PaletteLocal.
                    long color = ((ColorScheme) composer.consume(PaletteLocal.colorScheme)).iconTint;
                    resolvedTint = new ChartColor(color);
                } else {
                    resolvedTint = tint;
                }

                if (alphaDefault != 0) {
                    alpha = 1.0F;
                }
            }

            composer.endDefaults();
            // name is appended unchanged to the asset URL, so it must be a file name inside the
            // icons folder.
            String path = "file:///android_asset/icons/".concat(name);
            ImageFilter filter;
            // With a null tint no color filter is applied. Otherwise the tint's packed color goes
            // into an ImageFilter.
            if (resolvedTint != null) {
                long value = resolvedTint.value;
                filter = new ImageFilter(value, 5);
            } else {
                filter = null;
            }

            NetworkImage.render(path, null, DrawModifiers.alpha(LayoutModifiers.size(modifier, size), alpha), null, filter, composer, 48, 1784);
        } else {
            composer.skipToGroupEnd();
            resolvedTint = tint;
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures the resolved tint and the possibly defaulted modifier and
            // alpha, along with the original flag words, so a recomposition reruns with the same
            // inputs.
            scope.block = new RenderIconRestarter(name, modifier, size, resolvedTint, alpha, changedFlags, defaultFlags);
        }
    }

    /**
     * Draws an icon inside a box whose size depends on the asset and on scale. Here the
     * defaultFlags bits are 2 for scale, 4 for tint and 8 for alpha, and the changedFlags slots
     * are 0x30, 0x180 and 0xc00.
     */
    public static final void renderSizedIcon(String name, float scale, ChartColor tint, float alpha, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-2095956830);
        int scaleDefault = defaultFlags & 2;
        int dirty;
        if (scaleDefault != 0) {
            dirty = changedFlags | 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty = (composer.changed(scale) ? 32 : 16) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        ChartColor resolvedTint = tint;
        if ((changedFlags & 0x180) == 0) {
            dirty |= (defaultFlags & 4) == 0 && composer.changed(tint) ? 256 : 128;
        }

        int alphaDefault = defaultFlags & 8;
        if (alphaDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(alpha) ? 2048 : 1024;
        }

        // Same test as renderIcon, with mask 0x493 over bit 0 and the low bits of the 0x6, 0x30,
        // 0x180 and 0xc00 slots. name is never compared here, so its slot counts only as the
        // caller sets it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (scaleDefault != 0) {
                    scale = 1.0F;
                }

                if ((defaultFlags & 4) != 0) {
                    long color = ((ColorScheme) composer.consume(PaletteLocal.colorScheme)).iconTint;
                    resolvedTint = new ChartColor(color);
                }

                if (alphaDefault != 0) {
                    // The default alpha here is 0.45, not the 1.0 used by renderIcon.
                    alpha = 0.45F;
                }
            }

            composer.endDefaults();
            // Image width and box width per known asset; anything else is 19 x 19
            Pair dimensions;
            // Each case confirms the hash match with equals, so a different name with a colliding
            // hash still falls back to 19 x 19.
            switch (name.hashCode()) {
                case -799652882:
                    if (name.equals("views-icon.svg")) {
                        dimensions = new Pair<>(26.0F, 22.0F);
                    } else {
                        dimensions = new Pair<>(19.0F, 19.0F);
                    }
                    break;
                case 1449833806:
                    if (name.equals("ovalreply.svg")) {
                        dimensions = new Pair<>(27.0F, 19.0F);
                    } else {
                        dimensions = new Pair<>(19.0F, 19.0F);
                    }
                    break;
                case 1780270338:
                    if (name.equals("ovalretweet.svg")) {
                        dimensions = new Pair<>(22.0F, 22.0F);
                    } else {
                        dimensions = new Pair<>(19.0F, 19.0F);
                    }
                    break;
                default:
                    dimensions = new Pair<>(19.0F, 19.0F);
                    break;
            }

            float imageWidth = ((Number) dimensions.getFirst()).floatValue();
            // Worked example: for ovalreply.svg at scale 2, the box is 38 wide and 38 high, and
            // the image is required to be 54 wide.
            float boxWidth = ((Number) dimensions.getSecond()).floatValue() * scale;
            Modifier base = Modifiers.empty;
            Modifier boxModifier = LayoutModifiers.size(base, boxWidth, 19.0F * scale);
            BoxMeasurePolicy measurePolicy = BoxDefaults.rememberBox(Icons2.center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, boxModifier);
            // Emits the box layout node by hand: it is created while inserting and reused
            // otherwise. The Updater calls that follow set its measure policy, locals, key hash
            // and modifier, and the composer.end(true) after the image closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Icon2.nodeFactory);
            } else {
                composer.useNode();
            }

            Updater.set(Icons2.setMeasurePolicy, composer, measurePolicy);
            Updater.set(Icons2.setLocals, composer, locals);
            Updater.set(Icons2.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
            Updater.initNode(composer);
            Updater.set(Icons2.setModifier, composer, materialized);
            String path = "file:///android_asset/icons/".concat(name);
            ImageFilter filter;
            if (resolvedTint != null) {
                long value = resolvedTint.value;
                filter = new ImageFilter(value, 5);
            } else {
                filter = null;
            }

            // wrapContentWidth lets the image be wider than its box. requiredWidth fixes its width
            // at imageWidth times scale, which for the three named assets can exceed the box
            // width.
            NetworkImage.render(path, null, DrawModifiers.alpha(LayoutModifiers.requiredWidth(LayoutModifiers.wrapContentWidth(base, 1), imageWidth * scale), alpha), null, filter, composer, 48, 1784);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderSizedIconRestarter(name, scale, resolvedTint, alpha, changedFlags, defaultFlags);
        }
    }
}
