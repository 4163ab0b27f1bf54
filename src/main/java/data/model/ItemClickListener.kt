/*
 * Receives a clicked row of a single-choice list, with its position and model.
 */
package data.model

interface ItemClickListener {
    fun onItemClick(position: Int, itemData: TextItemModel)
}
