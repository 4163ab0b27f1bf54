package com.cydafen.pdfscan.funclist.imgprocess.edit.dataex

/** The crop state of a picture; stored as JSON in a file's extra data. */
class CutShapeEx {
    // path of the edited (cropped, filtered) picture
    var editPath: String = ""
}
