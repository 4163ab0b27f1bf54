/*
 * A RecyclerView with nested scrolling disabled and setHasFixedSize(false), set in both
 * constructors, so content changes may resize it.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class GridListViewMaxHeight : RecyclerView {

    constructor(context: Context) : super(context){
        setHasFixedSize(false)
        isNestedScrollingEnabled = false
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr){
        setHasFixedSize(false)
        isNestedScrollingEnabled = false
    }


}
