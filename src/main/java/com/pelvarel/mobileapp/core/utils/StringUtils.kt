package com.pelvarel.mobileapp.core.utils

/**
 * Replaces each key of the map in this string by its value.
 */
fun String.formatWithMap(map: Map<String, String>): String =
    map.entries.fold(this) { text, entry -> text.replace(entry.key, entry.value) }

/**
 * A null string reads as "".
 */
fun String?.ifNull(): String = this ?: ""
