/*
 * Two selection states of a view: NotSelected or Selected.
 */
package com.cydafen.pdfscan.funclist.watermask.datastructs;

public enum ViewState {
    NotSelected, Selected
}
