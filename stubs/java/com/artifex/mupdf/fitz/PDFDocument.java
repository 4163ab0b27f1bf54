// Stand-in for MuPDF's com.artifex.mupdf.fitz.PDFDocument (native only): a PDF handed to Apache PDFBox,
// with the object-level work the app does (copy pages between documents, add image pages, add images to
// a page's content) and save with MuPDF-style options ("user-password=..,owner-password=..,encrypt=..",
// or "decrypt"; "compress" deflates the streams kept unfiltered).
package com.artifex.mupdf.fitz;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageTree;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class PDFDocument extends Document {
    boolean modified;

    public PDFDocument() {
        super(null, null, new PDDocument());
    }

    PDFDocument(File file, byte[] data, PDDocument doc) {
        super(file, data, doc);
    }

    public boolean hasUnsavedChanges() {
        return modified;
    }

    public PDFObject findPage(int number) {
        return new PDFObject(this, pdDocument().getPage(number).getCOSObject());
    }

    public PDFObject newDictionary() {
        return new PDFObject(this, new COSDictionary());
    }

    public PDFObject newName(String name) {
        return new PDFObject(this, COSName.getPDFName(name));
    }

    /** a deep copy of an object of another document, streams' data included, leaving out /Parent links */
    public PDFObject graftObject(PDFObject obj) {
        return new PDFObject(this, graft(obj.obj, new IdentityHashMap<>()));
    }

    private COSBase graft(COSBase src, Map<COSBase, COSBase> done) {
        if (src instanceof COSObject) {
            src = ((COSObject) src).getObject();
        }
        if (src == null) {
            return null;
        }
        COSBase copy = done.get(src);
        if (copy != null) {
            return copy;
        }
        if (src instanceof COSStream) {
            COSStream from = (COSStream) src;
            COSStream to = pdDocument().getDocument().createCOSStream();
            done.put(src, to);
            copyEntries(from, to, done);
            try (InputStream in = from.createRawInputStream(); OutputStream out = to.createRawOutputStream()) {
                in.transferTo(out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return to;
        }
        if (src instanceof COSDictionary) {
            COSDictionary to = new COSDictionary();
            done.put(src, to);
            copyEntries((COSDictionary) src, to, done);
            return to;
        }
        if (src instanceof COSArray) {
            COSArray to = new COSArray();
            done.put(src, to);
            for (int i = 0; i < ((COSArray) src).size(); i++) {
                to.add(graft(((COSArray) src).get(i), done));
            }
            return to;
        }
        return src; // names, numbers, strings, booleans: values that can be shared
    }

    private void copyEntries(COSDictionary from, COSDictionary to, Map<COSBase, COSBase> done) {
        for (Map.Entry<COSName, COSBase> entry : from.entrySet()) {
            if (!COSName.PARENT.equals(entry.getKey()) && !COSName.LENGTH.equals(entry.getKey())) {
                to.setItem(entry.getKey(), graft(entry.getValue(), done));
            }
        }
    }

    /** puts a page dictionary into the page tree before page number at (at the end when at is the count) */
    public void insertPage(int at, PDFObject page) {
        PDPageTree pages = pdDocument().getPages();
        PDPage newPage = new PDPage((COSDictionary) page.obj);
        if (at >= pages.getCount()) {
            pages.add(newPage);
        } else {
            pages.insertBefore(newPage, pages.get(at));
        }
        modified = true;
    }

    /** a page dictionary, not yet in the page tree */
    public PDFObject addPage(Rect mediabox, int rotate, PDFObject resources, Buffer contents) {
        COSDictionary page = new COSDictionary();
        page.setItem(COSName.TYPE, COSName.PAGE);
        COSArray box = new COSArray();
        for (float v : new float[] {mediabox.x0, mediabox.y0, mediabox.x1, mediabox.y1}) {
            box.add(new COSFloat(v));
        }
        page.setItem(COSName.MEDIA_BOX, box);
        page.setItem(COSName.ROTATE, COSInteger.get(rotate));
        page.setItem(COSName.RESOURCES, resources.obj);
        page.setItem(COSName.CONTENTS, newStream(contents.toByteArray()));
        return new PDFObject(this, page);
    }

    public PDFObject addImage(Image image) {
        try {
            return new PDFObject(this, PDImageXObject.createFromFileByContent(image.file, pdDocument()).getCOSObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writes the buffer as the (decoded) data of the stream obj and returns it; for a dictionary, a new
     * stream with the dictionary's entries */
    public PDFObject addStream(Buffer buf, PDFObject obj) {
        COSStream stream;
        if (obj.obj instanceof COSStream) {
            stream = (COSStream) obj.obj;
        } else {
            stream = pdDocument().getDocument().createCOSStream();
            if (obj.obj instanceof COSDictionary) {
                stream.addAll((COSDictionary) obj.obj);
            }
        }
        try (OutputStream out = stream.createOutputStream()) {
            out.write(buf.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        modified = true;
        return new PDFObject(this, stream);
    }

    private COSStream newStream(byte[] data) {
        COSStream stream = pdDocument().getDocument().createCOSStream();
        try (OutputStream out = stream.createOutputStream()) {
            out.write(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return stream;
    }

    /** saves through a file beside the target, so the document's own file can be written over */
    public void save(String path, String options) {
        Map<String, String> opts = new HashMap<>();
        for (String opt : options.split(",")) {
            if (!opt.trim().isEmpty()) {
                String[] kv = opt.split("=", 2);
                opts.put(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
            }
        }
        PDDocument doc = pdDocument();
        String user = opts.getOrDefault("user-password", "");
        String owner = opts.getOrDefault("owner-password", user);
        File target = new File(path);
        File temp = new File(target.getAbsoluteFile().getParentFile(), target.getName() + ".saving");
        try {
            if (opts.containsKey("decrypt") || "none".equals(opts.get("encrypt"))) {
                doc.setAllSecurityToBeRemoved(true);
            } else if (!user.isEmpty() || !owner.isEmpty()) {
                StandardProtectionPolicy policy = new StandardProtectionPolicy(owner, user, new AccessPermission());
                policy.setEncryptionKeyLength(opts.getOrDefault("encrypt", "aes-256").endsWith("128") ? 128 : 256);
                doc.protect(policy);
            } else if (doc.isEncrypted()) { // opened with its password: PDFBox cannot keep the security without the owner key
                doc.setAllSecurityToBeRemoved(true);
            }
            if (opts.containsKey("compress")) deflateStreams(doc);
            doc.save(temp);
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            modified = false;
        } catch (IOException e) {
            temp.delete();
            throw new UncheckedIOException(e);
        }
    }

    /** "compress": every stream kept without a filter is deflated (objects nothing reaches are not written anyway). */
    private static void deflateStreams(PDDocument doc) throws IOException {
        for (COSObject object : doc.getDocument().getObjects()) {
            if (!(object.getObject() instanceof COSStream)) continue;
            COSStream stream = (COSStream) object.getObject();
            if (stream.getFilters() != null || COSName.XREF.equals(stream.getCOSName(COSName.TYPE))) continue;
            byte[] data;
            try (InputStream in = stream.createRawInputStream()) {
                data = in.readAllBytes();
            }
            try (OutputStream out = stream.createOutputStream(COSName.FLATE_DECODE)) {
                out.write(data);
            }
        }
    }
}
