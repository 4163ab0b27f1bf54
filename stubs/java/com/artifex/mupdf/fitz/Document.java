// Stand-in for MuPDF's com.artifex.mupdf.fitz.Document (native only): an opened document, handed to
// Apache PDFBox. Only PDF opens here. A PDF that needs a password opens locked until
// authenticatePassword gets the right one.
package com.artifex.mupdf.fitz;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

public class Document {
    private final File file;
    private final byte[] data;
    PDDocument doc;

    Document(File file, byte[] data, PDDocument doc) {
        this.file = file;
        this.data = data;
        this.doc = doc;
    }

    public static Document openDocument(String path) {
        File file = new File(path);
        try {
            // The file always goes to PDFBox as a PDF, whatever its type. MuPDF picks a handler by
            // the document's type and also opens formats such as XPS, EPUB and CBZ.
            return new PDFDocument(file, null, PDDocument.load(file));
        } catch (InvalidPasswordException e) {
            return new PDFDocument(file, null, null);
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + path, e);
        }
    }

    public static Document openDocument(byte[] data, String mimeType) {
        // Any type other than application/pdf throws here. MuPDF also opens other MIME types it
        // has a handler for.
        if (!"application/pdf".equals(mimeType)) {
            throw new IllegalArgumentException("only PDF opens here, not " + mimeType);
        }
        try {
            return new PDFDocument(null, data, PDDocument.load(data));
        } catch (InvalidPasswordException e) {
            return new PDFDocument(null, data, null);
        } catch (IOException e) {
            throw new RuntimeException("cannot open document", e);
        }
    }

    PDDocument pdDocument() {
        if (doc == null) {
            throw new IllegalStateException("document needs a password");
        }
        return doc;
    }

    public boolean needsPassword() {
        return doc == null;
    }

    /** @return whether the document is now open (true when it needed no password) */
    public boolean authenticatePassword(String password) {
        if (doc != null) {
            return true;
        }
        try {
            doc = data != null ? PDDocument.load(data, password) : PDDocument.load(file, password);
            return true;
        } catch (InvalidPasswordException e) {
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A metadata entry: "info:Title" and the like read the document information dictionary (null when absent). */
    public String getMetaData(String key) {
        // Keys without the "info:" prefix throw in this stub. MuPDF also answers other keys, such
        // as "format" and "encryption".
        if (!key.startsWith("info:")) {
            throw new IllegalArgumentException("unknown metadata key: " + key);
        }
        return pdDocument().getDocumentInformation().getCustomMetadataValue(key.substring("info:".length()));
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

    /** the bookmarks, or null when the document has none */
    public Outline[] loadOutline() {
        PDDocumentOutline outline = pdDocument().getDocumentCatalog().getDocumentOutline();
        return outline == null ? null : outlineItems(outline);
    }

    private Outline[] outlineItems(PDOutlineNode node) {
        List<Outline> items = new ArrayList<>();
        try {
            for (PDOutlineItem item : node.children()) {
                String uri = null;
                int page = -1;
                PDDestination dest = item.getDestination();
                PDAction action = item.getAction();
                if (dest == null && action instanceof PDActionGoTo) {
                    dest = ((PDActionGoTo) action).getDestination();
                } else if (action instanceof PDActionURI) {
                    uri = ((PDActionURI) action).getURI();
                }
                if (dest instanceof PDPageDestination) {
                    page = ((PDPageDestination) dest).retrievePageNumber();
                }
                items.add(new Outline(item.getTitle(), uri, page, item.hasChildren() ? outlineItems(item) : null));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return items.toArray(new Outline[0]);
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
