package com.cydafen.wxapi.share

/** Kind of content shared to WeChat; each has its task in wxapi.share. */
enum class WXShareType {
    TEXT,
    IMAGE,
    MUSIC,
    VIDEO,
    WEB_PAGE,
    FILE
}
