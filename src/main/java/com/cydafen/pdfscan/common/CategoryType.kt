/*
 * Two categories, each with a lowercase string form.
 */
package com.cydafen.pdfscan.common

enum class CategoryType(val string: String) {
    STAR("star"),

    PDFSCAN("pdfscan")
}
