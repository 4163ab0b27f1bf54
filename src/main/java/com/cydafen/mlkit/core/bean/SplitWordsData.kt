package com.cydafen.mlkit.core.bean

// One recognised line in the split-words view, and whether the user selected it
data class SplitWordsData(
    var text: String,
    var isSelect: Boolean,
)
