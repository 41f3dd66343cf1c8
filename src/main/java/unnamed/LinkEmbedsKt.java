/*
 * Draws rich message content with Jetpack Compose: it scans message text for links, turns the ones
 * it recognizes into typed embeds, and draws a card for each. extractEmbeds, helped by sitePath,
 * is the one parser; renderEmbeds, FirstInviteCard and isGifOnly all call it, and
 * renderMessageText reuses linkPattern to make the same links clickable inside the text. The cards
 * keep load results and UI flags in remembered slots keyed to their inputs. They read JSON
 * responses only through getStringValue and getLongValue, which turn absent or non-primitive
 * values into "" or 0. Static fields hold shared state: pendingFlow drives renderSheet,
 * loadedVideoStates seeds video cards, and two gradients colour the invite and gift cards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import android.content.Context;
import android.media.MediaPlayer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.ComposeViewKt;
import unnamed.runtime.zf2;
import kotlin.Result;
import kotlin.ResultKt;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;

public abstract class LinkEmbedsKt {

    /**
     * Shared link matcher, whose Pattern sits in field k as isGifOnly reads it. extractEmbeds,
     * renderMessageText and isGifOnly all use it, so changing it changes at once which text
     * becomes clickable and which embeds appear.
     */
    public static final ig1 linkPattern = new ig1((byte) 2);
    public static final ig1 secondPattern = new ig1("");

    // Pending code (or null); a non-null value opens the sheet in renderSheet.
    public static final rx3 pendingFlow = fq.c(null);
    /**
     * Raw map keyed by video id. YouTubeCard reads it when it creates a card's info state, so a
     * card can start from a stored value instead of null. Nothing in this class writes to it.
     */
    public static final HashMap loadedVideoStates = new HashMap<>();

    /**
     * Background for invite cards that are loading or have loaded successfully. A failed load
     * replaces it with a flat two-stop brush built inside ServerInviteCard.
     */
    public static final LinearGradientBrush primaryGradient;
    /**
     * Background for GiftCard in the same roles. Its first stop repeats the last colour of
     * primaryGradient, so the two brushes read as one continuing ramp.
     */
    public static final LinearGradientBrush secondaryGradient;

    static {
        // Each brush gets three stops made from packed ARGB longs through ColorKt.Color. The stops
        // are listed in order with pq4.K and passed to Brushes.linearGradient without explicit
        // start or end points.
        j20[] primaryStops = new j20[3];
        primaryStops[0] = new j20(ColorKt.Color(4280199651L));
        primaryStops[1] = new j20(ColorKt.Color(4282090230L));
        primaryStops[2] = new j20(ColorKt.Color(4283983346L));
        primaryGradient = Brushes.linearGradient(pq4.K(primaryStops));
        j20[] secondaryStops = new j20[3];
        secondaryStops[0] = new j20(ColorKt.Color(4283983346L));
        secondaryStops[1] = new j20(ColorKt.Color(4287245282L));
        secondaryStops[2] = new j20(ColorKt.Color(4291058928L));
        secondaryGradient = Brushes.linearGradient(pq4.K(secondaryStops));
    }

    /**
     * Static card for the app's own download link, with no inputs besides the changed flags. It
     * lays out a 44dp avatar image, a 12dp gap and a weighted column holding a bold title and a
     * subtitle. The row is capped at 320dp wide, clipped to 14dp corners and bordered at 1dp in
     * the palette's f colour at 35% alpha.
     */
    public static final void AndroidAppCard(int changed, ComposerImpl composer) {
        composer.startRestartGroup(-1068034793);
        // With no arguments to compare, a non-zero changed value forces the body to run; with
        // zero, the composer may skip straight to the group end and keep the earlier output.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Reading the palette through the composition local ties this card to that local, so a
            // palette change recomposes it.
            ServerPalette colors = (ServerPalette) composer.consume(ServerPaletteLocal.palette);
            Modifier base = Modifier.Companion;
            // The clip is applied before the border and both use a 14dp rounded shape, so the
            // border follows the clipped corners instead of a square outline.
            Modifier cardModifier = ge4.M(pq4.p(Clips.clip(LayoutModifiers.maxWidth(base, 320.0F), RoundedShapes.rounded(14.0F)), 1.0F, j20.c(0.35F, colors.f), RoundedShapes.rounded(14.0F)), 10.0F);
            VerticalAlign itemAlignment = u3.v;
            RowMeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, itemAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ge4.J(composer, cardModifier);
            // Layout node emission, repeated for every row, column and box in this file:
            // createNode when the composer is inserting for the first time, otherwise useNode to
            // reuse the existing node. The measure policy, composition locals and key hash are
            // then written, initNode runs, and the modifier is set. Each node must be closed later
            // by composer.end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Icon2.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l50 setPolicy = u3.I;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            l50 setLocals = u3.H;
            NodeUpdater.set(setLocals, composer, locals);
            // The composite key hash is boxed so NodeUpdater.set can store it on the node like the
            // other attributes.
            Integer hashValue = keyHash;
            l50 setHash = u3.J;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeUpdater.initNode(composer);
            l50 setModifier = u3.G;
            NodeUpdater.set(setModifier, composer, materialized);
            NetworkImage.render("https://social.example/avatars/default.png", null,
                    p9.g(Clips.clip(LayoutModifiers.size(base, 44.0F), RoundedShapes.rounded(12.0F)), j20.b, ge4.t), ImageScales.crop, null, composer, 1572918, 1976);
            pj2.c(composer, LayoutModifiers.width(base, 12.0F));
            // The weight of 1 lets the text column take all width left after the avatar and the
            // 12dp spacer.
            WeightModifier weight = new WeightModifier(1.0F, true);
            d30 columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(ComposeDefaults.columnTop, u3.x, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ge4.J(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            // po2.m receives the column's hash and the hash setter, in the place where the outer
            // row called NodeUpdater.set and initNode directly.
            po2.m(columnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            MaterialText.text("Sample Social for Android", null, colors.e, TextUnits.sp(16), FontWeight.Companion.getBold(), null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composer, 1597446, 24960, 241578);
            MaterialText.text("You're using it \u2713", null, colors.f, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24582, 0, 262122);
            // The two end(true) calls close the inner column and then the outer row, matching the
            // two startReusableNode calls. Dropping or reordering either one unbalances the slot
            // table for everything composed after this card.
            composer.end(true);
            composer.end(true);
        } else {
            // Skipping keeps the previously emitted nodes untouched; nothing above runs.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group has nothing that can invalidate it.
        // Otherwise its block is set from the same changed value, so the runtime can run this
        // function alone again.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new l50(changed, (byte) 19);
        }
    }

    /**
     * Invite or server card for one code. Remembered slots hold the load result, a joining flag,
     * an error text, a reload counter, a dialog flag and the entered code. The im0 loader goes to
     * ds2.k together with the code and the counter. The response's fields then decide the
     * background, icon, title, description, footer and button, and the button's am0 object and the
     * dialog's bm0 content receive the same state objects. The slots are positional: every
     * rememberedValue call must happen in the same order on each composition.
     */
    public static final void ServerInviteCard(String code, ComposerImpl composer, int changed) {
        l50 setModifier = u3.G;
        l50 setHash = u3.J;
        l50 setLocals = u3.H;
        l50 setPolicy = u3.I;
        Shape rectShape = ge4.t;
        HorizontalAlign startAlignment = u3.x;
        composer.startRestartGroup(1775397834);
        // The argument check puts 4 (changed) or 2 (same) into the low three bits for code, ORed
        // with the caller's flags. The body is skipped only when bits 0 and 1 equal exactly 2,
        // meaning code is unchanged and nothing forces a run.
        int flags = changed | (composer.changed(code) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            zg2 handler = (zg2) composer.consume(NavigatorLocal.local);
            Object scopeHolder = composer.rememberedValue();
            Object empty = RememberDefaults.empty;
            // Created once with ds2.v and then reused. It is not keyed to code, so the same object
            // survives code changes and is what joinServer and the click handlers receive as their
            // scope.
            if (scopeHolder == empty) {
                scopeHolder = ds2.v(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            tb0 scope = (tb0) scopeHolder;
            // The collected session state holds the signed-in profile. joinServer casts its value
            // to ProfileData and does nothing while it is null.
            zf2 session = SnapshotStates.collectAsState(SessionStore.profile, composer);
            // Case-sensitive prefix test on the code. It decides isPrivate, the label, the
            // unavailable title, the button wording and the shape of the join request.
            boolean isServerCode = StringsKt.startsWith(code, "", false);
            int codeFlags = flags & 0xe;
            // codeFlags == 4 means the composer saw a different code this time. Slots that must
            // not carry over between codes are recreated when it is true.
            boolean codeChanged = codeFlags == 4;
            Object infoHolder = composer.rememberedValue();
            // Resetting the result to null for a new code keeps a previous server's details from
            // showing under the new code. Null is what makes the title read "Loading…".
            if (codeChanged || infoHolder == empty) {
                infoHolder = MutableStates.mutableStateOf(null);
                composer.updateRememberedValue(infoHolder);
            }
            zf2 infoState = (zf2) infoHolder;
            Object joiningHolder = composer.rememberedValue();
            // The joining, error and reload slots are created only when empty, not keyed to code.
            // They keep their values when the code changes while infoState does not.
            if (joiningHolder == empty) {
                joiningHolder = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(joiningHolder);
            }
            zf2 joiningState = (zf2) joiningHolder;
            Object errorHolder = composer.rememberedValue();
            String emptyText = "";
            if (errorHolder == empty) {
                errorHolder = MutableStates.mutableStateOf("");
                composer.updateRememberedValue(errorHolder);
            }
            zf2 errorState = (zf2) errorHolder;
            Object reloadHolder = composer.rememberedValue();
            if (reloadHolder == empty) {
                reloadHolder = MutableStates.mutableStateOf(0);
                composer.updateRememberedValue(reloadHolder);
            }
            zf2 reloadState = (zf2) reloadHolder;
            // Reading the counter here subscribes this card to reloadState. A change to it
            // recomposes the card and hands ds2.k a new value together with the code.
            Integer reloadKey = ((Number) reloadState.getValue()).intValue();
            // The loader is rebuilt when the info state object, isServerCode, the session state or
            // the code changes; otherwise the stored im0 instance is reused as is.
            boolean loadChanged = composer.changed(infoState) | composer.changed(isServerCode) | composer.changed(session) | codeFlags == 4;
            Object loader = composer.rememberedValue();
            if (loadChanged || loader == empty) {
                loader = new im0(isServerCode, code, session, infoState, null);
                composer.updateRememberedValue(loader);
            }
            ds2.k(code, reloadKey, (o41) loader, composer);
            ol1 info = (ol1) infoState.getValue();
            // success needs the string value "true". A missing key reads as "" through
            // getStringValue, so an empty or malformed response counts as a failure, not as
            // loading.
            boolean success = info != null && getStringValue(info, "success").equals("true");
            yk1 serverElement;
            if (info != null) {
                serverElement = (yk1) info.get("server");
            } else {
                serverElement = null;
            }
            ol1 server;
            // A "server" entry that is absent or not a JSON object leaves server null. The name,
            // icon, description and member count then fall back to empty or zero.
            if (serverElement instanceof ol1) {
                server = (ol1) serverElement;
            } else {
                server = null;
            }
            String serverName = PostParser.unescapeHtml(server != null ? getStringValue(server, "name") : "");
            // The fallback applies after unescaping, so a missing server object, or a name that
            // unescapes to "", shows as "Server".
            if (serverName.length() == 0) {
                serverName = "Server";
            }
            // Each flag compares exactly with "true", so absent fields read as false. isPrivate
            // can only be true for server codes: an invite code is never private, and a server
            // code whose isPublic is absent is private.
            boolean isMember = Intrinsics.areEqual(info != null ? getStringValue(info, "member") : null, "true");
            boolean isPrivate = isServerCode && !Intrinsics.areEqual(info != null ? getStringValue(info, "isPublic") : null, "true");
            boolean needsPassword = Intrinsics.areEqual(info != null ? getStringValue(info, "needsPassword") : null, "true");
            Object dialogHolder = composer.rememberedValue();
            if (dialogHolder == empty) {
                dialogHolder = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogHolder);
            }
            zf2 showCodeDialog = (zf2) dialogHolder;
            Object codeHolder = composer.rememberedValue();
            if (codeHolder == empty) {
                codeHolder = MutableStates.mutableStateOf("");
                composer.updateRememberedValue(codeHolder);
            }
            zf2 enteredCode = (zf2) codeHolder;
            Modifier base = Modifier.Companion;
            // Width is capped at 330dp and otherwise fills the space it is given, then clipped to
            // 14dp rounded corners.
            Modifier cardShape = Clips.clip(LayoutModifiers.fillMaxWidth(LayoutModifiers.maxWidth(base, 330.0F), 1.0F), RoundedShapes.rounded(14.0F));
            LinearGradientBrush background;
            // Only a loaded failure (info present, success false) gets the flat brush made of two
            // identical stops. While loading, info is null and the card keeps primaryGradient.
            if (info != null && !success) {
                j20[] stops = new j20[2];
                long firstStop = ColorKt.Color(4287333532L);
                stops[0] = new j20(firstStop);
                long secondStop = ColorKt.Color(4287333532L);
                stops[1] = new j20(secondStop);
                List stopList = pq4.K(stops);
                background = new LinearGradientBrush(0L, 9187343241974906880L, stopList);
            } else {
                background = primaryGradient;
            }
            Modifier cardModifier = ge4.M(p9.f(cardShape, background), 14.0F);
            ColumnArrangement column = ComposeDefaults.columnTop;
            d30 columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(column, startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ge4.J(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Icon2.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            po2.m(columnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            VerticalAlign rowAlignment = u3.u;
            RowArrangement rowArrangement = ComposeDefaults.rowStart;
            RowMeasurePolicy headerPolicy = RowDefaults.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ge4.J(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            po2.m(headerHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, headerModifier);
            Modifier iconShape = Clips.clip(LayoutModifiers.size(base, 52.0F), RoundedShapes.rounded(15.0F));
            long contentColor = j20.d;
            // The icon square is 52dp with 15dp corners, filled with the content colour j20.d at
            // 18% alpha behind either the image or the initials.
            Modifier iconModifier = p9.g(iconShape, j20.c(0.18F, contentColor), rectShape);
            MeasurePolicy iconPolicy = BoxDefaults.rememberBox(u3.p, false);
            int iconHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ge4.J(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, iconPolicy);
            NodeUpdater.set(setLocals, composer, iconLocals);
            po2.m(iconHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, iconMaterialized);
            String iconPath;
            if (server != null) {
                iconPath = getStringValue(server, "icon");
            } else {
                iconPath = "";
            }
            // A non-empty icon path shows an image. A path starting with "/" is made absolute on
            // the app's own site; anything else is used unchanged.
            if (iconPath.length() > 0) {
                // Each branch opens its own replaceable group key, so switching between image and
                // initials never reuses the other branch's slots.
                composer.startReplaceableGroup(623784873);
                NetworkImage.render(StringsKt.startsWith(iconPath, "/", false) ? "https://social.example".concat(iconPath) : iconPath, null, zq.a.b(),
                        ImageScales.crop, null, composer, 1572912, 1976);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(623942415);
                String initials;
                // A failed load shows no initials. While loading, serverName is the "Server"
                // fallback, so the initials come from that word.
                if (info != null && !success) {
                    initials = "";
                } else {
                    // Initials from the first two words of the server name.
                    Pattern pattern = Pattern.compile("");
                    Matcher matcher = pattern.matcher(serverName);
                    List words;
                    // With no separator match, the whole name is one word. Otherwise the name is
                    // cut at each match, and the piece after the last match is always added, so a
                    // trailing separator produces an empty last word.
                    if (!matcher.find()) {
                        words = pq4.J(serverName.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(serverName.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(serverName.subSequence(start, serverName.length()).toString());
                        words = parts;
                    }
                    // Empty words give no letter, so they shorten the result instead of adding a
                    // placeholder. If the split gives "night", "owls" and "club", only "N" and "O"
                    // are collected and joined by c20.r0.
                    Iterable firstWords = c20.z0(words, 2);
                    ArrayList letters = new ArrayList<>();
                    for (String word : (Iterable<String>) firstWords) {
                        Character firstChar;
                        if (word.length() == 0) {
                            firstChar = null;
                        } else {
                            firstChar = word.charAt(0);
                        }
                        String letter;
                        if (firstChar != null) {
                            // Upper-casing with Locale.ROOT keeps the initials the same on every
                            // device locale, for example for a dotted or dotless i.
                            letter = String.valueOf(firstChar.charValue()).toUpperCase(Locale.ROOT);
                        } else {
                            letter = null;
                        }
                        if (letter != null) {
                            letters.add(letter);
                        }
                    }
                    initials = c20.r0(letters, "", null, null, null, 62);
                }
                contentColor = j20.d;
                MaterialText.text(initials, null, contentColor, TextUnits.sp(20), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597824, 0, 262058);
                composer.end(false);
            }
            composer.end(true);
            pj2.c(composer, LayoutModifiers.width(base, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            d30 textPolicy = ColumnMeasurePolicies.columnMeasurePolicy(column, startAlignment, composer, 0);
            int textHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ge4.J(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            po2.m(textHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, textModifier);
            // The label is drawn in the content colour at 85% alpha, above the title.
            String label = isServerCode ? "Sample Social server" : "Server invite";
            MaterialText.text(label, null, j20.c(0.85F, contentColor), TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 24960, 0, 262122);
            String title;
            if (info == null) {
                title = "Loading\u2026";
            } else {
                // The title priority is: "Loading…" while info is null, an unavailable message on
                // failure, and the server name on success.
                title = !success ? isServerCode ? "Server unavailable" : "Invite unavailable" : serverName;
            }
            long titleSize = TextUnits.sp(18);
            FontWeight bold = FontWeight.Companion.getBold();
            MaterialText.text(title, null, contentColor, titleSize, bold, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                    1597824, 24960, 241578);
            String description;
            if (info == null) {
                description = "";
            } else if (!success) {
                String message = getStringValue(info, "message");
                description = message.length() == 0 ? "This invite is invalid or has expired." : message;
            } else if (isPrivate && !isMember && needsPassword) {
                description = "This server is private. Enter its code to join.";
            } else if (isPrivate && !isMember) {
                description = "This server is private. Ask a member for an invite link.";
            } else {
                description = PostParser.unescapeHtml(server != null ? getStringValue(server, "description") : "");
                if (description.length() == 0) {
                    if (getStringValue(info, "inviter").length() > 0) {
                        description = "@" + getStringValue(info, "inviter") + " invited you to join " + serverName
                                + " on Sample Social.";
                    } else {
                        description = po2.h("Join ", serverName, " on Sample Social.");
                    }
                }
            }
            // An empty description emits nothing but still opens a group with its own key, so both
            // branches close through the shared end(false) below.
            if (description.length() > 0) {
                composer.startReplaceableGroup(-328154669);
                MaterialText.text(description, null, j20.c(0.92F, contentColor), TextUnits.sp(15), null, null, 0L, null, 0L, 2, false, 3,
                        0, null, null, composer, 24960, 24960, 241642);
            } else {
                composer.startReplaceableGroup(-328042232);
            }
            composer.end(false);
            // These close the text column and then the header row, in reverse order of opening.
            composer.end(true);
            composer.end(true);
            // The footer with counts and the action button exists only after a successful load;
            // loading and failed cards end at the header.
            if (success) {
                composer.startReplaceableGroup(1703974361);
                pj2.c(composer, LayoutModifiers.height(base, 12.0F));
                RowMeasurePolicy footerPolicy = RowDefaults.rowMeasurePolicy(rowArrangement, u3.v, composer, 48);
                int footerHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerModifier = ge4.J(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, footerPolicy);
                NodeUpdater.set(setLocals, composer, footerLocals);
                po2.m(footerHash, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, footerModifier);
                Modifier dotSize = LayoutModifiers.size(base, 9.0F);
                RoundedShape circle = RoundedShapes.circle;
                // A 9dp circle in a fixed colour sits before the online count, and a second one at
                // 55% of the content colour sits before the member count.
                BoxDefaults.box(p9.g(Clips.clip(dotSize, circle), ColorKt.Color(4282310783L), rectShape), composer, 0);
                // The online count comes from getLongValue, so an absent or unreadable value shows
                // as " 0 online  ".
                MaterialText.text(" " + getLongValue(info, "onlineCount") + " online  ", null, contentColor, TextUnits.sp(15), bold, null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                BoxDefaults.box(p9.g(Clips.clip(LayoutModifiers.size(base, 9.0F), circle), j20.c(0.55F, contentColor), rectShape), composer, 0);
                long memberCount;
                if (server != null) {
                    // Without a server object the member count is 0.
                    memberCount = getLongValue(server, "memberCount");
                } else {
                    memberCount = 0L;
                }
                String membersText = " " + memberCount + " member" + (memberCount != 1L ? "" : emptyText);
                long membersSize = TextUnits.sp(15);
                MaterialText.text(membersText, new WeightModifier(1.0F, true), contentColor, membersSize, bold, null, 0L, null, 0L, 2, false,
                        1, 0, null, null, composer, 1597824, 24960, 241576);
                String buttonText;
                // The button text priority is: "Joining…" while a join runs, "Open server" for
                // members, the two private-server labels, then join or accept depending on
                // isServerCode.
                if ((Boolean) joiningState.getValue()) {
                    buttonText = "Joining\u2026";
                } else if (isMember) {
                    buttonText = "Open server";
                } else if (isPrivate) {
                    buttonText = needsPassword ? "Enter code" : "Private server";
                } else {
                    buttonText = isServerCode ? "Join server" : "Accept invite";
                }
                // The button is enabled when no join is running and the user is a member, the
                // server is public, or a password can be entered. A private server without a
                // password and without membership gives "Private server" at 70% alpha, and taps
                // are ignored.
                boolean buttonEnabled = !(Boolean) joiningState.getValue() && (isMember || !isPrivate || needsPassword);
                Modifier buttonBackground = p9.g(Clips.clip(base, RoundedShapes.rounded(9.0F)), j20.c(buttonEnabled ? 1.0F : 0.7F, contentColor),
                        rectShape);
                // The handler is rebuilt whenever any value it captures changes; codeFlags == 4
                // stands in for the code itself. A stale handler would act on the previous server
                // or session.
                boolean clickChanged = composer.changed(session) | composer.changed(isMember) | composer.changedInstance(handler)
                        | composer.changedInstance(server) | composer.changed(serverName) | composer.changed(isPrivate)
                        | composer.changed(needsPassword) | composer.changedInstance(scope) | composer.changed(isServerCode) | codeFlags == 4;
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new am0(isMember, handler, server, serverName, isPrivate, needsPassword, session,
                            errorState, showCodeDialog, scope, joiningState, isServerCode, code, reloadState);
                    composer.updateRememberedValue(onClick);
                }
                // buttonEnabled is passed to clickable, so the enabled rule above also controls
                // whether taps reach the handler.
                Modifier buttonModifier = ge4.N(LooperKt.clickable(buttonBackground, buttonEnabled, null, (Function0) onClick, 14), 14.0F, 8.0F);
                MeasurePolicy buttonPolicy = BoxDefaults.rememberBox(u3.l, false);
                int buttonHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ge4.J(composer, buttonModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, buttonPolicy);
                NodeUpdater.set(setLocals, composer, buttonLocals);
                po2.m(buttonHash, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, buttonMaterialized);
                MaterialText.text(buttonText, null, ColorKt.Color(4280640491L), TextUnits.sp(15), bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597824, 0, 262058);
                po2.s(composer, true, true, false);
            } else {
                composer.startReplaceableGroup(1705316878);
                composer.end(false);
            }
            // The error text appears under the card body with 10dp top spacing in a rounded box.
            // joinServer clears it to "" at the start of each attempt, which hides the box.
            if (((String) errorState.getValue()).length() > 0) {
                composer.startReplaceableGroup(1705349738);
                String error = (String) errorState.getValue();
                long errorSize = TextUnits.sp(15);
                MaterialText.text(error,
                        ge4.N(p9.g(Clips.clip(ge4.Q(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), RoundedShapes.rounded(8.0F)), ColorKt.Color(771751936),
                                rectShape), 10.0F, 6.0F),
                        contentColor, errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                        262120);
            } else {
                composer.startReplaceableGroup(1705538094);
            }
            composer.end(false);
            // This closes the outer column opened for the whole card.
            composer.end(true);
            if ((Boolean) showCodeDialog.getValue()) {
                composer.startReplaceableGroup(1055475471);
                // Not keyed: the dialog flag and entered-code states are created once and never
                // replaced, so a dismiss object built from them stays correct for the card's life.
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new t4(showCodeDialog, enteredCode, (byte) 6);
                    composer.updateRememberedValue(dismiss);
                }
                // The dialog takes the dismiss object and four content blocks, each wrapped by
                // i02.T under a fixed key. bm0 receives the states and values needed to submit the
                // entered code, yx the dialog flag and entered code, cm0 the private flag, and dm0
                // the name, entered code and error state.
                td0.a((Function0) dismiss,
                        i02.T(1024705175, new bm0(scope, server, session, enteredCode, joiningState, errorState,
                                showCodeDialog, reloadState, handler, code, serverName, isServerCode), composer),
                        null, i02.T(-1008688871, new yx(showCodeDialog, enteredCode, (byte) 1), composer),
                        i02.T(1252884379, new cm0((byte) 0, isPrivate), composer),
                        i02.T(-1911296292, new dm0(isPrivate, serverName, enteredCode, errorState), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1638917640);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new k5(code, changed, (byte) 3);
        }
    }

    /**
     * Starts a join attempt. A null session value ends it at once. Otherwise it sets joining to
     * true and clears the error before handing the work object jm0, which carries the code, the
     * entered code, the profile and every state it may touch, to fq.w with the card's scope.
     */
    public static final void joinServer(ol1 server, tb0 scope, zf2 session, zf2 joining, zf2 error, boolean isServerCode,
            String code, zg2 handler, String serverName, zf2 dialogState, zf2 reloadState, String enteredCode) {
        ProfileData account = (ProfileData) session.getValue();
        if (account == null) {
            return;
        }
        // Read from the server object when present, otherwise empty.
        String serverField = server != null ? getStringValue(server, "") : "";
        // Setting joining before the work starts switches the button to "Joining…" and disables it
        // in ServerInviteCard, so a second tap during the attempt is ignored.
        joining.setValue(Boolean.TRUE);
        error.setValue("");
        fq.w(scope, null, null, new jm0(isServerCode, account, serverField, enteredCode, code, handler, serverName,
                joining, dialogState, error, reloadState, null), 3);
    }

    /**
     * Writes the boolean into the given state; the overload at the end of the class does the same
     * for a Compose MutableState.
     */
    public static final void updateFlag(zf2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Bottom sheet for a pending code. It collects pendingFlow and shows nothing while its value
     * is null; a non-null value opens the sheet with content built from that code and the current
     * Context.
     */
    public static final void renderSheet(int changed, ComposerImpl composer) {
        composer.startRestartGroup(-318470235);
        ScopeUpdate scopeUpdate;
        l50 restart;
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            State pending = SnapshotStates.collectAsState(pendingFlow, composer);
            Context context = (Context) composer.consume(ComposeViewKt.getLocalContext());
            String code = (String) pending.getValue();
            // Every exit must end the restart group opened above. This early return closes it and
            // sets the scope block before returning, just as the normal path does.
            if (code == null) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new l50(changed, (byte) 18);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            Object dismiss = composer.rememberedValue();
            // The dismiss action captures nothing from this composition, so it is created once and
            // reused.
            if (dismiss == RememberDefaults.empty) {
                dismiss = new m60((byte) 26);
                composer.updateRememberedValue(dismiss);
            }
            // The content blocks receive the context and the code. p9.n and p9.o fill two fixed
            // slots of td0.a.
            td0.a((Function0) dismiss, i02.T(1410467933, new j5(context, code), composer), null, p9.n, p9.o,
                    i02.T(1071217336, new k5(code, (byte) 7), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                    16276);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = new l50(changed, (byte) 20);
        scopeUpdate.block = restart;
    }

    /**
     * Renders rich embeds for links in the message.
     */
    public static final void renderEmbeds(String text, ComposerImpl composer, int changed) {
        // Renders the cards for the embeds found in the text, stacked in a column with 6dp spacing
        // and 6dp top padding.
        composer.startRestartGroup(-607298643);
        int flags = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // extractEmbeds parses URIs and compiles patterns, so its result is cached and
            // recomputed only when the composer reports a different text.
            boolean textChanged = (flags & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (textChanged || remembered == RememberDefaults.empty) {
                remembered = extractEmbeds(text);
                composer.updateRememberedValue(remembered);
            }
            List embeds = (List) remembered;
            // With no embeds, no column node is emitted at all. The restart group is still closed
            // before returning.
            if (embeds.isEmpty()) {
                ScopeUpdate emptyUpdate = composer.endRestartGroup();
                if (emptyUpdate != null) {
                    emptyUpdate.block = new k5(text, changed, (byte) 8);
                    return;
                }
                return;
            }
            Modifier base = Modifier.Companion;
            Modifier topPadding = ge4.Q(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            d30 columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignmentBlock((byte) 5)), u3.x, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ge4.J(composer, topPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Icon2.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(u3.I, composer, columnPolicy);
            NodeUpdater.set(u3.H, composer, locals);
            Integer hashValue = keyHash;
            NodeUpdater.set(u3.J, composer, hashValue);
            NodeUpdater.initNode(composer);
            NodeUpdater.set(u3.G, composer, materialized);
            // The loop sits in one replaceable group, and each embed type opens its own key inside
            // it. A position that changes type does not reuse another type's slots. Items are not
            // keyed individually, so they are matched by position.
            composer.startReplaceableGroup(1196354246);
            for (LinkEmbed embed : (List<LinkEmbed>) embeds) {
                if (embed instanceof YouTubeLink) {
                    composer.startReplaceableGroup(1196355456);
                    YouTubeCard((YouTubeLink) embed, composer, 0);
                    composer.end(false);
                    continue;
                }
                if (embed instanceof InviteKey) {
                    composer.startReplaceableGroup(1196356552);
                    ServerInviteCard(((InviteKey) embed).key, composer, 0);
                    composer.end(false);
                    continue;
                }
                // AndroidLink is a single instance, so it is recognized by equality, not by type.
                if (Intrinsics.areEqual(embed, AndroidLink.INSTANCE)) {
                    composer.startReplaceableGroup(1196357920);
                    AndroidAppCard(0, composer);
                    composer.end(false);
                    continue;
                }
                if (embed instanceof GifLink) {
                    composer.startReplaceableGroup(-1567575577);
                    // A GIF is drawn up to 260dp wide with 12dp corners, scaled to fit, with "GIF"
                    // as its description.
                    NetworkImage.render(((GifLink) embed).url, "GIF", Clips.clip(LayoutModifiers.maxWidth(base, 260.0F), RoundedShapes.rounded(12.0F)), ImageScales.fit, null, composer,
                            1572912, 1976);
                    composer.end(false);
                    continue;
                }
                if (embed instanceof NitroLink) {
                    composer.startReplaceableGroup(1196363912);
                    GiftCard(((NitroLink) embed).code, composer, 0);
                    composer.end(false);
                    continue;
                }
                // extractEmbeds only produces YouTubeLink, InviteKey, AndroidLink, GifLink and
                // NitroLink, all handled above. Any other LinkEmbed subtype closes its group and
                // reaches Checks.unreachable.
                composer.startReplaceableGroup(1196354773);
                composer.end(false);
                Checks.unreachable();
                return;
            }
            // These close the loop group and then the column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new k5(text, changed, (byte) 2);
        }
    }

    // Builds the message text with clickable links, plus an optional caption line under it.
    public static final void renderMessageText(String text, long color, long linkColor, int fontSize, String suffix,
            String caption, long captionColor, int captionSize, ComposerImpl composer, int changed, int defaults) {
        // Parameter change bits: text in bits 1 to 3 (4 or 2), color in bits 4 to 6 (32 or 16),
        // linkColor in bits 7 to 9 (256 or 128). fontSize's slot is filled with 0xc00 without a
        // changed() check.
        composer.startRestartGroup(-1551004674);
        int flags = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changed(linkColor) ? 256 : 128);
        int flagsWithSize = flags | 0xc00;
        // The defaults mask marks parameters the caller left out: 0x10 for suffix, 0x20 for
        // caption and 0x40 for captionColor. A defaulted parameter gets fixed bits instead of a
        // changed() comparison.
        int suffixDefault = defaults & 0x10;
        int flagsWithSuffix;
        String suffixText;
        if (suffixDefault != 0) {
            flagsWithSuffix = flags | 0x6c00;
            suffixText = suffix;
        } else {
            suffixText = suffix;
            flagsWithSuffix = flagsWithSize | (composer.changed(suffix) ? 16384 : 8192);
        }
        int captionDefault = defaults & 0x20;
        int flagsWithCaption;
        String captionText;
        if (captionDefault != 0) {
            flagsWithCaption = flagsWithSuffix | 0x30000;
            captionText = caption;
        } else {
            captionText = caption;
            flagsWithCaption = flagsWithSuffix | (composer.changed(caption) ? 131072 : 65536);
        }
        int allFlags = flagsWithCaption | ((defaults & 0x40) == 0 && composer.changed(captionColor) ? 1048576 : 524288)
                | 0xc00000;
        ScopeUpdate scopeUpdate;
        zl0 restart;
        // The 0x492493 mask picks the "same" bit of every parameter slot plus bit 0. The body is
        // skipped only when all tracked parameters report unchanged and nothing forces a run.
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x492493) != 4793490)) {
            composer.startDefaults();
            // When restarting with valid defaults, the previously resolved values are kept.
            // Otherwise, defaults are resolved: suffix becomes "", caption becomes "" unless
            // given, and a defaulted captionColor copies color.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    allFlags &= ~0x380000;
                }
            } else {
                String resolvedCaption = "";
                if (suffixDefault != 0) {
                    suffixText = "";
                }
                if (captionDefault == 0) {
                    resolvedCaption = captionText;
                }
                if ((defaults & 0x40) != 0) {
                    allFlags &= ~0x380000;
                    captionColor = color;
                }
                captionText = resolvedCaption;
                captionSize = 12;
                fontSize = 16;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(ComposeViewKt.getLocalContext());
            // The cached AnnotatedString is rebuilt only when text, suffix or linkColor changes.
            // color is left out because it is applied by the Text call, not stored in the spans.
            boolean textChanged = ((allFlags & 0xe) == 4) | ((0xe000 & allFlags) == 16384)
                    | ((allFlags & 0x380) == 256);
            Object remembered = composer.rememberedValue();
            Object empty = RememberDefaults.empty;
            if (textChanged || remembered == empty) {
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                // position marks the end of the text already appended; each gap between matches
                // goes through appendLinks before the link is pushed.
                lj0 matches = ig1.a(linkPattern, text);
                MatchResultIterator iterator = new MatchResultIterator(matches);
                int position = 0;
                while (iterator.hasNext()) {
                    MatcherMatchResult match = iterator.next();
                    String matched = match.matcher.group();
                    String linkText = b.d(matched);
                    appendLinks(builder, text.substring(position, match.getRange().first));
                    String url = StringsKt.replace(linkText, "", "&", false);
                    if (!StringsKt.startsWith(url, "http", true)) {
                        url = "https://".concat(url);
                    }
                    TextDecoration decoration = TextDecoration.Companion.getUnderline();
                    // The link span is underlined in linkColor. An OpenUrlListener built from the
                    // context and the normalized url is attached through UrlLinkAnnotation.
                    SpanStyleWrapper style = new SpanStyleWrapper(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration,
                            null, 61438);
                    TextLinkStylesWrapper linkStyles = new TextLinkStylesWrapper(style, null, null, null);
                    OpenUrlListener listener = new OpenUrlListener(context, url, (byte) 3);
                    // pushLink and pop must pair around the appended text, or later text would end
                    // up inside the link annotation.
                    builder.pushLink(new UrlLinkAnnotation(url, linkStyles, listener).getReal());
                    builder.append(linkText);
                    builder.pop();
                    int matchStart = match.getRange().first;
                    // position advances by linkText's length, not by the raw match's. With a
                    // 25-character match at 10 whose linkText is 24 characters, position becomes
                    // 34, and the match's last character is emitted as plain text in the next gap.
                    position = linkText.length() + matchStart;
                }
                // The tail after the last link goes through appendLinks. The suffix comes after
                // it, so the suffix is never linked or styled.
                appendLinks(builder, text.substring(position));
                builder.append(suffixText);
                remembered = builder.toAnnotatedString();
                composer.updateRememberedValue(remembered);
            }
            AnnotatedString annotated = (AnnotatedString) remembered;
            // Without a caption, a single text is drawn and the function returns early, closing
            // its restart group with the current values.
            if (captionText.length() == 0) {
                composer.startReplaceableGroup(-721029366);
                MaterialText.annotatedText(annotated, null, color, TextUnits.sp(fontSize), null, 0L, 0L, 0, false, 0, 0, null, null, null, composer,
                        allFlags << 3 & 0x380, 0, 524266);
                composer.end(false);
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new zl0(text, color, linkColor, fontSize, suffixText, captionText, captionColor,
                            captionSize, changed, defaults, (byte) 0);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            // The caption branch opens and immediately closes its own group key, so the two
            // branches keep different group keys at this position.
            composer.startReplaceableGroup(-720973628);
            composer.end(false);
            // A one-element array created once. The same instance goes to the measure policy and
            // to the onLayout object handed to the text, so a layout result stored there is what
            // the policy reads.
            Object layoutsHolder = composer.rememberedValue();
            if (layoutsHolder == empty) {
                layoutsHolder = new TextLayoutResult[1];
                composer.updateRememberedValue(layoutsHolder);
            }
            TextLayoutResult[] layouts = (TextLayoutResult[]) layoutsHolder;
            // Because the array instance never changes, the measure policy is built on the first
            // composition and reused afterwards.
            boolean layoutsChanged = composer.changedInstance(layouts);
            Object policyHolder = composer.rememberedValue();
            if (layoutsChanged || policyHolder == empty) {
                policyHolder = new CaptionedTextMeasurePolicy(layouts, (byte) 0);
                composer.updateRememberedValue(policyHolder);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyHolder;
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ge4.J(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Icon2.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(u3.I, composer, measurePolicy);
            NodeUpdater.set(u3.H, composer, locals);
            Integer hashValue = keyHash;
            NodeUpdater.set(u3.J, composer, hashValue);
            NodeUpdater.initNode(composer);
            NodeUpdater.set(u3.G, composer, materialized);
            // The message and caption are two children of one layout node measured by
            // CaptionedTextMeasurePolicy, not a plain column.
            long textSize = TextUnits.sp(fontSize);
            boolean layoutsChangedAgain = composer.changedInstance(layouts);
            Object onLayout = composer.rememberedValue();
            if (layoutsChangedAgain || onLayout == empty) {
                onLayout = new s(layouts, (byte) 18);
                composer.updateRememberedValue(onLayout);
            }
            MaterialText.annotatedText(annotated, null, color, textSize, null, 0L, 0L, 0, false, 0, 0, null, (Function1) onLayout, null, composer,
                    allFlags << 3 & 0x380, 0, 393194);
            // The caption draws in captionColor at captionSize. Its flags move the caption and
            // captionColor change bits into the positions this text call expects.
            MaterialText.text(captionText, null, captionColor, TextUnits.sp(captionSize), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    null, composer, allFlags >> 15 & 0xe | allFlags >> 12 & 0x380, 27648, 237546);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The restart block captures the resolved suffix and caption, not the raw arguments,
        // together with the original changed and defaults masks.
        restart = new zl0(text, color, linkColor, fontSize, suffixText, captionText, captionColor, captionSize, changed,
                defaults, (byte) 1);
        scopeUpdate.block = restart;
    }

    /**
     * Appends text, replacing each match of a pattern built per call with only its group 1,
     * wrapped in a FontStyleValue(1) span. Text between matches is appended unchanged, and the
     * rest of each match is dropped.
     */
    public static final void appendLinks(AnnotatedString.Builder builder, String text) {
        lj0 matches = ig1.a(new ig1(""), text);
        MatchResultIterator iterator = new MatchResultIterator(matches);
        int position = 0;
        while (iterator.hasNext()) {
            MatcherMatchResult match = iterator.next();
            builder.append(text.substring(position, match.getRange().first));
            int styleIndex = builder.pushStyle(new SpanStyleWrapper(0L, 0L, null, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L,
                    null, null, 65527).getReal());
            try {
                // The try/finally pops the style even if the append throws, so the builder's style
                // stack stays balanced for the caller.
                builder.append((String) match.getGroupValues().get(1));
            } finally {
                builder.pop(styleIndex);
            }
            // For a match spanning 5 to 9 in a 20-character text, text[0,5) is plain, group 1 is
            // styled, and scanning resumes at 10; the final append then adds text[10,20).
            position = 1 + match.getRange().last;
        }
        builder.append(text.substring(position));
    }

    /**
     * Gift card for one code. A loader (s5) built from the code, session and info state fills
     * infoState through ds2.j. The loaded fields choose a status line and an action label, and the
     * d5 action built from the label, context and code is wired to both the card and the button.
     */
    public static final void GiftCard(String code, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-950422341);
        int flags = changed | (composer.changed(code) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Context context = (Context) composer.consume(ComposeViewKt.getLocalContext());
            zf2 session = SnapshotStates.collectAsState(SessionStore.profile, composer);
            int codeFlags = flags & 0xe;
            boolean codeChanged = codeFlags == 4;
            Object infoHolder = composer.rememberedValue();
            Object empty = RememberDefaults.empty;
            if (codeChanged || infoHolder == empty) {
                // Like the invite card, the result is reset to null for a new code so an earlier
                // gift's status never appears under another code.
                infoHolder = MutableStates.mutableStateOf(null);
                composer.updateRememberedValue(infoHolder);
            }
            zf2 infoState = (zf2) infoHolder;
            boolean loadChanged = composer.changed(infoState) | composer.changed(session) | codeFlags == 4;
            Object loader = composer.rememberedValue();
            if (loadChanged || loader == empty) {
                loader = new s5(code, session, infoState, null);
                composer.updateRememberedValue(loader);
            }
            ds2.j((o41) loader, composer, code);
            ol1 info = (ol1) infoState.getValue();
            boolean success = info != null && getStringValue(info, "success").equals("true");
            String testSuffix;
            // " · test" is appended to most status lines when the response's test field is "true".
            if (Intrinsics.areEqual(info != null ? getStringValue(info, "test") : null, "true")) {
                testSuffix = " \u00b7 test";
            } else {
                testSuffix = "";
            }
            Pair texts;
            // The status line and button label come as a pair: while loading, no status and "Claim
            // gift"; on failure, the message or "Gift unavailable" with no button. For a recipient
            // whose status is "active" with count 2, the line reads "2 / 3 friends joined" and the
            // button "Invite friends".
            if (info == null) {
                texts = new Pair<>("", "Claim gift");
            } else if (!success) {
                String message = getStringValue(info, "message");
                String statusLine = message.length() == 0 ? "Gift unavailable" : message;
                texts = new Pair<>(statusLine, "");
            } else if (getStringValue(info, "isRecipient").equals("true")) {
                String status = getStringValue(info, "status");
                if (status.equals("")) {
                    String statusLine = "".concat(testSuffix);
                    texts = new Pair<>(statusLine, "Claim Nitro");
                } else if (status.equals("active")) {
                    String statusLine = getLongValue(info, "count") + " / 3 friends joined" + testSuffix;
                    texts = new Pair<>(statusLine, "Invite friends");
                } else {
                    String statusLine = "Start a server, invite 3 friends".concat(testSuffix);
                    texts = new Pair<>(statusLine, "Claim gift");
                }
            } else if (getStringValue(info, "isSender").equals("true")) {
                String status = getStringValue(info, "status");
                String statusLine;
                if (status.equals("")) {
                    statusLine = "@" + getStringValue(info, "toName") + "" + testSuffix;
                } else if (status.equals("active")) {
                    String toName = getStringValue(info, "toName");
                    long count = getLongValue(info, "count");
                    statusLine = po2.i(new StringBuilder("@").append(toName).append(": ").append(count), " / 3 friends",
                            testSuffix);
                } else {
                    statusLine = po2.h("Sent to @", getStringValue(info, "toName"), testSuffix);
                }
                texts = new Pair<>(statusLine, "View");
            } else {
                String statusLine = "For @".concat(getStringValue(info, "toName"));
                texts = new Pair<>(statusLine, "View");
            }
            String statusText = (String) texts.getFirst();
            String actionText = (String) texts.getSecond();
            // The action is rebuilt when the label, context or code changes; codeFlags == 4 stands
            // for the code.
            boolean actionChanged = composer.changed(actionText) | composer.changedInstance(context) | codeFlags == 4;
            Object actionHolder = composer.rememberedValue();
            if (actionChanged || actionHolder == empty) {
                actionHolder = new d5(actionText, context, code, (byte) 8);
                composer.updateRememberedValue(actionHolder);
            }
            Function0 onAction = (Function0) actionHolder;
            Modifier base = Modifier.Companion;
            Modifier cardShape = Clips.clip(LayoutModifiers.fillMaxWidth(LayoutModifiers.maxWidth(base, 330.0F), 1.0F), RoundedShapes.rounded(14.0F));
            LinearGradientBrush background;
            // A loaded failure gets the same flat two-stop brush as a failed invite card;
            // otherwise secondaryGradient is used.
            if (info != null && !success) {
                j20[] stops = new j20[2];
                long firstStop = ColorKt.Color(4287333532L);
                stops[0] = new j20(firstStop);
                long secondStop = ColorKt.Color(4287333532L);
                stops[1] = new j20(secondStop);
                List stopList = pq4.K(stops);
                background = new LinearGradientBrush(0L, 9187343241974906880L, stopList);
            } else {
                background = secondaryGradient;
            }
            Modifier cardBackground = p9.f(cardShape, background);
            // The card-level click object is rebuilt only when onAction changes, so it always
            // wraps the current action.
            boolean cardActionChanged = composer.changed(onAction);
            Object cardClick = composer.rememberedValue();
            if (cardActionChanged || cardClick == empty) {
                cardClick = new qy(onAction, (byte) 4);
                composer.updateRememberedValue(cardClick);
            }
            Modifier cardModifier = ge4.M(LooperKt.clickable(cardBackground, false, null, (Function0) cardClick, 15), 14.0F);
            HorizontalAlign startAlignment = u3.x;
            ColumnArrangement column = ComposeDefaults.columnTop;
            d30 columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(column, startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ge4.J(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Icon2.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l50 setPolicy = u3.I;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            l50 setLocals = u3.H;
            NodeUpdater.set(setLocals, composer, columnLocals);
            Integer hashValue = columnHash;
            l50 setHash = u3.J;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeUpdater.initNode(composer);
            l50 setModifier = u3.G;
            NodeUpdater.set(setModifier, composer, columnModifier);
            VerticalAlign rowAlignment = u3.u;
            RowArrangement rowArrangement = ComposeDefaults.rowStart;
            RowMeasurePolicy headerPolicy = RowDefaults.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ge4.J(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            po2.m(headerHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, headerModifier);
            // The 46dp icon square is filled with the content colour at 18% alpha and centres a
            // 22sp text.
            Modifier iconShape = Clips.clip(LayoutModifiers.size(base, 46.0F), RoundedShapes.rounded(13.0F));
            long contentColor = j20.d;
            long iconColor = j20.c(0.18F, contentColor);
            Shape rectShape = ge4.t;
            Modifier iconModifier = p9.g(iconShape, iconColor, rectShape);
            MeasurePolicy iconPolicy = BoxDefaults.rememberBox(u3.p, false);
            int iconHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ge4.J(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, iconPolicy);
            NodeUpdater.set(setLocals, composer, iconLocals);
            po2.m(iconHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, iconMaterialized);
            MaterialText.text("", null, 0L, TextUnits.sp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582,
                    0, 262126);
            composer.end(true);
            pj2.c(composer, LayoutModifiers.width(base, 12.0F));
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            d30 textPolicy = ColumnMeasurePolicies.columnMeasurePolicy(column, startAlignment, composer, 0);
            int textHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ge4.J(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            po2.m(textHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, textModifier);
            long titleSize = TextUnits.sp(17);
            FontWeight bold = FontWeight.Companion.getBold();
            // The title and the description are fixed texts; only the status line and the button
            // depend on the response.
            MaterialText.text("Free Discord Nitro", null, contentColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597830, 0, 262058);
            MaterialText.text("Claim your free Discord Nitro gift, in exchange for starting a Sample Social server and inviting 3 friends.",
                    null, j20.c(0.92F, contentColor), TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24966, 0, 262122);
            composer.end(true);
            composer.end(true);
            pj2.c(composer, LayoutModifiers.height(base, 12.0F));
            RowMeasurePolicy footerPolicy = RowDefaults.rowMeasurePolicy(rowArrangement, u3.v, composer, 48);
            int footerHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerModifier = ge4.J(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, footerPolicy);
            NodeUpdater.set(setLocals, composer, footerLocals);
            po2.m(footerHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, footerModifier);
            long statusSize = TextUnits.sp(15);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The status line takes the weighted remaining width, so the button to its right keeps
            // its natural size.
            MaterialText.text(statusText, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true), contentColor,
                    statusSize, bold, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 1597824, 24960, 241576);
            // The button only exists for a non-empty action label, so failed loads show the status
            // line alone.
            if (actionText.length() > 0) {
                composer.startReplaceableGroup(209673963);
                Modifier buttonBackground = p9.g(Clips.clip(base, RoundedShapes.rounded(9.0F)), contentColor, rectShape);
                boolean buttonActionChanged = composer.changed(onAction);
                Object buttonClick = composer.rememberedValue();
                if (buttonActionChanged || buttonClick == empty) {
                    buttonClick = new qy(onAction, (byte) 5);
                    composer.updateRememberedValue(buttonClick);
                }
                Modifier buttonModifier = ge4.N(LooperKt.clickable(buttonBackground, false, null, (Function0) buttonClick, 15), 14.0F, 8.0F);
                MeasurePolicy buttonPolicy = BoxDefaults.rememberBox(u3.l, false);
                int buttonHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ge4.J(composer, buttonModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, buttonPolicy);
                NodeUpdater.set(setLocals, composer, buttonLocals);
                po2.m(buttonHash, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, buttonMaterialized);
                MaterialText.text(actionText, null, ColorKt.Color(4286331629L), TextUnits.sp(15), bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597824, 0, 262058);
                // end(true) closes the button box, end(false) closes whichever branch group was
                // opened, and the last two close the footer row and the card column.
                composer.end(true);
            } else {
                composer.startReplaceableGroup(-2089827434);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new k5(code, changed, (byte) 6);
        }
    }

    // Shows the card for the first server invite found in the text, if any.
    public static final void FirstInviteCard(String text, ComposerImpl composer, int changed) {
        // Emits an 8dp-padded box holding a ServerInviteCard, or nothing when the text yields no
        // invite.
        composer.startRestartGroup(81027524);
        int flags = (composer.changed(text) ? 4 : 2) | changed;
        ScopeUpdate scopeUpdate;
        k5 restart;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            boolean textChanged = (flags & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (textChanged || remembered == RememberDefaults.empty) {
                // Only the code string is cached, not the card state, so an unchanged text does
                // not run extractEmbeds again. extractEmbeds caps site links at two, AndroidLink
                // included: with an android link followed by two invites, only the first invite
                // survives.
                ArrayList embeds = extractEmbeds(text);
                ArrayList invites = new ArrayList<>();
                int size = embeds.size();
                int index = 0;
                while (index < size) {
                    Object embed = embeds.get(index);
                    index++;
                    if (embed instanceof InviteKey) {
                        invites.add(embed);
                    }
                }
                // The result is read as a nullable InviteKey; null means no invite was found, and
                // null is cached like any code.
                InviteKey firstInvite = (InviteKey) c20.n0(invites);
                remembered = firstInvite != null ? firstInvite.key : null;
                composer.updateRememberedValue(remembered);
            }
            String inviteCode = (String) remembered;
            // With no invite, nothing is emitted and the restart group is closed before returning.
            if (inviteCode == null) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new k5(text, changed, (byte) 4);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            Modifier topPadding = ge4.Q(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = BoxDefaults.rememberBox(u3.l, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ge4.J(composer, topPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Icon2.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(u3.I, composer, boxPolicy);
            NodeUpdater.set(u3.H, composer, locals);
            Integer hashValue = keyHash;
            NodeUpdater.set(u3.J, composer, hashValue);
            NodeUpdater.initNode(composer);
            NodeUpdater.set(u3.G, composer, materialized);
            // changed is passed as 0, so ServerInviteCard decides whether to skip by its own
            // changed(code) check.
            ServerInviteCard(inviteCode, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = new k5(text, changed, (byte) 5);
        scopeUpdate.block = restart;
    }

    /**
     * Voice message pill: a 34dp circular play button and a label with the duration. A MediaPlayer
     * and playing/prepared flags are remembered per source, and tapping runs an fa object built
     * from the player, both flags and the source.
     */
    public static final void VoiceMessage(String source, int seconds, long color, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-60618433);
        int flags = changed | (composer.changed(source) ? 4 : 2) | (composer.changed(seconds) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128);
        // 0x93 picks the "same" bits of the source, seconds and color slots plus bit 0. The body
        // is skipped only when all three arguments are unchanged and nothing forces a run.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            int sourceFlags = flags & 0xe;
            boolean sourceChanged = sourceFlags == 4;
            Object playingHolder = composer.rememberedValue();
            Object empty = RememberDefaults.empty;
            // All three slots are keyed to the source: a new source gets a fresh MediaPlayer and
            // resets playing and prepared to false.
            if (sourceChanged || playingHolder == empty) {
                playingHolder = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(playingHolder);
            }
            State playing = (zf2) playingHolder;
            Object playerHolder = composer.rememberedValue();
            if (sourceFlags == 4 || playerHolder == empty) {
                playerHolder = new MediaPlayer();
                composer.updateRememberedValue(playerHolder);
            }
            MediaPlayer player = (MediaPlayer) playerHolder;
            Object preparedHolder = composer.rememberedValue();
            if (sourceFlags == 4 || preparedHolder == empty) {
                preparedHolder = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(preparedHolder);
            }
            zf2 prepared = (zf2) preparedHolder;
            boolean playerChanged = composer.changedInstance(player);
            Object disposer = composer.rememberedValue();
            // The object built from the player is handed to ds2.b together with the source. It is
            // rebuilt when the player instance changes, which happens only on a new source.
            if (playerChanged || disposer == empty) {
                disposer = new s(player, (byte) 19);
                composer.updateRememberedValue(disposer);
            }
            ds2.b(source, (Function1) disposer, composer);
            RoundedShape pillShape = RoundedShapes.rounded(20.0F);
            Modifier base = Modifier.Companion;
            Modifier clipped = Clips.clip(base, pillShape);
            // The click object is rebuilt when the playing state, player, prepared state or source
            // changes, so it never acts on a player from an earlier source.
            boolean clickChanged = composer.changed(playing) | composer.changedInstance(player) | composer.changed(prepared) | sourceFlags == 4;
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new fa(player, playing, prepared, source, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            Modifier rowModifier = ge4.N(LooperKt.clickable(clipped, false, null, (Function0) onClick, 15), 4.0F, 2.0F);
            VerticalAlign itemAlignment = u3.v;
            RowMeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, itemAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ge4.J(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Icon2.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l50 setPolicy = u3.I;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            l50 setLocals = u3.H;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            l50 setHash = u3.J;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeUpdater.initNode(composer);
            l50 setModifier = u3.G;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier buttonModifier = p9.g(Clips.clip(LayoutModifiers.size(base, 34.0F), RoundedShapes.circle), j20.c(0.18F, color), ge4.t);
            MeasurePolicy boxPolicy = BoxDefaults.rememberBox(u3.p, false);
            int buttonHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ge4.J(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, buttonLocals);
            po2.m(buttonHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, buttonMaterialized);
            // The playing state chooses the button glyph; it is read here, so a change to it
            // recomposes the pill.
            String icon = ((Boolean) playing.getValue()).booleanValue() ? "\u275a\u275a" : "";
            long iconSize = TextUnits.sp(14);
            // Both texts receive the color change bits (0x380) from this function's flags, so they
            // track color changes without comparing color again.
            int textFlags = flags & 0x380 | 0x6000;
            MaterialText.text(icon, null, color, iconSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, textFlags,
                    0, 262122);
            composer.end(true);
            pj2.c(composer, LayoutModifiers.width(base, 10.0F));
            // Minutes come from integer division and the rest is passed to zz3.S with 2. For 75
            // seconds the label shows "1:" followed by what zz3.S makes of "15".
            MaterialText.text("\ud83c\udfa4 Voice message \u00b7 " + seconds / 60 + ":" + zz3.S(String.valueOf(seconds % 60), 2),
                    null, color, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, textFlags, 0,
                    262122);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new hm0(source, seconds, color, changed, (byte) 0);
        }
    }

    /**
     * YouTube preview card. It seeds its info state from loadedVideoStates and fills it through a
     * VideoPreviewLoader. It shows a thumbnail with a badge, a label, the title and an optional
     * channel line, and opens the watch or shorts URL when tapped.
     */
    public static final void YouTubeCard(YouTubeLink youTubeLink, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-665229678);
        int flags = changed | (composer.changed(youTubeLink) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ServerPalette colors = (ServerPalette) composer.consume(ServerPaletteLocal.palette);
            Context context = (Context) composer.consume(ComposeViewKt.getLocalContext());
            String videoId = youTubeLink.videoId;
            boolean isShort = youTubeLink.isShort;
            boolean idChanged = composer.changed(videoId);
            Object infoHolder = composer.rememberedValue();
            Object empty = RememberDefaults.empty;
            // The state is keyed to the video id, not the link object, so a new YouTubeLink with
            // the same id keeps its loaded details.
            if (idChanged || infoHolder == empty) {
                infoHolder = MutableStates.mutableStateOf(loadedVideoStates.get(videoId));
                composer.updateRememberedValue(infoHolder);
            }
            State info = (zf2) infoHolder;
            // The loader is rebuilt when the info state or the link itself changes. It is passed
            // to ds2.j with the video id.
            boolean loadChanged = composer.changed(info) | (flags & 0xe) == 4;
            Object loader = composer.rememberedValue();
            if (loadChanged || loader == empty) {
                loader = new VideoPreviewLoader(info, youTubeLink, null, (byte) 14);
                composer.updateRememberedValue(loader);
            }
            ds2.j((o41) loader, composer, videoId);
            // Shorts use the shorts path form and everything else uses the watch URL with the id
            // as a query value. The tap action is remembered per resulting URL.
            String watchUrl = (isShort ? "https://www.youtube.com/shorts/" : "https://www.youtube.com/watch?v=")
                    .concat(videoId);
            Modifier base = Modifier.Companion;
            Modifier bordered = pq4.p(Clips.clip(LayoutModifiers.maxWidth(base, 320.0F), RoundedShapes.rounded(14.0F)), 1.0F, j20.c(0.35F, colors.f),
                    RoundedShapes.rounded(14.0F));
            boolean urlChanged = composer.changed(watchUrl);
            Object onClick = composer.rememberedValue();
            if (urlChanged || onClick == empty) {
                onClick = new ac(watchUrl, (byte) 14);
                composer.updateRememberedValue(onClick);
            }
            Modifier cardModifier = ge4.M(LooperKt.clickable(bordered, false, null, (Function0) onClick, 15), 10.0F);
            VerticalAlign itemAlignment = u3.v;
            RowMeasurePolicy rowPolicy = RowDefaults.rowMeasurePolicy(ComposeDefaults.rowStart, itemAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ge4.J(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Icon2.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l50 setPolicy = u3.I;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            l50 setLocals = u3.H;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            l50 setHash = u3.J;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeUpdater.initNode(composer);
            l50 setModifier = u3.G;
            NodeUpdater.set(setModifier, composer, materialized);
            // Shorts get a 54dp-wide thumbnail with 0.5625 (9/16), other videos 120dp with
            // 1.7777778 (16/9), both passed to xo4.i and clipped to 9dp corners.
            Modifier thumbShape = Clips.clip(xo4.i(LayoutModifiers.width(base, isShort ? 54.0F : 120.0F), isShort ? 0.5625F : 1.7777778F),
                    RoundedShapes.rounded(9.0F));
            long thumbColor = ColorKt.Color(4279308561L);
            Shape rectShape = ge4.t;
            Modifier thumbModifier = p9.g(thumbShape, thumbColor, rectShape);
            BoxAlign center = u3.p;
            MeasurePolicy thumbPolicy = BoxDefaults.rememberBox(center, false);
            int thumbHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
            Modifier thumbMaterialized = ge4.J(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, thumbPolicy);
            NodeUpdater.set(setLocals, composer, thumbLocals);
            po2.m(thumbHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, thumbMaterialized);
            // The thumbnail image URL is built around the video id by po2.h and cropped to fill
            // the box.
            NetworkImage.render(po2.h("", videoId, ""), null, zq.a.b(), ImageScales.crop, null, composer, 1572912, 1976);
            // A 28 by 20dp badge with 6dp corners is centred over the thumbnail in the same box.
            Modifier badgeModifier = p9.g(Clips.clip(LayoutModifiers.size(base, 28.0F, 20.0F), RoundedShapes.rounded(6.0F)), ColorKt.Color(4294901811L), rectShape);
            MeasurePolicy badgePolicy = BoxDefaults.rememberBox(center, false);
            int badgeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ge4.J(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, badgePolicy);
            NodeUpdater.set(setLocals, composer, badgeLocals);
            po2.m(badgeHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, badgeMaterialized);
            MaterialText.text("", null, j20.d, TextUnits.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0,
                    262122);
            composer.end(true);
            composer.end(true);
            pj2.c(composer, LayoutModifiers.width(base, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            d30 columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(ComposeDefaults.columnTop, u3.x, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ge4.J(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            po2.m(columnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // The label is 11sp bold in a fixed colour with 0.6sp letter spacing and marks Shorts
            // separately.
            MaterialText.text(isShort ? "YOUTUBE SHORTS" : "YOUTUBE", null, ColorKt.Color(4291559465L), TextUnits.sp(11), FontWeight.Companion.getBold(), null, TextUnits.sp(0.6),
                    null, 0L, 0, false, 0, 0, null, null, composer, 102261120, 0, 261802);
            ol1 details = (ol1) info.getValue();
            String title;
            // An empty title counts as missing, so both "no details yet" and "empty title" show
            // "YouTube video".
            if (details != null) {
                title = getStringValue(details, "title");
                if (title.length() <= 0) {
                    title = null;
                }
                if (title == null) {
                    title = "YouTube video";
                }
            } else {
                title = "YouTube video";
            }
            MaterialText.text(title, null, colors.e, TextUnits.sp(15), null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer,
                    24576, 24960, 241642);
            ol1 channelDetails = (ol1) info.getValue();
            String channel;
            // The channel line is drawn only for a non-empty channel. Each case opens its own
            // group key so the texts below keep stable slots.
            if (channelDetails == null || (channel = getStringValue(channelDetails, "channel")).length() <= 0) {
                channel = null;
            }
            if (channel == null) {
                composer.startReplaceableGroup(1512964709);
            } else {
                composer.startReplaceableGroup(1512964710);
                MaterialText.text(channel, null, colors.f, TextUnits.sp(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                        composer, 24576, 24960, 241642);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new v((byte) 9, changed, youTubeLink);
        }
    }

    // Collects YouTube, site, GIF and gift links from the text; at most 1, 2, 4 and 1 of each kind.
    public static final ArrayList extractEmbeds(String text) {
        // One list per kind. They are joined at the end in a fixed order, videos, site links,
        // GIFs, gifts, regardless of where each link appears in the text.
        ArrayList videos = new ArrayList<>();
        ArrayList siteLinks = new ArrayList<>();
        ArrayList gifs = new ArrayList<>();
        ArrayList gifts = new ArrayList<>();
        lj0 matches = ig1.a(linkPattern, text);
        MatchResultIterator iterator = new MatchResultIterator(matches);
        while (iterator.hasNext()) {
            String matched = iterator.next().matcher.group();
            String url = StringsKt.replace(b.d(matched), "", "&", false);
            if (!StringsKt.startsWith(url, "http", true)) {
                url = "https://".concat(url);
            }
            Object result;
            // Any exception while parsing, such as a URISyntaxException from the URI constructor,
            // becomes a Result failure and counts as "no video". The site checks below still run,
            // because sitePath parses again and returns null on failure.
            try {
                URI uri = new URI(url);
                String host = uri.getHost();
                String query = "";
                if (host == null) {
                    host = "";
                }
                // The host is rewritten by a pattern replace before the domain comparison below.
                Pattern hostPattern = Pattern.compile("");
                String domain = hostPattern.matcher(host).replaceAll("");
                String path = uri.getPath();
                if (path == null) {
                    path = "";
                }
                // Empty path segments are dropped, so index 0 of parts is always the first
                // non-empty segment.
                Iterable segments = zz3.X(path, new char[]{});
                ArrayList parts = new ArrayList<>();
                for (Object segment : segments) {
                    if (((String) segment).length() > 0) {
                        parts.add(segment);
                    }
                }
                int domainHash = domain.hashCode();
                String videoId;
                // The switch on domain.hashCode() only narrows the branch; each branch confirms
                // the domain with equals before reading the path.
                if (domainHash != -679381487) {
                    if (domainHash != -78033866 ? domainHash == 309763554 && domain.equals("youtube-nocookie.com")
                            : domain.equals("youtube.com")) {
                        // A watch path takes the id from the first query parameter that starts
                        // with a fixed prefix, dropping that parameter's first two characters.
                        // With no such parameter the id is null.
                        if (Intrinsics.areEqual(c20.o0(0, parts), "watch")) {
                            String rawQuery = uri.getRawQuery();
                            if (rawQuery != null) {
                                query = rawQuery;
                            }
                            Iterator params = zz3.X(query, new char[]{}).iterator();
                            Object param;
                            do {
                                if (!params.hasNext()) {
                                    param = null;
                                    break;
                                }
                                param = params.next();
                            } while (!StringsKt.startsWith((String) param, "", false));
                            String videoParam = (String) param;
                            if (videoParam != null) {
                                videoId = videoParam.substring(2);
                            } else {
                                videoId = null;
                            }
                        } else if (c20.j0(pq4.K(new String[]{"shorts", "live", "embed", ""}), c20.o0(0, parts))) {
                            videoId = (String) c20.o0(1, parts);
                        } else {
                            videoId = null;
                        }
                    } else {
                        videoId = null;
                    }
                } else if (domain.equals("")) {
                    // On the remaining domain branch, the first path segment is the id itself.
                    videoId = (String) c20.o0(0, parts);
                } else {
                    videoId = null;
                }
                if (videoId != null) {
                    Pattern idPattern = Pattern.compile("");
                    // matches() checks the whole id against the pattern, so a candidate with extra
                    // characters is rejected rather than trimmed.
                    if (idPattern.matcher(videoId).matches()) {
                        // Only the shorts path marks a video as short; live and embed links count
                        // as regular videos.
                        boolean isShort = Intrinsics.areEqual(c20.o0(0, parts), "shorts");
                        result = new YouTubeLink(videoId, isShort);
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            YouTubeLink video = (YouTubeLink) (result instanceof Result.Failure ? null : result);
            if (video != null) {
                // Videos are de-duplicated by id, and the first occurrence in the text wins.
                boolean seen = false;
                for (int index = 0; index < videos.size(); index++) {
                    if (((YouTubeLink) videos.get(index)).videoId.equals(video.videoId)) {
                        seen = true;
                        break;
                    }
                }
                if (!seen) {
                    videos.add(video);
                }
            }
            // Site-specific embeds are only looked for when the URL points at the app's own site;
            // one path can add entries to more than one list.
            String localPath = sitePath(url);
            if (localPath != null) {
                // Matches "/android" or "/get-android" with an optional trailing slash;
                // "/android/x" does not match.
                Pattern androidPattern = Pattern.compile("^/(android|get-android)/?$");
                Matcher androidMatcher = androidPattern.matcher(localPath);
                if (MatcherSearch.findNext(androidMatcher, 0, localPath) != null) {
                    AndroidLink androidLink = AndroidLink.INSTANCE;
                    if (!siteLinks.contains(androidLink)) {
                        siteLinks.add(androidLink);
                    }
                }
                Pattern invitePattern = Pattern.compile("");
                Matcher inviteMatcher = invitePattern.matcher(localPath);
                // Group 1 of the first match is taken as the invite code and added once.
                MatcherMatchResult inviteMatch = MatcherSearch.findNext(inviteMatcher, 0, localPath);
                if (inviteMatch != null) {
                    String inviteCode = (String) inviteMatch.getGroupValues().get(1);
                    InviteKey inviteKey = new InviteKey(inviteCode);
                    if (!siteLinks.contains(inviteKey)) {
                        siteLinks.add(inviteKey);
                    }
                }
                // Flags 66 are CASE_INSENSITIVE plus UNICODE_CASE. Group 1 is lower-cased with
                // Locale.ROOT, so paths that differ only in letter case give the same code string.
                Pattern lowerCodePattern = Pattern.compile("", 66);
                Matcher lowerCodeMatcher = lowerCodePattern.matcher(localPath);
                MatcherMatchResult lowerCodeMatch = MatcherSearch.findNext(lowerCodeMatcher, 0, localPath);
                if (lowerCodeMatch != null) {
                    String lowerCode = ((String) lowerCodeMatch.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
                    String inviteCode = "".concat(lowerCode);
                    InviteKey inviteKey = new InviteKey(inviteCode);
                    if (!siteLinks.contains(inviteKey)) {
                        siteLinks.add(inviteKey);
                    }
                }
                // The whole path must be "/gifs/" followed by exactly 20 lowercase hex characters
                // and a gif, jpg, png or webp extension. Uppercase hex or a 19-character name
                // fails. The embed URL is the site origin plus the path.
                Pattern gifPattern = Pattern.compile("^/gifs/[a-f0-9]{20}\\.(gif|jpg|png|webp)$");
                if (gifPattern.matcher(localPath).matches()) {
                    String gifUrl = "https://social.example".concat(localPath);
                    GifLink gifLink = new GifLink(gifUrl);
                    if (!gifs.contains(gifLink)) {
                        gifs.add(gifLink);
                    }
                }
                // The gift code is 6 to 16 ASCII letters or digits with an optional trailing
                // slash: "/nitro/abc123/" matches, while "/nitro/abc12" is too short.
                Pattern nitroPattern = Pattern.compile("^/nitro/([A-Za-z0-9]{6,16})/?$");
                Matcher nitroMatcher = nitroPattern.matcher(localPath);
                MatcherMatchResult nitroMatch = MatcherSearch.findNext(nitroMatcher, 0, localPath);
                if (nitroMatch != null) {
                    String giftCode = (String) nitroMatch.getGroupValues().get(1);
                    NitroLink nitroLink = new NitroLink(giftCode);
                    if (!gifts.contains(nitroLink)) {
                        gifts.add(nitroLink);
                    }
                }
            }
        }
        // The caps apply after de-duplication and keep the earliest entries. Five distinct GIF
        // links yield the first four, and a third site link is dropped even if it is the only
        // invite.
        return c20.v0(c20.v0(c20.v0(c20.z0(videos, 1), c20.z0(siteLinks, 2)), c20.z0(gifs, 4)), c20.z0(gifts, 1));
    }

    // Path of the URL when it points at the app's own site, otherwise null.
    public static final String sitePath(String url) {
        // Returns the path of a URL on the app's own site, "" when such a URL has no path, and
        // null for other hosts or unparseable input.
        Object fallback = null;
        Object path;
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            // A URL without a host makes the comparison fail and gives null, as does a host that
            // differs after zz3.U.
            if (Intrinsics.areEqual(host != null ? zz3.U(host, "") : null, "social.example")) {
                path = uri.getPath();
                if (path == null) {
                    path = "";
                }
            } else {
                path = null;
            }
        } catch (Throwable e) {
            // A parsing exception is stored as a Result failure and then replaced by the null
            // fallback.
            path = ResultKt.createFailure(e);
        }
        return (String) (!(path instanceof Result.Failure) ? path : fallback);
    }

    /**
     * Reads a numeric field. It returns 0 when the key is missing, when the element is not a
     * primitive, or when the conversion throws wk1 or yields null, so callers cannot tell 0 from
     * missing.
     */
    public static final long getLongValue(ol1 object, String key) {
        Object element = object.get(key);
        Long value = null;
        ul1 primitive;
        if (element instanceof ul1) {
            primitive = (ul1) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            try {
                // wk1 is caught and ignored; value stays null and the method falls through to 0.
                value = zk1.c(primitive);
            } catch (wk1 ignored) {
            }
            if (value != null) {
                return value;
            }
        }
        return 0L;
    }

    // True when the whole text is a single link that resolves to exactly one GIF embed.
    public static final boolean isGifOnly(String text) {
        // Returns true only when the text, after zz3.f0, is one link matched as a whole and
        // extractEmbeds finds exactly one embed in it, a GifLink. A GIF link followed by any other
        // word fails the whole-text match.
        String trimmed = zz3.f0(text).toString();
        ig1 pattern = linkPattern;
        Matcher matcher = ((Pattern) pattern.k).matcher(trimmed);
        boolean matches = matcher.matches();
        Object none = null;
        // matches() demands that the pattern cover the entire text, unlike the find-style scanning
        // used elsewhere.
        if ((!matches ? null : new MatcherMatchResult(matcher, trimmed)) != null) {
            ArrayList embeds = extractEmbeds(trimmed);
            // A single link that yields no embed, or an embed of another kind, returns false.
            if ((embeds.size() == 1 ? embeds.get(0) : none) instanceof GifLink) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a field's content as a string, or "" when the key is missing, the element is not a
     * primitive, or its content is null. This is why the callers' "true" comparisons treat absent
     * flags as false.
     */
    public static final String getStringValue(ol1 object, String key) {
        Object element = object.get(key);
        ul1 primitive;
        if (element instanceof ul1) {
            primitive = (ul1) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            String content = primitive.a();
            if (content != null) {
                return content;
            }
        }
        return "";
    }

    // The names ActionContent's cases call these cards by.
    public static final void preview(String text, Composer composer, int changed) {
        // Each wrapper passes the plain Composer through ComposerCore.wrap and forwards its
        // arguments and changed flags unchanged to the matching composable.
        renderEmbeds(text, (ComposerImpl) ComposerCore.wrap(composer), changed);
    }

    public static final void card(String code, Composer composer, int changed) {
        ServerInviteCard(code, (ComposerImpl) ComposerCore.wrap(composer), changed);
    }

    public static final void embed(String text, Composer composer, int changed) {
        FirstInviteCard(text, (ComposerImpl) ComposerCore.wrap(composer), changed);
    }

    public static final void title(String code, Composer composer, int changed) {
        GiftCard(code, (ComposerImpl) ComposerCore.wrap(composer), changed);
    }

    /** The same test as isGifOnly, under the name ServerMessageItem calls. */
    public static final boolean isGifLink(String text) {
        return isGifOnly(text);
    }

    /** The class's stability flag (Compose's $stable), as CodeCheckCoroutine reads it. */
    public static final int defaults = 0;

    /** updateFlag for a state held as Compose's MutableState (CodeCheckCoroutine's). */
    public static final void updateFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }
}
