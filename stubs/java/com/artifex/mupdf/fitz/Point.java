// Stand-in for MuPDF's com.artifex.mupdf.fitz.Point (native only): a point in PDF points.
package com.artifex.mupdf.fitz;

public class Point {
    public float x, y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
