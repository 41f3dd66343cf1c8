/*
 * Top-level and extension wrappers that forward JSON field reads, HTML unescaping, avatar URLs and
 * relative times to PostParser, so Kotlin callers need no receiver.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/** The field as text ("" when missing): PostParser.getString. */
fun str(json: JsonObject, key: String): String = PostParser.getString(json, key)

/** The field as a whole number (0 when missing): PostParser.getLong. */
fun long(json: JsonObject, key: String): Long = PostParser.getLong(json, key)

fun String.unescapeHtml(): String = PostParser.unescapeHtml(this)

fun String.avatarUrl(): String = PostParser.avatarUrl(this)

fun Long.formatRelativeTime(): String = PostParser.formatRelativeTime(this)
