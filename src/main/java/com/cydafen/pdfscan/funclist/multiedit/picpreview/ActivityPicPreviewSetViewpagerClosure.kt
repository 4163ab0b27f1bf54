/*
 * Feeds the preview activity's documentList into a ViewPager2. It builds one
 * PicPreviewPagerFragment per page, passes the bean and its position as arguments, and records
 * each fragment in the activity's fragmentMap by position.
 */
package com.cydafen.pdfscan.funclist.multiedit.picpreview

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ActivityPicPreviewSetViewpagerClosure(val activity:ActivityPicPreview,fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // The list must be non-null here, since the non-null assertion throws otherwise.
        val beans = activity.documentList!!
        val bean= beans[position]

        val fragment = PicPreviewPagerFragment()
        val b = Bundle()
        b.putParcelable("arguments_data",bean)
        b.putInt("arguments_position",position)
        fragment.arguments = b

        // Replaces any fragment already recorded for this position.
        activity.fragmentMap[position] = fragment
        return fragment
    }

    override fun getItemCount() = activity.documentList?.size ?: 0

    // Item ids are the bean hash codes, so containsItem has to match them the same way
    override fun getItemId(position: Int): Long {
        return activity.documentList!![position].hashCode().toLong()
    }

    /**
     * Scans the whole list on each call.
     */
    override fun containsItem(itemId: Long): Boolean {
        var hasItem = false
        activity.documentList?.forEach {
            if (it.hashCode().toLong() == itemId) {
                hasItem = true
            }
        }
        return hasItem
    }

}
