package com.cydafen.pdfscan.funclist.imgprocess.edit.dataex;

/** One point of the crop shape, in the coordinates of the picture the shape was detected on. */
public class CutPointEx {
    public float x;
    public float y;

    public CutPointEx() {
    }

    public CutPointEx(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
