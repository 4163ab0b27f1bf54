// Part of the stand-in for the app's conversion server (the tools host's upload, query and download, see
// CloudServer): the document conversions, done from the uploaded file's own content with Apache PDFBox and
// Apache POI. PDF to Word (.docx), Excel (.xlsx), PowerPoint (.pptx), TXT, HTML and pictures (.zip of one
// JPEG a page); Word (.docx), Excel (.xlsx, .xls), PowerPoint (.pptx), TXT, HTML and pictures to PDF. The
// text of a PDF is read with its positions, so lines keep their font size, an Excel row splits into cells
// at wide gaps and a slide places each line where the page had it. Slides are drawn by POI into the PDF
// page, with their text laid under the picture so it stays searchable. CAD drawings (cad_to_pdf) and the
// old binary .doc/.ppt formats have no served reader: they are refused with the "no converter" answer.
package stubs.server;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.RenderingMode;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.BreakType;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class ConvertWork {
    private static final File FONT = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");

    private ConvertWork() {
    }

    /** A line of a PDF page: its words, where it starts (points from the page's top left) and its font size. */
    private static final class Line {
        final List<String> words = new ArrayList<>();
        final List<float[]> spans = new ArrayList<>();   // x start and end of each word
        float x, y, size;

        String text() {
            return String.join(" ", words);
        }
    }

    /** The extension of a command's result, or null when no converter is here. */
    static String resultExtension(String cmd) {
        switch (cmd) {
            case "pdf_to_docx": return ".docx";
            case "pdf_to_xlsx": return ".xlsx";
            case "pdf_to_pptx": return ".pptx";
            case "pdf_to_html": return ".html";
            case "pdf_to_jpg": return ".zip";
            case "docx_to_pdf":
            case "xlsx_to_pdf":
            case "pptx_to_pdf":
            case "html_to_pdf":
            case "jpg_to_pdf": return ".pdf";
            default: return null;
        }
    }

    static void convert(String cmd, File in, File out) throws IOException {
        switch (cmd) {
            case "pdf_to_docx": pdfToDocx(in, out); break;
            case "pdf_to_xlsx": pdfToXlsx(in, out); break;
            case "pdf_to_pptx": pdfToPptx(in, out); break;
            case "pdf_to_html": pdfToHtml(in, out); break;
            case "pdf_to_jpg": pdfToJpg(in, out); break;
            case "docx_to_pdf": ServerWork.textToPdf(docxText(in), out); break;
            case "xlsx_to_pdf": ServerWork.textToPdf(workbookText(in), out); break;
            case "pptx_to_pdf": pptxToPdf(in, out); break;
            case "html_to_pdf": ServerWork.textToPdf(htmlText(new String(Files.readAllBytes(in.toPath()), StandardCharsets.UTF_8)), out); break;
            case "jpg_to_pdf": imageToPdf(in, out); break;
            default: throw new IOException("no converter for " + cmd);
        }
    }

    // ---- from PDF

    private static List<List<Line>> lines(PDDocument doc) throws IOException {
        List<List<Line>> pages = new ArrayList<>();
        PDFTextStripper stripper = new PDFTextStripper() {
            Line line;

            @Override
            protected void startPage(PDPage page) throws IOException {
                pages.add(new ArrayList<>());
                super.startPage(page);
            }

            @Override
            protected void writeString(String text, List<TextPosition> positions) {
                // a run of text may hold real spaces: each space-free part is a word with its own span
                StringBuilder word = new StringBuilder();
                TextPosition first = null, last = null;
                for (TextPosition position : positions) {
                    if (position.getUnicode().trim().isEmpty()) {
                        if (first != null) addWord(word.toString(), first, last);
                        word.setLength(0);
                        first = null;
                        continue;
                    }
                    if (first == null) first = position;
                    last = position;
                    word.append(position.getUnicode());
                }
                if (first != null) addWord(word.toString(), first, last);
            }

            private void addWord(String text, TextPosition first, TextPosition last) {
                if (line == null) {
                    line = new Line();
                    line.x = first.getXDirAdj();
                    line.y = first.getYDirAdj();
                    line.size = first.getFontSizeInPt();
                    pages.get(pages.size() - 1).add(line);
                }
                line.words.add(text);
                line.spans.add(new float[]{first.getXDirAdj(), last.getXDirAdj() + last.getWidthDirAdj()});
            }

            @Override
            protected void writeLineSeparator() {
                line = null;
            }
        };
        stripper.setSortByPosition(true);
        stripper.getText(doc);
        return pages;
    }

    private static void pdfToDocx(File in, File out) throws IOException {
        try (PDDocument pdf = PDDocument.load(in); XWPFDocument doc = new XWPFDocument()) {
            List<List<Line>> pages = lines(pdf);
            for (int p = 0; p < pages.size(); p++) {
                for (Line line : pages.get(p)) {
                    XWPFRun run = doc.createParagraph().createRun();
                    run.setText(line.text());
                    run.setFontSize(Math.max(1, Math.round(line.size)));
                }
                if (p < pages.size() - 1) doc.createParagraph().createRun().addBreak(BreakType.PAGE);
            }
            write(doc::write, out);
        }
    }

    private static void pdfToXlsx(File in, File out) throws IOException {
        try (PDDocument pdf = PDDocument.load(in); XSSFWorkbook book = new XSSFWorkbook()) {
            List<List<Line>> pages = lines(pdf);
            for (int p = 0; p < pages.size(); p++) {
                Sheet sheet = book.createSheet("Page " + (p + 1));
                int r = 0;
                for (Line line : pages.get(p)) {
                    Row row = sheet.createRow(r++);
                    int c = 0;
                    StringBuilder cell = new StringBuilder();
                    for (int w = 0; w < line.words.size(); w++) {
                        // a gap wider than the font size starts a new cell
                        if (w > 0 && line.spans.get(w)[0] - line.spans.get(w - 1)[1] > line.size) {
                            row.createCell(c++).setCellValue(cell.toString());
                            cell.setLength(0);
                        }
                        cell.append(cell.length() > 0 ? " " : "").append(line.words.get(w));
                    }
                    row.createCell(c).setCellValue(cell.toString());
                }
            }
            if (pages.isEmpty()) book.createSheet("Page 1");
            write(book::write, out);
        }
    }

    private static void pdfToPptx(File in, File out) throws IOException {
        try (PDDocument pdf = PDDocument.load(in); XMLSlideShow show = new XMLSlideShow()) {
            PDRectangle box = pdf.getNumberOfPages() > 0 ? pdf.getPage(0).getMediaBox() : PDRectangle.A4;
            show.setPageSize(new Dimension(Math.round(box.getWidth()), Math.round(box.getHeight())));
            for (List<Line> page : lines(pdf)) {
                XSLFSlide slide = show.createSlide();
                for (Line line : page) {
                    XSLFTextBox text = slide.createTextBox();
                    text.setInsets(new org.apache.poi.sl.usermodel.Insets2D(0, 0, 0, 0));
                    float width = line.spans.get(line.spans.size() - 1)[1] - line.x;
                    text.setAnchor(new Rectangle2D.Double(line.x, line.y - line.size, width + line.size, line.size * 1.3));
                    XSLFTextRun run = text.addNewTextParagraph().addNewTextRun();
                    run.setText(line.text());
                    run.setFontSize((double) line.size);
                }
            }
            write(show::write, out);
        }
    }

    private static void pdfToHtml(File in, File out) throws IOException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(escape(in.getName())).append("</title></head><body>\n");
        try (PDDocument pdf = PDDocument.load(in)) {
            for (List<Line> page : lines(pdf)) {
                html.append("<div class=\"page\">\n");
                for (Line line : page) {
                    html.append("<p style=\"font-size:").append(Math.round(line.size)).append("pt\">")
                            .append(escape(line.text())).append("</p>\n");
                }
                html.append("</div>\n");
            }
        }
        Files.write(out.toPath(), html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void pdfToJpg(File in, File out) throws IOException {
        String base = in.getName().replaceFirst("\\.[^.]*$", "");
        try (PDDocument pdf = PDDocument.load(in); ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out))) {
            PDFRenderer renderer = new PDFRenderer(pdf);
            for (int p = 0; p < pdf.getNumberOfPages(); p++) {
                zip.putNextEntry(new ZipEntry(base + "_" + (p + 1) + ".jpg"));
                ImageIO.write(renderer.renderImageWithDPI(p, 150), "jpg", zip);
                zip.closeEntry();
            }
        }
    }

    // ---- to PDF

    private static String docxText(File in) throws IOException {
        StringBuilder text = new StringBuilder();
        try (InputStream stream = new FileInputStream(in); XWPFDocument doc = new XWPFDocument(stream)) {
            for (IBodyElement element : doc.getBodyElements()) {
                if (element instanceof XWPFParagraph) {
                    text.append(((XWPFParagraph) element).getText()).append('\n');
                } else if (element instanceof XWPFTable) {
                    for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                        List<String> cells = new ArrayList<>();
                        for (XWPFTableCell cell : row.getTableCells()) cells.add(cell.getText());
                        text.append(String.join("    ", cells)).append('\n');
                    }
                }
            }
        }
        return text.toString();
    }

    private static String workbookText(File in) throws IOException {
        StringBuilder text = new StringBuilder();
        DataFormatter formatter = new DataFormatter();
        try (Workbook book = WorkbookFactory.create(in, null, true)) {
            for (Sheet sheet : book) {
                if (text.length() > 0) text.append('\n');
                text.append(sheet.getSheetName()).append('\n');
                for (Row row : sheet) {
                    List<String> cells = new ArrayList<>();
                    for (Cell cell : row) {
                        while (cells.size() < cell.getColumnIndex()) cells.add("");
                        cells.add(formatter.formatCellValue(cell));
                    }
                    text.append(String.join("    ", cells)).append('\n');
                }
            }
        }
        return text.toString();
    }

    private static void pptxToPdf(File in, File out) throws IOException {
        try (InputStream stream = new FileInputStream(in); XMLSlideShow show = new XMLSlideShow(stream);
             PDDocument doc = new PDDocument()) {
            Dimension size = show.getPageSize();
            PDFont font = FONT.isFile() ? PDType0Font.load(doc, FONT) : PDType1Font.HELVETICA;
            float scale = 2;
            for (XSLFSlide slide : show.getSlides()) {
                BufferedImage picture = new BufferedImage(Math.round(size.width * scale), Math.round(size.height * scale), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = picture.createGraphics();
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g.setPaint(Color.WHITE);
                g.fillRect(0, 0, picture.getWidth(), picture.getHeight());
                g.scale(scale, scale);
                slide.draw(g);
                g.dispose();
                PDPage page = new PDPage(new PDRectangle(size.width, size.height));
                doc.addPage(page);
                PDImageXObject image = JPEGFactory.createFromImage(doc, picture, 0.9f);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    // the slide's text, unseen under its picture, keeps the page searchable and copyable
                    content.beginText();
                    content.setRenderingMode(RenderingMode.NEITHER);
                    for (XSLFShape shape : slide.getShapes()) {
                        if (!(shape instanceof XSLFTextShape)) continue;
                        Rectangle2D anchor = shape.getAnchor();
                        float y = (float) (size.height - anchor.getY());
                        for (XSLFTextParagraph paragraph : ((XSLFTextShape) shape).getTextParagraphs()) {
                            double fontSize = paragraph.getTextRuns().isEmpty() || paragraph.getTextRuns().get(0).getFontSize() == null
                                    ? 18 : paragraph.getTextRuns().get(0).getFontSize();
                            y -= (float) fontSize * 1.2f;
                            content.setFont(font, (float) fontSize);
                            content.setTextMatrix(new org.apache.pdfbox.util.Matrix(1, 0, 0, 1, (float) anchor.getX(), y));
                            content.showText(printable(font, paragraph.getText()));
                        }
                    }
                    content.endText();
                    content.drawImage(image, 0, 0, size.width, size.height);
                }
            }
            doc.save(out);
        }
    }

    private static void imageToPdf(File in, File out) throws IOException {
        BufferedImage picture = ImageIO.read(in);
        if (picture == null) throw new IOException("not a picture: " + in.getName());
        try (PDDocument doc = new PDDocument()) {
            PDRectangle a4 = PDRectangle.A4;
            PDPage page = new PDPage(a4);
            doc.addPage(page);
            float scale = Math.min(a4.getWidth() / picture.getWidth(), a4.getHeight() / picture.getHeight());
            float w = picture.getWidth() * scale, h = picture.getHeight() * scale;
            try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                content.drawImage(LosslessFactory.createFromImage(doc, picture), (a4.getWidth() - w) / 2, (a4.getHeight() - h) / 2, w, h);
            }
            doc.save(out);
        }
    }

    /** The text of an HTML page: scripts and styles dropped, blocks and breaks as new lines, entities read. */
    static String htmlText(String html) {
        String text = html.replaceAll("(?is)<(script|style|head)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("(?i)</(p|div|h[1-6]|li|tr|table|ul|ol)>", "\n")
                .replaceAll("(?i)</t[dh]>", "    ")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&amp;", "&");
        return text.replaceAll("[ \\t]*\n[ \\t]*", "\n").replaceAll("\n{3,}", "\n\n").trim();
    }

    /** The app's font pack: a zip with the TTF it sets text in ("Heiti.ttf"), here this machine's DejaVu Sans. */
    static byte[] fontPack() throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("Heiti.ttf"));
            zip.write(Files.readAllBytes(FONT.toPath()));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    // ---- plumbing

    private interface Writer {
        void write(OutputStream out) throws IOException;
    }

    private static void write(Writer writer, File out) throws IOException {
        try (OutputStream stream = new FileOutputStream(out)) {
            writer.write(stream);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String printable(PDFont font, String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            try {
                font.encode(String.valueOf(c));
                out.append(c);
            } catch (IOException | IllegalArgumentException e) {
                out.append('?');
            }
        }
        return out.toString();
    }
}
