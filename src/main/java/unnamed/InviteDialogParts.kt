/*
 * Compose pieces of the code dialog and the invite sheet. They share the enteredCode, error and
 * showCodeDialog states with am0 and jm0. The Join button sends the typed code through
 * LinkEmbedsKt.joinServer, and jm0 later closes the dialog or sets error. Cancel resets the
 * dialog. The body's field clears the error as the user types. j5 copies the pending code and
 * empties pendingFlow, which closes the sheet.
 */
package unnamed

import unnamed.runtime.zf2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/** The code dialog's Join button: joins with the entered code. */
class bm0(val scope: tb0, val server: ol1?, val session: zf2, val enteredCode: zf2, val joining: zf2, val error: zf2,
          val showCodeDialog: zf2, val reload: zf2, val navigator: zg2, val code: String, val serverName: String,
          val isServerCode: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        TextButton({
            // enteredCode is read when the button is clicked, not when it is composed, so the
            // latest typed text is the one sent.
            LinkEmbedsKt.joinServer(server, scope, session, joining, error, isServerCode, code, navigator, serverName, showCodeDialog,
                reload, enteredCode.value as String)
        }) { Text("Join") }
    }
}

/** The code dialog's Cancel button. */
class yx(val showCodeDialog: zf2, val enteredCode: zf2, kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        // The typed code is also cleared, so reopening the dialog starts with an empty field.
        TextButton({ showCodeDialog.value = false; enteredCode.value = "" }) { Text("Cancel") }
    }
}

/** The code dialog's title. */
class cm0(kind: Byte, val isPrivate: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable { Text("Enter code") }
}

/** The code dialog's body: what the code is for, and the field it is typed in (typing clears the error). */
class dm0(val isPrivate: Boolean, val serverName: String, val enteredCode: zf2, val error: zf2) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        Column {
            Text(serverName)
            // Each keystroke blanks error, so an earlier failure message disappears as soon as the
            // user edits the code.
            OutlinedTextField(enteredCode.value as String, { enteredCode.value = it; error.value = "" }, singleLine = true)
        }
    }
}

/** The invite sheet's button: copies the pending code and closes the sheet. */
class j5(val context: Context, val code: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        TextButton({
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", code))
            // Setting pendingFlow to null closes the sheet the same way m60 does, after the copy.
            LinkEmbedsKt.pendingFlow.value = null
        }) { Text("Copy") }
    }
}
