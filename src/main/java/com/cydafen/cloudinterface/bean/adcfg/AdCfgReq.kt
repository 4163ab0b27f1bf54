/*
 * Adds a scene field to the common request; Gson writes it under "scene".
 */
package com.cydafen.cloudinterface.bean.adcfg

import com.cydafen.cloudinterface.bean.RequestBaseBean

class AdCfgReq: RequestBaseBean() {
    var scene: String = ""
}
