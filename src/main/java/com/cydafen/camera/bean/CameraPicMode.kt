package com.cydafen.camera.bean

// 枚举变量
enum class CameraPicMode {
    /**
     * Declaration order fixes each constant's ordinal, starting from DEFAULT at 0. Inserting or
     * reordering entries shifts the ordinal of every constant after the change.
     */
    DEFAULT,

    CATEGORY_CERTIFICATE_SCAN,
    //证件扫描
    CATEGORY_FILE_SCAN,
    //文档扫描
    FILE_SCAN,
    //文档扫描2
    ID_CARD,
    //证件扫描2
    SINGLE_CARD,
    //单证
    PASSPORT,
    //通行证
    ACCOUNT_BOOK,
    //活期账本
    BANK_CARD,
    //银行卡
    BUSINESS_LICENSE,
    //营业执照，证件扫描
    OCR,
    //ocr识别
    DRIVER_LICENSE,
    //驾驶本,
    RECEIPT,
    //小票,
    PHOTO_MOVIE_TICKET,
    //电影票,
    BUSINESS_CARD,
    //名片,
    MATERIALS,
    //材料,
    CONTRACT,
    //合同,
    DESIGN,
    //设计图,
    BRAINSTORMING,
    //脑图,
    TEACHING,
    //说明书,
    NOTES,
    //笔记,
    BLACKBOARD,
    //板书,
    CERTIFICATE,
    //证书,
    CLASS_SCHEDULE,
    //课程表
    ART_PAINTING, // 美术作品
    DIARY_DRAFT, // 日记草稿
    TRANSLATE_OCR, //原文提取
    EXCEL_OCR, //表格识别
    ONLY_TAKE_PIC_ONE, //拍题(一问一答)
    ONLY_TAKE_PIC_MULTI, // 拍题(拍两题多做一道错题题目)
    ADD_SIGN, // PDF 加签名
    PDF_MERGE, // PDF 合并

    PDF_EXTRACT, // PDF 提取
    STUDENT_CARD, // 学生证
    FANGCHAN_ZHENG, // 房屋证
    MORE,  //更多
    FILE_SCAN_OTHER,  //文档扫描(智能+滤镜)
    DOC_RM_HANDWRITING,  //消除笔记
}
