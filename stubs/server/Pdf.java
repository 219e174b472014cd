package server;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Word to PDF for the server stand-in: the text of a .docx (or the readable text of a .doc) laid out as PDF pages. */
public final class Pdf {

    private static final int LINES_PER_PAGE = 48;
    private static final int CHARS_PER_LINE = 40;

    private Pdf() {
    }

    /** The paragraphs of a Word file: word/document.xml of a .docx, else the printable runs of the bytes. */
    public static List<String> wordText(byte[] word) throws IOException {
        List<String> lines = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(word))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().equals("word/document.xml")) {
                    String xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8).replaceAll("</w:p>", "\n")
                            .replaceAll("<[^>]+>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                            .replace("&apos;", "'").replace("&amp;", "&");
                    for (String line : xml.split("\n")) {
                        lines.add(line);
                    }
                    return lines;
                }
            }
        }
        for (String run : new String(word, StandardCharsets.UTF_8).split("[\\p{Cntrl}\\uFFFD]+")) {
            if (run.trim().length() > 1) {
                lines.add(run.trim());
            }
        }
        return lines;
    }

    /** A PDF of the lines, wrapped and paged, in the reader's built-in Chinese font (STSong-Light). */
    public static byte[] of(List<String> paragraphs) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : paragraphs) {
            for (int i = 0; i < Math.max(1, paragraph.length()); i += CHARS_PER_LINE) {
                lines.add(paragraph.substring(i, Math.min(paragraph.length(), i + CHARS_PER_LINE)));
            }
        }
        int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(5 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [<< /Type /Font"
                + " /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >>"
                + " /FontDescriptor 4 0 R >>] >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [0 -200 1000 900] /ItalicAngle 0"
                + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 14 TL 50 800 Td\n");
            for (int i = p * LINES_PER_PAGE; i < Math.min(lines.size(), (p + 1) * LINES_PER_PAGE); i++) {
                text.append('<');
                for (byte b : lines.get(i).getBytes(StandardCharsets.UTF_16BE)) {
                    text.append(String.format("%02X", b));
                }
                text.append("> Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (6 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
