// Stand-in for MuPDF's com.artifex.mupdf.fitz.Outline (native only): one bookmark of a document, with
// the page it goes to (-1: none) or its link, and the bookmarks under it (null: none).
package com.artifex.mupdf.fitz;

public class Outline {
    public String title;
    public String uri;
    public int page;
    public Outline[] down;

    Outline(String title, String uri, int page, Outline[] down) {
        this.title = title;
        this.uri = uri;
        this.page = page;
        this.down = down;
    }
}
