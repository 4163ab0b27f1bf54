/*
 * Binds each template, and whether its position equals selectedPosition, to a data-bound row, and
 * hands clicks to a NordaFenTemplateClickListener built with this adapter and the row's position.
 * The adapter reads selectedPosition only at bind time, so after it changes, the rows must be
 * rebound to show the new selection.
 */
package com.cydafen.pdfscan.funclist.nordafen.ui.template

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.nordafen.template.NordaFenTemplate
import app.nordafen.template.NordaFenTemplateClickListener
import com.cydafen.pdfscan.BR
import com.cydafen.pdfscan.databinding.NordaFenTemplateBinding

/** The row of splice templates; a click selects one and reports its position. */
class NordaFenTemplateAdapter internal constructor(
    internal val templates: List<NordaFenTemplate>,
    var selectedPosition: Int,
    val onPositionSelected: (Int) -> Unit
) : RecyclerView.Adapter<NordaFenTemplateAdapter.TemplateHolder>() {

    class TemplateHolder(val binding: NordaFenTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateHolder =
        TemplateHolder(NordaFenTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = templates.size

    override fun onBindViewHolder(holder: TemplateHolder, position: Int) {
        holder.binding.setVariable(BR.puzzleTemplate, templates[position])
        holder.binding.setVariable(BR.isSelected, position == selectedPosition)
        // Applies the variables now rather than on the next frame, so a recycled row is drawn with
        // this template before it is shown.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener(NordaFenTemplateClickListener(this, position))
    }
}
