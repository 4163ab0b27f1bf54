/*
 * Holds the chosen target language's code and name; either may be null.
 */
package com.cydafen.mlkit.core.bean

data class TranslateDest(
    var destLanguageCode: String? = null,
    var destLanguageName: String? = null,
)
