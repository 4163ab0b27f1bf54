/*
 * Pages a list of OCR results, one GalleryItemFragment per result. The list reference is kept as
 * given, so the page count follows its size.
 */
package com.cydafen.mlkit.ocr.resultpage

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cydafen.mlkit.core.bean.OcrResult

class GalleryAdapter(manager: FragmentManager, data: List<OcrResult>) : FragmentPagerAdapter(manager) {
    val ocrResults: List<OcrResult>
    override fun getCount(): Int {
        return ocrResults.size
    }

    /**
     * The result is handed over through a setter rather than the arguments bundle, so a recreated
     * page depends on the fragment's own saved state for its image path.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = GalleryItemFragment()
        fragment.arguments = Bundle()
        val ocrResult = ocrResults[position]
        fragment.setOcrResult(ocrResult)
        return fragment
    }

    init {
        ocrResults = data
    }
}
