/*
 * Two-valued direction flag; declaration order gives Forward ordinal 0 and Back ordinal 1.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

enum class SearchDirection {
    Forward,
    Back,
}
