/*
 * Eight actions: four share targets, two save places and two export formats.
 */
package com.cydafen.share.model

/**
 * 分享面板里的动作
 */
enum class ActionName {
    SHARE_BY_WECHAT,
    SHARE_BY_QQ,
    SHARE_BY_FRIEND,
    SHARE_BY_ANDROID,
    SAVE_TO_ALBUM,
    SAVE_TO_EXTERNAL,
    EXPORT_AS_PDF,
    EXPORT_AS_TXT
}
