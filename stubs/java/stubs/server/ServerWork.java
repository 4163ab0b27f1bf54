// Part of the stand-in for the app's cloud API and Baidu AI servers (see CloudServer): the work they do.
// Conversion with Apache PDFBox (PDF to text, text to PDF; the Office, HTML and picture formats are in
// ConvertWork); form OCR with Tesseract through tess4j, the same route as the
// Huawei ML Kit stand-in, with ruling lines found and whitened, words placed in the cells the lines bound (else
// grouped into rows and cells by their boxes) and written as an .xlsx;
// handwriting removal, taking handwriting as coloured ink (blue or red pens) and print as black or grey.
package stubs.server;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ServerWork {
    private static final File FONT = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");

    private ServerWork() {
    }

    /** The extension of a command's result, or null when no converter is here. */
    static String resultExtension(String cmd) {
        switch (cmd) {
            case "pdf_to_txt": return ".txt";
            case "txt_to_pdf": return ".pdf";
            default: return ConvertWork.resultExtension(cmd);
        }
    }

    static void convert(String cmd, File in, File out) throws IOException {
        if (cmd.equals("pdf_to_txt")) {
            try (PDDocument doc = PDDocument.load(in)) {
                Files.write(out.toPath(), new PDFTextStripper().getText(doc).getBytes(StandardCharsets.UTF_8));
            }
        } else if (cmd.equals("txt_to_pdf")) {
            textToPdf(new String(Files.readAllBytes(in.toPath()), StandardCharsets.UTF_8), out);
        } else {
            ConvertWork.convert(cmd, in, out);
        }
    }

    static void textToPdf(String text, File out) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            PDFont font = FONT.isFile() ? PDType0Font.load(doc, FONT) : PDType1Font.HELVETICA;
            float size = 11, margin = 50, width = PDRectangle.A4.getWidth() - 2 * margin;
            List<String> lines = new ArrayList<>();
            for (String paragraph : text.replace("\r", "").split("\n", -1)) {
                StringBuilder line = new StringBuilder();
                for (char c : paragraph.toCharArray()) {
                    String ch = printable(font, c);
                    if (font.getStringWidth(line + ch) / 1000 * size > width) {
                        lines.add(line.toString());
                        line.setLength(0);
                    }
                    line.append(ch);
                }
                lines.add(line.toString());
            }
            int perPage = (int) ((PDRectangle.A4.getHeight() - 2 * margin) / (size * 1.4f));
            for (int first = 0; first < Math.max(lines.size(), 1); first += perPage) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.beginText();
                    content.setFont(font, size);
                    content.setLeading(size * 1.4f);
                    content.newLineAtOffset(margin, PDRectangle.A4.getHeight() - margin);
                    for (String line : lines.subList(first, Math.min(lines.size(), first + perPage))) {
                        content.showText(line);
                        content.newLine();
                    }
                    content.endText();
                }
            }
            doc.save(out);
        }
    }

    private static String printable(PDFont font, char c) {
        try {
            font.encode(String.valueOf(c));
            return String.valueOf(c);
        } catch (IOException | IllegalArgumentException e) {
            return "?";
        }
    }

    /**
     * Recognises the words of a picture with its ruling lines whitened. Where ruling lines cross it, each word goes
     * to the cell that its middle falls in; else words are grouped into rows (by their vertical middle) and cells (by gaps).
     */
    static List<List<String>> table(BufferedImage image) {
        String prefix = System.getenv("TESSDATA_PREFIX");
        String tessdata = prefix != null ? prefix : "/usr/share/tesseract-ocr/5/tessdata";
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(tessdata);
        tesseract.setLanguage(new File(tessdata, "chi_sim.traineddata").isFile() ? "chi_sim+eng" : "eng");
        BufferedImage clean = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        clean.createGraphics().drawImage(image, 0, 0, null);
        List<Integer> rules = rulings(image, clean, true), columns = rulings(image, clean, false);
        List<Word> words = new ArrayList<>(tesseract.getWords(clean, ITessAPI.TessPageIteratorLevel.RIL_WORD));
        words.removeIf(w -> w.getText().trim().isEmpty());
        List<List<String>> table = new ArrayList<>();
        if (rules.size() > 1 && columns.size() > 1) {
            for (int r = 1; r < rules.size(); r++) {
                List<String> cells = new ArrayList<>();
                for (int c = 1; c < columns.size(); c++) {
                    StringBuilder cell = new StringBuilder();
                    for (Word w : words) {
                        Rectangle box = w.getBoundingBox();
                        if (box.getCenterY() > rules.get(r - 1) && box.getCenterY() < rules.get(r)
                                && box.getCenterX() > columns.get(c - 1) && box.getCenterX() < columns.get(c)) {
                            cell.append(cell.length() > 0 ? " " : "").append(w.getText().trim());
                        }
                    }
                    cells.add(cell.toString());
                }
                table.add(cells);
            }
            return table;
        }
        words.sort(Comparator.comparingInt((Word w) -> w.getBoundingBox().y));
        List<List<Word>> rows = new ArrayList<>();
        for (Word w : words) {
            List<Word> last = rows.isEmpty() ? null : rows.get(rows.size() - 1);
            Rectangle first = last == null ? null : last.get(0).getBoundingBox();
            if (first != null && w.getBoundingBox().getCenterY() < first.y + first.height) last.add(w);
            else rows.add(new ArrayList<>(List.of(w)));
        }
        for (List<Word> row : rows) {
            row.sort(Comparator.comparingInt((Word w) -> w.getBoundingBox().x));
            List<String> cells = new ArrayList<>();
            StringBuilder cell = new StringBuilder();
            Rectangle previous = null;
            for (Word w : row) {
                Rectangle box = w.getBoundingBox();
                // a gap wider than the word's height starts a new cell
                if (previous != null && box.x - (previous.x + previous.width) > box.height) {
                    cells.add(cell.toString());
                    cell.setLength(0);
                }
                cell.append(cell.length() > 0 ? " " : "").append(w.getText().trim());
                previous = box;
            }
            cells.add(cell.toString());
            table.add(cells);
        }
        return table;
    }

    /**
     * The middles of a picture's ruling lines (horizontal ones: bands of pixel rows that hold a dark run a quarter
     * of the width long; vertical ones likewise), whose runs are whitened in clean, two pixels either side.
     */
    private static List<Integer> rulings(BufferedImage image, BufferedImage clean, boolean horizontal) {
        int along = horizontal ? image.getWidth() : image.getHeight(), across = horizontal ? image.getHeight() : image.getWidth();
        List<Integer> middles = new ArrayList<>();
        int first = -1;
        for (int i = 0; i <= across; i++) {
            boolean ruled = false;
            for (int j = 0, run = 0; i < across && j <= along; j++) {
                int rgb = j < along ? image.getRGB(horizontal ? j : i, horizontal ? i : j) : -1;
                if ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255) < 3 * 128) {
                    run++;
                    continue;
                }
                if (run >= along / 4) {
                    ruled = true;
                    for (int k = j - run; k < j; k++) {
                        for (int d = Math.max(0, i - 2); d <= Math.min(across - 1, i + 2); d++) {
                            clean.setRGB(horizontal ? k : d, horizontal ? d : k, 0xffffff);
                        }
                    }
                }
                run = 0;
            }
            if (ruled && first < 0) first = i;
            if (!ruled && first >= 0) {
                middles.add((first + i - 1) / 2);
                first = -1;
            }
        }
        return middles;
    }

    /** Writes rows of text cells as a one-sheet Office Open XML workbook (inline strings). */
    static void writeXlsx(List<List<String>> rows, File out) throws IOException {
        String rel = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
        String pkg = "http://schemas.openxmlformats.org/package/2006/";
        String main = "http://schemas.openxmlformats.org/spreadsheetml/2006/main";
        String ct = "application/vnd.openxmlformats-officedocument.spreadsheetml.";
        StringBuilder sheet = new StringBuilder("<worksheet xmlns=\"" + main + "\"><sheetData>");
        for (int r = 0; r < rows.size(); r++) {
            sheet.append("<row r=\"").append(r + 1).append("\">");
            for (String cell : rows.get(r)) {
                sheet.append("<c t=\"inlineStr\"><is><t>").append(cell.replace("&", "&amp;").replace("<", "&lt;")
                        .replace(">", "&gt;")).append("</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out))) {
            entry(zip, "[Content_Types].xml", "<Types xmlns=\"" + pkg + "content-types\">"
                    + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                    + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                    + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"" + ct + "sheet.main+xml\"/>"
                    + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"" + ct + "worksheet+xml\"/></Types>");
            entry(zip, "_rels/.rels", "<Relationships xmlns=\"" + pkg + "relationships\"><Relationship Id=\"rId1\" Type=\""
                    + rel + "/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>");
            entry(zip, "xl/workbook.xml", "<workbook xmlns=\"" + main + "\" xmlns:r=\"" + rel + "\"><sheets>"
                    + "<sheet name=\"Sheet1\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>");
            entry(zip, "xl/_rels/workbook.xml.rels", "<Relationships xmlns=\"" + pkg + "relationships\"><Relationship Id=\"rId1\" Type=\""
                    + rel + "/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>");
            entry(zip, "xl/worksheets/sheet1.xml", sheet.toString());
        }
    }

    private static void entry(ZipOutputStream zip, String name, String xml) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + xml).getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /** Renders page [number] (from 1) of a PDF at 150 dpi. */
    static BufferedImage renderPdfPage(byte[] pdf, int number) throws IOException {
        try (PDDocument doc = PDDocument.load(pdf)) {
            if (number < 1 || number > doc.getNumberOfPages()) throw new IOException("no page " + number);
            return new PDFRenderer(doc).renderImageWithDPI(number - 1, 150);
        }
    }

    /** Whitens coloured ink (strongly saturated pixels); black, grey and white stay. */
    static BufferedImage removeHandwriting(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y), r = rgb >> 16 & 0xff, g = rgb >> 8 & 0xff, b = rgb & 0xff;
                int chroma = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
                out.setRGB(x, y, chroma > 60 ? 0xffffff : rgb & 0xffffff);
            }
        }
        return out;
    }
}
