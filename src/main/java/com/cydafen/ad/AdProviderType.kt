/*
 * Ad network providers, each tied to its short string code.
 */
package com.cydafen.ad

enum class AdProviderType(val type: String){
    GDT("gdt"), CSJ("csj"), KS("ks"), BAIDU("baidu")
}
