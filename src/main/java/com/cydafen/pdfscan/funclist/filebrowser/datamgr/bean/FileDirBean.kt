/*
 * Holds a directory's display name and its path as mutable properties.
 */
package com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean

class FileDirBean(name: String, path: String) {
    var dirPath = path
    var dirName = name
}
