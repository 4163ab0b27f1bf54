/*
 * Builds the context menu shown for one file item and carries out whichever action the user taps.
 * PDF items get a print entry and TXT items a convert-to-PDF entry; every item gets collect or
 * uncollect, rename, share, delete and detail entries. Each action works on the cache object from
 * GCoreWrapper by updating the bean and the managers the cache holds, then saving or notifying.
 * Afterwards it reports through the optional callback whether the caller should refresh. Delete
 * and rename open a dialog first, so their changes and callbacks happen only after the user
 * answers.
 */
package com.cydafen.pdfscan.funclist.common

import android.app.Activity
import android.content.Context
import android.view.View
import app.analytics.ContextMenuTracker
import app.popup.PopupMenu
import app.res2.ToastUtil
import app.storage.file.FileUtil
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.AppDlgHelper
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import java.io.File

class FileOperateHelper {
    companion object {
        /**
         * ctx is cast to Activity only inside the print and TXT handlers, so a non-Activity
         * context fails with a ClassCastException only when one of those entries is tapped.
         * operateCb may be null.
         */
        fun showPopMenu(
            ctx: Context,
            bean: FileItemBean,
            moreIconView: View,
            operateCb: ((needRefreshUi: Boolean) -> Unit)?
        ) {
            PopupMenu().apply {
                widthDp = 120
                if (bean.fileSuffix == DocSuffix.PDF) {
                    addItem(txtId = R.string.print_pdf) {
                        // Printing is not started directly: the path and a print closure bound to
                        // the same Activity are handed to askPasswordIfEncrypted.
                        askPasswordIfEncrypted(ctx as Activity, bean.filePath,
                            PrintUtilPrintFileClosure(ctx))

                        ContextMenuTracker.trackContextMenu("PDFTab", "打印")
                    }
                }

                if (bean.fileSuffix == DocSuffix.TXT) {
                    addItem(txtId = R.string.txt2pdf) {
                        TalroTorUtil.startTxtToPdf(ctx as Activity, bean.filePath)

                        ContextMenuTracker.trackContextMenu("PDFTab", "Txt2PDF")
                    }
                }

                // The label is chosen from isCollected when the menu is built, while the click
                // branch reads the flag again when tapped.
                addItem(txtId = if (bean.isCollected) R.string.cancel_collect else R.string.collect) {
                    if (bean.isCollected) {
                        GCoreWrapper.getIns().cache.apply {
                            // The flag is flipped before the manager is changed and save() is
                            // called, so the save runs with the bean already in its new state.
                            bean.isCollected = false
                            collectMgr.removeItem(bean)
                            save()
                        }

                        ToastUtil.show(R.string.cancel_collect_success)
                        // The callback gets true so the list can redraw the item with its new
                        // collected state.
                        operateCb?.invoke(true)

                        ContextMenuTracker.trackContextMenu("PDFTab", "取消收藏")
                    } else {
                        GCoreWrapper.getIns().cache.apply {
                            bean.isCollected = true
                            collectMgr.addItem(bean)
                            save()
                        }

                        ToastUtil.show(R.string.collect_success)
                        operateCb?.invoke(true)

                        ContextMenuTracker.trackContextMenu("PDFTab", "收藏")
                    }
                }
                addItem(txtId = R.string.rename) {
                    renameFile(ctx, bean, operateCb)

                    ContextMenuTracker.trackContextMenu("PDFTab", "重命名")
                }

                addItem(txtId = R.string.share) {
                    GCoreWrapper.getIns().scanner.shareFile(ctx, bean.filePath, 0)
                    ContextMenuTracker.trackContextMenu("PDFTab", "分享")
                }

                addItem(txtId = R.string.del) {
                    // Nothing is touched until the confirm dialog answers; it is true only when
                    // the user confirmed.
                    AppDlgHelper.showDelConfirmDialog(ctx) {
                        if (it) {
                            GCoreWrapper.getIns().cache.apply {
                                // The cache entries below are removed whatever rs is, so a failed
                                // file deletion still drops the item from every list.
                                val rs = FileUtil.deleteFile(bean.filePath)
                                // 收藏缓存
                                collectMgr.apply {
                                    removeItem(bean)
                                    notifyCollectedChange()
                                }
                                //所有文件缓存
                                fileCategory.apply {
                                    if (allFileItems.contains(bean)) {
                                        allFileItems.remove(bean)
                                    }
                                    //所有分类缓存
                                    for (entry in itemsByCategory.entries) {
                                        if (entry.value.contains(bean)) {
                                            entry.value.remove(bean)
                                        }
                                    }
                                    // The current category is selected again only after all lists
                                    // have been pruned.
                                    selectCategory(currentCategoryType)
                                }

                                //最近打开缓存
                                recentMgr.apply {
                                    // Recent entries are matched by path, not by object, so any
                                    // entry with the same path is removed.
                                    items.removeAll { it.filePath == bean.filePath }
                                    notifyChange()
                                }

                                //个性化缓存
                                cacheMgr.cache.remove(bean.filePath)

                                ToastUtil.show(if (rs) R.string.del_success else R.string.del_failed)
                                // The callback gets rs, not true, so the caller is told about a
                                // failed deletion even though the caches were already cleaned.
                                operateCb?.invoke(rs)
                            }
                        }else{
                            // A cancelled dialog still reports false, so the caller hears back on
                            // every answer.
                            operateCb?.invoke(false)
                        }
                    }

                    ContextMenuTracker.trackContextMenu("PDFTab", "删除")
                }
                addItem(txtId = R.string.detail) {
                    DialogHelper.showMessageTipDlg(ctx, bean.filePath, R.string.detail)
                    // The detail dialog shows only the file path, yet the callback still reports
                    // true.
                    operateCb?.invoke(true)

                    ContextMenuTracker.trackContextMenu("PDFTab", "详情")
                }
            }.show(moreIconView, -DensityUtil.dpToPx(15f))
        }

        /**
         * A null or empty answer from the dialog does nothing, and renameCb is not called at all
         * in that case.
         */
        fun renameFile(ctx: Context, bean: FileItemBean, renameCb: ((Boolean) -> Unit)?) {
            AppDlgHelper.showGeneralInputDialog(
                ctx,
                titleId = R.string.input_newfilename,
                input = bean.fileName
            ) {
                if (it?.isNotEmpty() == true) {
                    GCoreWrapper.getIns().cache.let { cache ->
                        val srcPath = bean.filePath
                        // The new path keeps the old folder and extension, so only the base name
                        // changes. For example, /sdcard/Docs/a.pdf with input b gives
                        // /sdcard/Docs/b.pdf. With no parent, a fixed relative folder name is used
                        // instead.
                        val toPath = "${File(srcPath).parent?: "Pdf扫描王"}${File.separator}${it}.${bean.fileSuffix.getString()}"
                        val status = FileUtil.renameFile(srcPath, toPath)

                        if (status) {
                            // The bean and the saved cache change only when the file rename
                            // succeeded, so a failure leaves them pointing at the old path.
                            bean.rename(toPath)
                            cache.save()
                        }
                        ToastUtil.show(if (status) R.string.rename_success else R.string.rename_failed)
                        renameCb?.invoke(status)
                    }
                }
            }
        }
    }
}
