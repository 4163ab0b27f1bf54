// Stand-in for MuPDF's com.artifex.mupdf.fitz.Matrix (native only): a PDF transform [a b c d e f]
// (row vector times matrix). scale and rotate act first, before what the matrix already does.
package com.artifex.mupdf.fitz;

import java.util.Locale;

public class Matrix {
    public float a, b, c, d, e, f;

    public Matrix(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static Matrix Translate(float tx, float ty) {
        return new Matrix(1, 0, 0, 1, tx, ty);
    }

    public Matrix scale(float sx, float sy) {
        return new Matrix(a * sx, b * sx, c * sy, d * sy, e, f);
    }

    /** turns by degrees about (px, py) of the space this matrix maps from */
    public Matrix rotate(float degrees, float px, float py) {
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        // N = T(-px,-py) R T(px,py); result = N x this
        float ne = px - px * cos + py * sin, nf = py - px * sin - py * cos;
        return new Matrix(cos * a + sin * c, cos * b + sin * d,
                -sin * a + cos * c, -sin * b + cos * d,
                ne * a + nf * c + e, ne * b + nf * d + f);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "[%f %f %f %f %f %f]", a, b, c, d, e, f);
    }
}
