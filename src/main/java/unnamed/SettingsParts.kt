/*
 * Supplies the settings screen's callbacks and content blocks as plain function objects. Each
 * class holds the states and values it needs, and its invoke does one of three things: changes
 * those states, starts a server call in a coroutine, or emits Compose UI through the Composer it
 * is handed. The Block classes call a SettingsComposables function again with the captured
 * arguments and a forced changed mask, so Compose can restart that function. Several classes share
 * states: the birthday states link the edit, save and month-menu actions. The header and profile
 * sections read SessionStore.profile and write back through states their caller passes in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Reads the Long's bits as the unsigned packed value that Compose's Color wraps; a negative Long
 * keeps the same bits, so no colour is lost to the sign.
 */
private fun Color(packed: Long) = androidx.compose.ui.graphics.Color(packed.toULong())
/**
 * Sets bit 0 of the changed mask, the flag that forces Compose to run the body rather than skip
 * it. updateChangedFlags then adjusts the rest of the mask for the restarted call.
 */
private fun flags(changed: Int) = androidx.compose.runtime.updateChangedFlags(changed or 1)

/** The settings screen's fixed pieces: button labels, text field labels and the colours section. */
object SettingsContent {
    /** A button's content: LabelledButtonContent's label of that kind. */
    private fun label(key: Int, kind: Int): Any = composableLambdaInstance(key, false) { scope: RowScope, c: Composer, changed: Int ->
        LabelledButtonContent(kind.toByte()).invoke(IvFadeAnimation(scope), ComposerCore.wrap(c), changed) }
    // Builds a label that only shows the fixed text; the changed mask is not read because the text
    // is set when the instance is made.
    private fun fieldLabel(key: Int, text: String): Any = composableLambdaInstance(key, false) { c: Composer, _: Int -> c.runComposable { Text(text) } }
    // Each constant is built once, when SettingsContent is first used. Each
    // composableLambdaInstance needs its own key, hence the distinct values -1001 to -1008.
    @JvmField val EDIT_CONTENT = label(-1001, 13)
    @JvmField val ADD_CONTENT = label(-1002, 14)
    @JvmField val SAVE_CONTENT = label(-1003, 15)
    @JvmField val CANCEL_CONTENT = label(-1004, 16)
    @JvmField val NAME_CONTENT = label(-1005, 12)
    @JvmField val DAY_FIELD_CONTENT = fieldLabel(-1006, "Day")
    @JvmField val YEAR_FIELD_CONTENT = fieldLabel(-1007, "Year")
    // Typed as Function2 because settingsSection takes its content as one. The lambda draws the
    // colours section by calling themeSection with the caller's changed mask.
    @JvmField val COLORS_CONTENT: Function2<*, *, *> =
        composableLambdaInstance(-1008, false) { c: Composer, changed: Int -> SettingsComposables.themeSection(changed, ComposerCore.wrap(c)) } as Function2<*, *, *>
}

/**
 * Adapts the settings top-bar call to ScreenHeader, which receives the title, the back action and
 * the subtitle.
 */
object ScreenParts {
    /** The settings top bar: back arrow, title and subtitle. */
    @JvmStatic
    fun topBar(title: String, onBack: Function0<Unit>, icon: Any?, subtitle: String, actions: Any?, composer: Composer, changed: Int, mask: Int) =
        composer.runComposable { ScreenHeader(title, onBack, subtitle) }
}

/** Restarts birthdayEditor. */
class BirthdayEditorBlock(val str: String, val birthday: Birthday?, val callback: (Any?) -> Any?, val changed: Int, val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Compose calls this with its composer to run birthdayEditor again, using the arguments
     * captured at the previous run; flags(changed) makes the body run instead of being skipped.
     */
    override fun invoke(composer: Any?, ignored: Any?) = SettingsComposables.birthdayEditor(str, birthday, callback, composer as unnamed.Composer, flags(changed))
}

/** Restarts colorOptionItem. */
class ColorOptionBlock(val label: String, val color: Long, val selected: Boolean, val onClick: () -> Any?, val changed: Int) : (Any?, Any?) -> Any? {
    /**
     * Same restart path as BirthdayEditorBlock, for one colour swatch with its captured label,
     * colour, selection and click.
     */
    override fun invoke(composer: Any?, ignored: Any?) = SettingsComposables.colorOptionItem(label, color, selected, onClick, composer as unnamed.Composer, flags(changed))
}

