package com.cydafen.pdfscan.funclist.talrotor.view

/**
 * CircleTickView draws the loading arc, success tick, or failure cross per value.
 */
enum class StatusEnum {
    Loading,        //加载中
    LoadSuccess,    //加载成功
    LoadFailure     //加载失败
}
