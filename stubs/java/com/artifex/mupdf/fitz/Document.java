// Stand-in for MuPDF's com.artifex.mupdf.fitz.Document (native only): an opened document, handed to
// Apache PDFBox. Only PDF files open here. A PDF that needs a password opens locked until
// authenticatePassword gets the right one.
package com.artifex.mupdf.fitz;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

public class Document {
    private final File file;
    PDDocument doc;

    Document(File file, PDDocument doc) {
        this.file = file;
        this.doc = doc;
    }

    public static Document openDocument(String path) {
        File file = new File(path);
        try {
            return new PDFDocument(file, PDDocument.load(file));
        } catch (InvalidPasswordException e) {
            return new PDFDocument(file, null);
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + path, e);
        }
    }

    PDDocument pdDocument() {
        if (doc == null) {
            throw new IllegalStateException("document needs a password: " + file);
        }
        return doc;
    }

    /** @return whether the document is now open (true when it needed no password) */
    public boolean authenticatePassword(String password) {
        if (doc != null) {
            return true;
        }
        try {
            doc = PDDocument.load(file, password);
            return true;
        } catch (InvalidPasswordException e) {
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int countPages() {
        return pdDocument().getNumberOfPages();
    }

    public Page loadPage(int number) {
        if (number < 0 || number >= countPages()) {
            throw new IllegalArgumentException("invalid page number: " + number);
        }
        return new Page(this, number);
    }

    public void destroy() {
        if (doc != null) {
            try {
                doc.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            doc = null;
        }
    }
}