/** Restarts settingsSection. */
class SettingsSectionBlock(val title: String, val content: Function2<*, *, *>, val changed: Int, val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Same restart path, for a section with its captured title and content.
     */
    override fun invoke(composer: Any?, ignored: Any?) = SettingsComposables.settingsSection(title, content, composer as unnamed.Composer, flags(changed))
}

/** Restarts settingsScreen (kinds 14, 15) or themeSection (16). */
class SettingsScreenBlock(val changed: Int, val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Kind 16 restarts themeSection; any other kind restarts settingsScreen, so 14 and 15 both
     * land there.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        if (kind.toInt() == 16) SettingsComposables.themeSection(flags(changed), composer as unnamed.Composer)
        else SettingsComposables.settingsScreen(flags(changed), composer as unnamed.Composer)
}

/** Birthday edit, add (open the editor) and cancel (close it); each clears the error line. */
class StateUpdateAction(val editing: MutableState<Any?>, val error: MutableState<Any?>, val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Kind 13 sets editing to false, which closes the editor; every other kind opens it. The
        // error is cleared on both paths, so a message from an earlier save does not carry over.
        editing.value = kind.toInt() != 13
        error.value = ""
        return Unit
    }
}

/** The month menu: 18 opens or closes it, 19 closes it. */
class StateToggle(val expanded: MutableState<Any?>, val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Kind 18 flips the menu: true becomes false, and false or null becomes true. Any other
        // kind, such as 19, always gives false because the && short-circuits.
        expanded.value = kind.toInt() == 18 && expanded.value != true
        return Unit
    }
}

/**
 * Months are 1-based, so month 3 reads monthNames[2]. A month outside 1..12, or a null entry,
 * falls back to "Month".
 */
private fun monthName(month: Int) = SettingsComposables.monthNames.getOrNull(month - 1) as String? ?: "Month"

/** The month button's label: the chosen month's name. */
class StateLambda(val month: MutableState<Any?>, val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    /**
     * month must hold an Int. Because the label reads it inside this body, it follows changes to
     * that state.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).runComposable { Text(monthName(month.value as Int)) }
}

/** The month menu's items: picking one sets the month and closes the menu. */
class StatePairLambda(val month: MutableState<Any?>, val expanded: MutableState<Any?>, val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).runComposable {
        // Each item captures its own m from the loop, so tapping the fourth item stores 4 and
        // closes the menu in one click.
        for (m in 1..12) DropdownMenuItem({ Text(monthName(m)) }, { month.value = m; expanded.value = false })
    }
}

/** A text field's change: the state takes the new text. */
class TextChange(val state: MutableState<Any?>, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any {
        // Stores the text exactly as typed, untrimmed; SaveBirthdayAction trims it only when
        // checking.
        state.value = text
        return Unit
    }
}

/** Checks the birthday's fields, saves it and, when saved, hands it to the callback and leaves edit mode. */
class SaveBirthdayAction(val scope: CoroutineScope, val day: MutableState<Any?>, val year: MutableState<Any?>, val month: MutableState<Any?>,
                         val error: MutableState<Any?>, val callback: (Any?) -> Any?, val token: String, val editing: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any {
        val m = month.value as Int
        // Text that does not parse becomes 0, which the range check rejects. For example, " 07 "
        // trims to 7 and passes, while "7a" gives 0 and fails.
        val d = (day.value as String).trim().toIntOrNull() ?: 0
        val y = (year.value as String).trim().toIntOrNull() ?: 0
        // Each field is checked against its own range only. Month 12, day 31, year 2100 passes;
        // year 1899 or month 0 sets the error and stops before any request.
        if (m !in 1..12 || d !in 1..31 || y !in 1900..2100) {
            error.value = "Pick a month and enter a real day and year."
            return Unit
        }
        // The call runs in the caller's scope, so invoke returns at once and the form stays in
        // edit mode until the reply arrives.
        scope.launch {
            // The request body nests the birthday as {month, day, year} beside the session token.
            val reply = ApiService.request("/api/user/save/birthday", buildJsonObject {
                put("token", token)
                put("birthday", buildJsonObject { put("month", m); put("day", d); put("year", y) })
            })
            // Only a success reply hands the new Birthday to the callback and closes the editor.
            // Otherwise edit mode stays and the server's message shows, or the fallback text when
            // that message is empty.
            if (reply.getBoolean("success")) {
                callback.invoke(Birthday(m, d, y))
                editing.value = false
                error.value = ""
            } else error.value = reply.getString("message").ifEmpty { "Couldn't save. Try again." }
        }
        return Unit
    }
}

