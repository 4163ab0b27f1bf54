/*
 * Lists page images from file paths with Glide, labelling each with its 1-based page number. All
 * items share one ObservableBoolean for their index label, so a single set() updates every bound
 * row at once. showIndexTemporarily(true) shows the labels at once, while false hides them 1.5 s
 * later.
 */
package com.cydafen.pdfscan.funclist.pdf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.pdfscan.databinding.PdfPreviewItemLayoutBinding
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PdfPreviewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pagePaths: List<String>? = null
    var indexVisible = ObservableBoolean(false)
    var timerDisposable: Disposable? = null

    fun showIndexTemporarily(show: Boolean) {
        if (show) {
            indexVisible.set(true)
        }
        else {
            // The earlier timer is disposed first, so repeated hide calls restart the 1.5 s delay
            // and only the latest one fires.
            timerDisposable?.dispose()
            timerDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    indexVisible.set(false)
                }
        }
    }

    override fun getItemCount() = pagePaths?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PreviewViewHolder).apply {
            if (pagePaths.isNullOrEmpty()) {
                // With no paths the holder is left untouched.
                return@apply
            }
            val path = pagePaths!![position]

            // load the page image as a bitmap into the preview
            val requestBuilder = Glide.with(binding.root.context).asBitmap().load(path)
            requestBuilder.into(binding.iconView)

            binding.labelView.text = "${position + 1}"

            // Every holder gets the same instance, which is why the timer's single set(false)
            // reaches all rows.
            binding.hidden = indexVisible

            // Applies the bindings now, so a recycled row does not show a stale label or
            // visibility for a frame.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PreviewViewHolder(PdfPreviewItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    inner class PreviewViewHolder(val binding: PdfPreviewItemLayoutBinding): RecyclerView.ViewHolder(binding.root)
}
