/*
 * Plain holder for a record keyed by fileId, carrying base64Txt, a path and a createTime, each
 * exposed through a getter and a setter.
 */
package com.cydafen.pdfscan.datarepo.bean;

import androidx.annotation.Nullable;

public class ExcelOcrResultBean {
    /**
     * Boxed Long so that null can mark a record with no ID yet; the four-argument and no-argument
     * constructors leave it null, while setId or the five-argument constructor fills it.
     */
    @Nullable
    public Long id;

    public String fileId;

    public String base64Txt;

    public String path;

    /**
     * Primitive, so the no-argument constructor leaves it at 0 rather than null.
     */
    public long createTime;

    public ExcelOcrResultBean(String fileId, String base64Txt, String path, long createTime) {
        this.fileId = fileId;
        this.base64Txt = base64Txt;
        this.path = path;
        this.createTime = createTime;
    }

    public String getBase64Txt() {
        return this.base64Txt;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getFileId() {
        return this.fileId;
    }

    @Nullable
    public Long getId() {
        return this.id;
    }

    public String getPath() {
        return this.path;
    }

    public void setBase64Txt(String base64Txt) {
        this.base64Txt = base64Txt;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setId(@Nullable Long id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ExcelOcrResultBean(Long id, String fileId, String base64Txt, String path, long createTime) {
        this.id = id;
        this.fileId = fileId;
        this.base64Txt = base64Txt;
        this.path = path;
        this.createTime = createTime;
    }

    public ExcelOcrResultBean() {
    }
}
