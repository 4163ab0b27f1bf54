package app.share.export

import app.share.action.ShareActionBase
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo

/** A share action for the files of an archive. */
typealias ArchiveShareHandler = ShareActionBase<List<ResponseFileInfo>>
