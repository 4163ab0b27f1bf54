// Stand-in for MuPDF's com.artifex.mupdf.fitz.PDFObject (native only): a PDF object (dictionary, array,
// stream, name, ...) of a PDFDocument, a PDFBox COS object. A missing object is a PDFObject of null.
package com.artifex.mupdf.fitz;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSNull;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSStream;

public class PDFObject {
    final COSBase obj;
    private final PDFDocument owner;

    PDFObject(PDFDocument owner, COSBase obj) {
        this.owner = owner;
        this.obj = obj instanceof COSObject ? ((COSObject) obj).getObject() : obj;
    }

    public boolean isNull() {
        return obj == null || obj instanceof COSNull;
    }

    public boolean isDictionary() {
        return obj instanceof COSDictionary;
    }

    public boolean isArray() {
        return obj instanceof COSArray;
    }

    public boolean isStream() {
        return obj instanceof COSStream;
    }

    public int size() {
        if (obj instanceof COSArray) {
            return ((COSArray) obj).size();
        }
        return obj instanceof COSDictionary ? ((COSDictionary) obj).size() : 0;
    }

    public PDFObject get(String key) {
        return new PDFObject(owner, obj instanceof COSDictionary ? ((COSDictionary) obj).getDictionaryObject(key) : null);
    }

    public PDFObject get(int index) {
        return new PDFObject(owner, obj instanceof COSArray ? ((COSArray) obj).getObject(index) : null);
    }

    /** a value of null (a PDFObject of null) takes the key away */
    public void put(String key, PDFObject value) {
        if (!(obj instanceof COSDictionary)) {
            throw new IllegalStateException("not a dictionary");
        }
        ((COSDictionary) obj).setItem(key, value == null ? null : value.obj);
        owner.modified = true;
    }

    /** the stream's data, decoded */
    public byte[] readStream() {
        if (!(obj instanceof COSStream)) {
            throw new IllegalStateException("not a stream");
        }
        try (InputStream in = ((COSStream) obj).createInputStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** nothing to release: PDFBox objects are left to the garbage collector */
    public void destroy() {
    }
}
