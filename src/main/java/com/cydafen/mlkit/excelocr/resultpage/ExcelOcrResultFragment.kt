/*
 * Inflates its layout through data binding and hands it the view model. The lazy lookup runs on
 * first use in onCreateView, when requireActivity already has an attached activity.
 */
package com.cydafen.mlkit.excelocr.resultpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cydafen.mlkit.databinding.ExcelOcrResultFragmentBinding

/** 表格识别结果页: 与所在 Activity 共用 [ExcelOcrViewModel] */
class ExcelOcrResultFragment : Fragment() {
    lateinit var binding: ExcelOcrResultFragmentBinding
    val viewModel by lazy { ViewModelProvider(requireActivity())[ExcelOcrViewModel::class.java] }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExcelOcrResultFragmentBinding.inflate(inflater)
        // With the view's lifecycle as owner, bound LiveData updates the layout only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }
}
