/*
 * Optional source language, kept as both its code and its display name.
 */
package com.cydafen.mlkit.core.bean

data class TranslateSrc(
    var srcLanguageCode: String? = null,
    var srcLanguageName: String? = null,
)
