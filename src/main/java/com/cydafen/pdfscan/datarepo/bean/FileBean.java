/*
 * Plain holder for one file or folder entry: IDs, a parent link, display and extension names, type
 * and access codes, lastTime, size, md5, sort weight and extra data, each with a getter and a
 * setter. The directory flag is stored as a byte but can also be read and written as a boolean
 * through isDir and setDir. The full constructor sets every field. The no-argument one leaves
 * object fields null and numbers zero, except lastTime, which starts at 0L.
 */
package com.cydafen.pdfscan.datarepo.bean;

import androidx.annotation.Nullable;

public class FileBean {

    @Nullable
    public Long id;

    public String fileId;

    public String userId;

    public String parentId;

    /**
     * 1 means directory and 0 means not; isDir treats any other value, such as 2 or -1, as not a
     * directory.
     */
    public byte isDir;

    public String displayName;

    public byte fileType;

    public int access;

    public String extName;

    /**
     * Boxed Long with a default of 0L, but the full constructor and setLastTime overwrite it, so
     * getLastTime can still return null if null was passed in.
     */
    public Long lastTime = 0L;

    /**
     * Has no default, so it is null after the no-argument constructor, and unboxing getFileSize()
     * into a long then throws NullPointerException.
     */
    public Long fileSize;

    public String md5;

    public int sortGravity;

    public String extraData;

    public FileBean(Long id, String fileId, String userId, String parentId, byte isDir, String displayName, byte fileType, int access, String extName, Long lastTime, Long fileSize, String md5, int sortGravity, String extraData) {
        this.id = id;
        this.fileId = fileId;
        this.userId = userId;
        this.parentId = parentId;
        this.isDir = isDir;
        this.displayName = displayName;
        this.fileType = fileType;
        this.access = access;
        this.extName = extName;
        this.lastTime = lastTime;
        this.fileSize = fileSize;
        this.md5 = md5;
        this.sortGravity = sortGravity;
        this.extraData = extraData;
    }

    public int getAccess() {
        return this.access;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getExtName() {
        return this.extName;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public String getFileId() {
        return this.fileId;
    }

    public Long getFileSize() {
        return this.fileSize;
    }

    public byte getFileType() {
        return this.fileType;
    }

    @Nullable
    public Long getId() {
        return this.id;
    }

    public byte getIsDir() {
        return this.isDir;
    }

    public Long getLastTime() {
        return this.lastTime;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getParentId() {
        return this.parentId;
    }

    public int getSortGravity() {
        return this.sortGravity;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isDir() {
        if (this.isDir == 1) {
            return true;
        }
        return false;
    }

    public void setAccess(int access) {
        this.access = access;
    }

    /**
     * Writes exactly 1 or 0, so a value set here always reads back the same through isDir, whereas
     * setIsDir accepts any byte.
     */
    public void setDir(boolean dir) {
        this.isDir = dir ? (byte) 1 : 0;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(byte fileType) {
        this.fileType = fileType;
    }

    public void setId(@Nullable Long id) {
        this.id = id;
    }

    public void setIsDir(byte isDir) {
        this.isDir = isDir;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSortGravity(int sortGravity) {
        this.sortGravity = sortGravity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public FileBean() {
    }
}
