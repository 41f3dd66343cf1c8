package unnamed

/** Merged lambda bodies; case 29 gives the text an HTML entity match stands for (PostParser.unescapeHtml). */
class SelectorLambda(val variant: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val name = match.groupValues[1]
        return when (name) {
            "quot" -> "\""; "apos" -> "'"; "amp" -> "&"; "lt" -> "<"; "gt" -> ">"; "nbsp" -> " "
            else -> (if (name.startsWith("#x")) name.drop(2).toIntOrNull(16) else name.drop(1).toIntOrNull())
                ?.takeIf(Character::isValidCodePoint)?.let { String(Character.toChars(it)) } ?: match.value
        }
    }
}
