/*
 * Mutable width and height pair of floats that travels in a Parcel as two floats, width first.
 */
package com.cydafen.pdfscan.funclist.watermask.datastructs;

import android.os.Parcel;
import android.os.Parcelable;

public class Size implements Parcelable {
    public float width, height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Copies the values, so later changes to the copy leave the source unchanged.
     */
    public Size(Size size) {
        this.width = size.width;
        this.height = size.height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(width);
        dest.writeFloat(height);
    }

    public static final Creator<Size> CREATOR = new Creator<Size>() {
        public Size createFromParcel(Parcel source) {
            return new Size(source);
        }

        public Size[] newArray(int size) {
            return new Size[size];
        }
    };

    /**
     * Reads in the same order that writeToParcel writes.
     */
    public Size(Parcel in) {
        width = in.readFloat();
        height = in.readFloat();
    }
}
