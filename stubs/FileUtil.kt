// Kotlin's File.writeText (UTF-8) under the name the files use.
package unnamed

import java.io.File

object FileUtil {
    @JvmStatic fun writeText(file: File, text: String) = file.writeText(text)
}
