/*
 * Identifies the kinds of pages HomePageAdapter can create.
 */
package com.cydafen.pdfscan.funclist.tabnav

enum class TabName {
    TAB_NONE,
    TAB_FILE,
    TAB_SCAN,
    TAB_TOOL,
    TAB_ME,
    TAB_INVITE,
}
