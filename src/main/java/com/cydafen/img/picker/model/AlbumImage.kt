package com.cydafen.img.picker.model

/** An image of the phone's album picked by the user, by its file path. */
data class AlbumImage(@JvmField var path: String)
