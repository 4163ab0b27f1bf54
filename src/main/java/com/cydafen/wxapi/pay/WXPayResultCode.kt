package com.cydafen.wxapi.pay

/** Failure kinds a WeChat payment reports besides success and cancel. */
enum class WXPayResultCode {
    WX_ERROR
}
