/*
 * Shows translation pairs as pages: onCreateViewHolder wraps one inflated layout per page in a
 * TranslateViewHolder, and onBindViewHolder fills it with the source and destination text of the
 * TranslateData at that position, then attaches the holder's two watchers.
 */
package com.cydafen.mlkit.translate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cydafen.mlkit.R
import com.cydafen.mlkit.core.bean.TranslateData
import com.cydafen.mlkit.databinding.TranslateViewpagerContentBinding

class TranslateViewpagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read directly on each count and bind, so pages reflect whatever list is held here at that
     * moment.
     */
    var translateResult = arrayListOf<TranslateData>()

    override fun getItemCount(): Int {
        return translateResult.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TranslateViewHolder).apply {
            val oneData = translateResult[position]
            // Set before setText, so a watcher still attached from an earlier bind already sees
            // the new item when setText fires it.
            data = oneData
            binding.translateSrcContent.setText(oneData.srcContent)
            binding.translateDestContent.setText(oneData.destContent)
            // Removing first keeps each watcher registered once, however often a recycled holder
            // is rebound.
            binding.translateSrcContent.removeTextChangedListener(srcWatcher)
            binding.translateSrcContent.addTextChangedListener(srcWatcher)
            binding.translateDestContent.removeTextChangedListener(destWatcher)
            binding.translateDestContent.addTextChangedListener(destWatcher)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.translate_viewpager_content,
            parent,
            false
        )
        // bind() throws a NullPointerException naming the missing view if a required child is absent
        return TranslateViewHolder(TranslateViewpagerContentBinding.bind(view))
    }

}
