/*
 * Shares files to QQ, choosing a path by list size. An empty list shows a failure tip. A single
 * file goes through shareSingle, which builds an explicit ACTION_SEND intent aimed at a QQ
 * activity and starts it only when canResolve reports success. More files show a loading state,
 * then run through an RxJava chain: ShareListMapper and ShareResultMapper run on the io scheduler,
 * and the result reaches ShareSuccessHandler or ShareErrorHandler on the main thread.
 */
package com.cydafen.pdfscan.funclist.share.action

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo

import app.share.export.AndroidShare
import app.share.export.ShareErrorHandler
import app.share.export.ShareListMapper
import app.share.export.ShareResultMapper
import app.share.export.ShareSuccessHandler

import app.kit.util.FileUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class ArchiveShare2QQ : AndroidShare() {

    fun shareSingle(context: Context, path: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Share images to...")
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileUtil.getUriForFile(File(path), "com.tencent.mobileqq"))
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the Uri placed in
        // EXTRA_STREAM.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Start QQ only when the share check passes, otherwise show a failure tip
        canResolve(context, shareIntent) { success ->
            if (success) {
                ContextCompat.startActivity(context, shareIntent, null)
            } else {
                showTips(context, context.getString(R.string.share_failure))
            }
        }
    }


    override fun share(context: Context, data: List<ResponseFileInfo>) {
        when {
            data.isEmpty() -> showTips(context, context.getString(R.string.share_fail_tip))
            // Because the empty case is handled above, this branch means exactly one file, so
            // data[0] always exists.
            data.size <= 1 -> shareSingle(context, data[0].path)
            else -> {
                showLoading(context)
                // fromArray(data) emits the whole list as one item, so each mapper gets the full
                // list once, not one file at a time.
                val sourceSubscribeOn = Observable.fromArray(data).subscribeOn(Schedulers.io())
                val afterMapSourceChain = sourceSubscribeOn.map(ShareListMapper<ResponseFileInfo>(this, context))
                val afterMapTargetChain = afterMapSourceChain.map(ShareResultMapper.instance)
                // The handlers run on the main thread, where they can show tips or start
                // activities.
                val observeOnChain = afterMapTargetChain.observeOn(AndroidSchedulers.mainThread())
                observeOnChain.subscribe(
                    ShareSuccessHandler(this, context),
                    ShareErrorHandler(this, context)
                )
            }
        }
    }
}