/** Opens the image picker. */
class LaunchAction(val launcher: ManagedActivityResultLauncher<Any?, Any?>, val kind: Byte) : () -> Any? {
    /**
     * Lets callers pass the Launcher wrapper; the launcher it holds in real is the one used.
     */
    constructor(launcher: Launcher, kind: Byte) : this(launcher.real, kind)

    override fun invoke(): Any {
        // The input is a MIME filter, so the picker offers images only.
        launcher.launch("image/*")
        return Unit
    }
}

/** A picked photo: TaggedTask#5 shows "Uploading…" and uploads it as the new avatar, which the session then shows. */
class PhotoPickedCallback(scope: CoroutineScope, uploading: MutableState<Any?>, message: MutableState<Any?>, profile: ProfileData,
                          context: Context) : (Any?) -> Any? {
    /**
     * One TaggedTask is built per callback: the uploading and message states are wrapped in Refs
     * and the profile in a NavigationController. The scope must be a CompositionScope. Every
     * picked value is forwarded to that task unchanged.
     */
    private val task = TaggedTask(tb0(scope as CompositionScope), unnamed.runtime.zf2.Ref(uploading), unnamed.runtime.zf2.Ref(message),
        unnamed.runtime.NavigationController(profile), context)

    override fun invoke(picked: Any?): Any = task.invoke(picked)
}

/** Light (0) or dark (1): saved with the current accent. */
class ThemeChangeAction(val context: Context, val theme: State<*>, val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Kind 1 saves dark and any other kind light. copy keeps the current accent, and save both
        // persists the config and updates ThemeSettings.theme.
        ThemeSettings.save(context, (theme.value as ThemeConfig).copy(dark = kind.toInt() == 1))
        return Unit
    }
}

/** The accent colour swatches; the chosen one is saved with the current light or dark. */
class AccentOptionsContent(val context: Context, val theme: State<*>, val colors: ColorScheme) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // Read once in this run, so every swatch compares against, and copies from, the same
        // config.
        val current = theme.value as ThemeConfig
        for (option in ThemeColors.options) {
            // Only the first letter is capitalised, so "purple" shows as "Purple". A swatch is
            // selected when its name equals the saved accent; clicking it saves that name with the
            // current light or dark.
            SettingsComposables.colorOptionItem(option.name.replaceFirstChar { it.uppercase() }, packed(option.color), option.name == current.accent,
                { ThemeSettings.save(context, current.copy(accent = option.name)) }, composer as unnamed.Composer, 0)
        }
        return Unit
    }
}

/**
 * Runs a composable block with this value as the Composer, so the value must be one.
 */
private fun Any?.body(content: @Composable () -> Unit) = (this as Composer).runComposable(content)

/** The profile photo section: the avatar, the upload button and the upload's message. */
class ProfilePhotoContent(val profile: ProfileData, val colors: ColorScheme, val pickPhoto: () -> Any?, val uploading: MutableState<Any?>,
                          val message: MutableState<Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = composer.body {
        // The session's profile wins once it is set, so a newly uploaded avatar shows without
        // rebuilding this object; until then the passed profile is used.
        val avatar = (SessionStore.profile.value ?: profile).avatar
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(avatarUrl(avatar), null, Modifier.size(64.dp).clip(CircleShape).background(Color(colors.accent)))
            // Disabled while uploading is true, so a second pick cannot start during an upload;
            // null counts as not uploading.
            Button({ pickPhoto.invoke() }, Modifier.padding(start = 12.dp), enabled = uploading.value != true) { Text("Upload new photo") }
        }
        // message must hold a String; an empty one shows no line.
        val text = message.value as String
        if (text.isNotEmpty()) Text(text, Modifier.padding(top = 6.dp), Color(colors.textMuted), fontSize = 14.sp)
    }
}

/**
 * The header section: the header photo in its framing with the name and bio over it (loaded by ChannelActionCoroutine#2 from
 * /json/get/me), the button that opens the header editor, and the remove button.
 */
