/*
 * Pages through a fixed list of OCR results, creating one GalleryItemFragment per position and
 * giving it that result.
 */
package com.cydafen.mlkit.excelocr.resultpage

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cydafen.mlkit.core.bean.ExcelOcrResult

class GalleryAdapter(manager: FragmentManager, data: List<ExcelOcrResult>) : FragmentPagerAdapter(manager) {
    val results = data

    override fun getCount(): Int {
        return results.size
    }

    override fun getItem(position: Int): Fragment {

        val fragment = GalleryItemFragment()
        fragment.arguments = Bundle()
        val result = results[position]
        // The result is set as a field, not in the arguments Bundle, so a recreated fragment
        // relies on its saved path instead.
        fragment.result = result
        return fragment
    }
}
