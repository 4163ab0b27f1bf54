package com.cydafen.pdfscan.funclist.watermask.photoview;

/** The picture views' shared type: which half of a picture was tapped. */
public class PhotoView {

    public enum Location {
        top,
        bottom
    }
}
