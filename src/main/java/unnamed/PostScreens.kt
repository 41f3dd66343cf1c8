package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The "post" route: a back link over the new post composer. */
@Composable
fun NewPostScreen() {
    val colors = LocalAppColors.current
    val nav = LocalNavigation.current
    Column(Modifier.fillMaxSize()) {
        Text("‹ Back", Modifier.clickable { nav.back() }.padding(16.dp, 12.dp), colors.accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        UploadScreenKt.UploadScreen(0, ComposerCore.wrap(currentComposer) as i51)
    }
}
