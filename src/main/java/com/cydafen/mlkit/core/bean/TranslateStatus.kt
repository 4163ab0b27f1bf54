package com.cydafen.mlkit.core.bean

/**
 * Negative values are local logic errors, not service error codes.
 */
enum class TranslateStatus(val value: Int) {
    SUCCESS(0), // 成功

    //error code
    TX_QPS_FAIL(5203501), // 腾讯qps限额
    LENGTH_OVERFLOW(5203502), // 翻译文本长度超限
    UNKNOWN_DEST_LANG(5203503), // 未知的目标语言
    UNKNOWN_SRC_LANG(5203505), // 未知的源语言

    VIP_TIMES_LIMIT(60012003), // 翻译超过次数(vip)
    NORMAL_TIMES_LIMIT(60012004), // 翻译超过次数(非vip)

    //logic error
    FAIL(-1), // 未知错误
    EMPTY_SRC(-2); // 原文为空
    companion object {
        /**
         * Any code not listed here maps to FAIL instead of throwing.
         */
        fun getByValue(value: Int): TranslateStatus =
            TranslateStatus.values().firstOrNull { it.value == value } ?: FAIL
    }
}