class HeaderSectionContent(val colors: ColorScheme, val nav: Navigator, val header: MutableState<Any?>, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = composer.body {
        // SessionStore.profile must be set whenever this section composes.
        val session = SessionStore.profile.value!!
        val name = remember { mutableStateOf<Any?>("") }
        val bio = remember { mutableStateOf<Any?>("") }
        // Position starts at 50 on both axes, which is the centre, until the loader writes other
        // values.
        val x = remember { mutableFloatStateOf(50f) }
        val y = remember { mutableFloatStateOf(50f) }
        val zoom = remember { mutableFloatStateOf(0f) }
        val url = remember { mutableStateOf<Any?>("") }
        val loaded = remember { mutableStateOf<Any?>(false) }
        // Keyed on the token, the load runs once per session and starts again if the token
        // changes. ChannelActionCoroutine receives every state above to fill in.
        LaunchedEffect(session.token) { ChannelActionCoroutine(session, name, bio, x, y, zoom, url, loaded, null).run(this) }
        val image = url.value as String
        if (image.isNotEmpty()) {
            Box(Modifier.fillMaxWidth().height(90.dp).clip(RoundedCornerShape(10.dp))) {
                // Position maps 0..100 to a bias of -1..1: 50 gives 0 (centred), 0 gives the left
                // or top edge, and 100 the right or bottom. The image is cropped to fill the 90dp
                // box.
                AsyncImage(image, null, Modifier.fillMaxSize(), alignment = BiasAlignment(x.floatValue / 50f - 1f, y.floatValue / 50f - 1f), contentScale = ContentScale.Crop)
                Column(Modifier.align(Alignment.BottomStart).padding(8.dp)) {
                    Text(name.value as String, color = White, fontWeight = FontWeight.Bold)
                    Text(bio.value as String, color = White, fontSize = 13.sp)
                }
            }
        } else Text(if (loaded.value == true) "No header photo yet." else "Loading…", color = Color(colors.textMuted), fontSize = 15.sp)
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val status = remember { mutableStateOf("") }
        val busy = remember { mutableStateOf(false) }
        Row {
            OutlinedButton({ nav.open("header") }, Modifier.padding(top = 8.dp)) { Text("Edit header") }
            // Remove shows only when a header image is present, and it is disabled while busy.
            if (image.isNotEmpty()) OutlinedButton({
                scope.launch {
                    val keep = mutableStateOf(session.displayName)
                    // The removal flow is handed this section's status, busy, position, zoom and
                    // url states to update.
                    ProfileActionsCoroutine(session, keep, keep, keep, keep, nav, status, context)
                        .headerRemoveFlow(status, x, y, zoom, busy, url as MutableState<String>)
                    // An emptied url is the sign that the header is gone; the header state passed
                    // in is then set to null as well.
                    if (url.value == "") header.value = null
                }
            }, Modifier.padding(start = 8.dp, top = 8.dp), enabled = !busy.value) { Text("Remove header") }
        }
        // Shows the removal's status text only when it is not empty.
        if (status.value.isNotEmpty()) Text(status.value, Modifier.padding(top = 6.dp), Color(colors.textMuted), fontSize = 14.sp)
    }
}

/** The profile fields. */
class ProfileSectionContent(val name: MutableState<Any?>, val bio: MutableState<Any?>, val url: MutableState<Any?>, val location: MutableState<Any?>,
                            val scope: CoroutineScope, val profile: ProfileData, val context: Context, val colors: ColorScheme,
                            val loaded: MutableState<Any?>, val message: MutableState<Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = composer.body {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Fields are built from one list so each label pairs with its state; only Bio may span
            // several lines.
            for ((label, state) in listOf("Display name" to name, "Bio" to bio, "Website" to url, "Location" to location)) {
                OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = label != "Bio")
            }
            // Save is enabled only once loaded is true. The flow runs in scope and reports through
            // message.
            Button({ scope.launch { ProfileActionsCoroutine(profile, name as MutableState<String>, bio as MutableState<String>, url as MutableState<String>,
                location as MutableState<String>, Navigator.current!!, message as MutableState<String>, context).saveProfileFlow(message) } },
                enabled = loaded.value == true) { Text("Save profile") }
            val text = message.value as String
            if (text.isNotEmpty()) Text(text, color = Color(colors.textMuted), fontSize = 14.sp)
        }
    }
}

/** The birthday section (24) and the more settings section (25). */
class SectionContent(val first: Any?, val second: Any?, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        // Kind 24: first is the ProfileData whose token saves the birthday, and second is the
        // birthday state, which the editor's callback overwrites with the saved value. Any other
        // kind: first is the ColorScheme and second a Context.
        if (kind.toInt() == 24) {
            val birthday = second as MutableState<Any?>
            SettingsComposables.birthdayEditor((first as ProfileData).token, birthday.value as Birthday?, { birthday.value = it }, composer as unnamed.Composer, 0)
        } else composer.body {
            val colors = first as ColorScheme
            Text("Password, email and account settings are on the website.", color = Color(colors.textMuted), fontSize = 15.sp)
            // The button runs AppActions with the Context held in second.
            OutlinedButton({ AppActions(second as Context, 2).invoke() }, Modifier.padding(top = 8.dp)) { Text("Open all settings on the website") }
        }
        return Unit
    }
}
