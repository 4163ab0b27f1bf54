/*
 * Item kinds; DocumentAdapter gives only CAPTURE its own tile.
 */
package com.cydafen.pdfscan.funclist.multiedit.bean

enum class MultiEditBeanType {
    CAPTURE,
    NORMAL,
    PUZZLE
}
