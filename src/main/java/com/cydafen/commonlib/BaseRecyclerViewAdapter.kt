/*
 * Abstract RecyclerView adapter that keeps its context and one LayoutInflater built from it for
 * subclasses.
 */
package com.cydafen.commonlib

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T : RecyclerView.ViewHolder>(val context: Context) :
    RecyclerView.Adapter<T>() {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
}
