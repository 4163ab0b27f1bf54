// Stand-in for MuPDF's com.artifex.mupdf.fitz.Quad (native only): a four-cornered area on a page
// (upper/lower, left/right corners), e.g. a text hit.
package com.artifex.mupdf.fitz;

public class Quad {
    public float ul_x, ul_y, ur_x, ur_y, ll_x, ll_y, lr_x, lr_y;
}
