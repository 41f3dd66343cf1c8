/*
 * A single login composable. Its form state lives in remembered states. logIn marks the form as
 * loading, clears the error and launches LoginAction. LoginAction is handed the password, loading,
 * deactivated and error states and writes its outcome back into them. The Reactivate button
 * appears only when deactivated becomes true, and calls logIn(true).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/** The login form: id, password, a button, the deactivated-account choice and the error line. */
@Composable
fun LoginScreen() {
    val colors = LocalAppColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // id is a delegated property. The other fields stay as state objects because LoginAction
    // receives and writes them directly.
    var id by remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val deactivated = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    fun logIn(reactivate: Boolean) {
        loading.value = true
        // Loading and error are set before the launch, so the button disables and any old message
        // disappears at once.
        error.value = ""
        // Only the id is trimmed; the password state is passed as typed.
        scope.launch { LoginAction(context, id.trim(), reactivate, password, loading, deactivated, error)() }
    }
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Ghost Together", color = colors.text, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        OutlinedTextField(id, { id = it }, Modifier.fillMaxWidth(), label = { Text("Username or email") }, singleLine = true)
        OutlinedTextField(password.value, { password.value = it }, Modifier.fillMaxWidth(), label = { Text("Password") },
            visualTransformation = PasswordVisualTransformation(), singleLine = true)
        // The button is disabled while loading, so a second tap cannot start another login before
        // the first one finishes.
        Button({ logIn(false) }, Modifier.fillMaxWidth(), enabled = !loading.value) { Text(if (loading.value) "Logging in…" else "Log in") }
        if (deactivated.value) {
            Text("This account is deactivated. Reactivate it to log in.", color = colors.textSecondary)
            // Same loading guard as the login button, but it sends reactivate as true.
            Button({ logIn(true) }, Modifier.fillMaxWidth(), enabled = !loading.value) { Text("Reactivate") }
        }
        // The error line is drawn only for a non-empty message.
        if (error.value.isNotEmpty()) Text(error.value, color = Color(0xFFE0245E))
    }
}
