package com.cydafen.mlkit.core.bean

// One page of the translate screen: the source text and its translation
data class TranslateData(
    var srcContent: String,
    var destContent: String,
)
