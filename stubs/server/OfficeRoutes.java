package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** Office tools and notes: converted PDFs and speech TXT files, Word to PDF, picture rectify, notes and their images. */
final class OfficeRoutes {

    private OfficeRoutes() {
    }

    static void register(StubServer s) {
        documents(s);
        notes(s);
    }

    private static void documents(StubServer s) {
        s.routes.put("pdfFileListPath", call -> docs(call, 1));
        s.routes.put("txtFileListPath", call -> docs(call, 2));
        s.routes.put("deletePdfFileUrl", call -> deleteDoc(call, 1));
        s.routes.put("deleteTxtFileUrl", call -> deleteDoc(call, 2));
        s.routes.put("addVoiceFilePath", call -> {
            Store.User user = call.tokenUser();
            if (call.get("fileName").isEmpty() || call.get("filePath").isEmpty()) {
                throw new StubServer.ApiError("400", "文件名不能为空");
            }
            for (Store.Doc doc : call.store.docs.values()) {
                if (doc.userId == user.id && doc.type == 2 && doc.name.equals(call.get("fileName"))) {
                    throw new StubServer.ApiError("400", "文件名已存在");
                }
            }
            addDoc(call.store, user, 2, call.get("fileName"), call.get("filePath"));
            return null;
        });
        s.routes.put("localWordToPdfUrl", call -> {
            Store.User user = call.tokenUser();
            byte[] word = call.files.get("wordFile");
            if (word == null) {
                throw new StubServer.ApiError("400", "请选择Word文件");
            }
            return convert(call.store, user, call.fileNames.get("wordFile"), word);
        });
        StubServer.Route cloudWord = call -> {
            Store.User user = call.tokenUser();
            Store.Node node = call.store.nodes.get(call.getInt("fileID", -1));
            Store.Group group = node == null ? null : call.store.groups.get(node.groupId);
            boolean mine = node != null && (node.groupId == 0 ? node.userId == user.id
                    : group != null && call.store.member(group, user.id) != null && call.store.member(group, user.id).accepted);
            if (!mine || node.folder || node.deleted || !call.store.files.containsKey(node.path)) {
                throw new StubServer.ApiError("400", "文件不存在");
            }
            return convert(call.store, user, node.name, call.store.files.get(node.path));
        };
        s.routes.put("cloudWordToPdfUrl", cloudWord);
        s.routes.put("groupWordToPdfUrl", cloudWord);
        s.routes.put("ocrPath", call -> {
            call.user();
            byte[] picture = call.files.get("file");
            if (picture == null || ImageIO.read(new ByteArrayInputStream(picture)) == null) {
                throw new StubServer.ApiError("400", "图片无法识别");
            }
            JSONArray words = new JSONArray();
            for (String line : pictureText(picture)) {
                words.put(new JSONObject().put("words", line));
            }
            return new JSONObject().put("words_result_num", words.length()).put("words_result", words).toString();
        });
        // Stand-in for the outside picture translation service (PictureApi), which can't be had here: the
        // picture is recognised as ocrPath does it, and with no translation service here the recognised
        // text comes back untranslated (sumDst = sumSrc).
        s.plainRoutes.put("trans/sdk/picture", call -> {
            for (String field : new String[]{"appid", "from", "to", "sign"}) {
                if (call.get(field).isEmpty()) {
                    return pictureError(54000, "缺少必填参数" + field);
                }
            }
            byte[] picture = call.files.get("image");
            if (picture == null) {
                return pictureError(54000, "缺少必填参数image");
            }
            if (ImageIO.read(new ByteArrayInputStream(picture)) == null) {
                return pictureError(69001, "图片无法识别");
            }
            String text = String.join("\n", pictureText(picture));
            return new JSONObject().put("error_code", "0").put("error_msg", "success").put("data", new JSONObject()
                    .put("from", call.get("from")).put("to", call.get("to")).put("sumSrc", text).put("sumDst", text));
        });
        s.routes.put("wordConvertPath", call -> {
            Store.User user = call.user();
            if (call.get("content").trim().isEmpty()) {
                throw new StubServer.ApiError("400", "没有可导出的内容");
            }
            String path = "word/" + user.id + "/" + call.store.newId() + "/识别结果.docx";
            call.store.files.put(path, docx(call.get("content")));
            return path;
        });
        s.routes.put("wordSavePath", call -> {
            Store.User user = call.user();
            byte[] word = call.store.files.get(call.get("path"));
            if (word == null) {
                throw new StubServer.ApiError("400", "文件不存在");
            }
            String path = call.get("path");
            double size = word.length / 1024.0 / 1024.0;
            call.store.addNode(user.id, 0, 0, false, path.substring(path.lastIndexOf('/') + 1), path).size = size;
            user.useSize += size;
            return null;
        });
        s.routes.put("picRectifyUrl", call -> {
            call.user();
            byte[] picture = call.files.get("file");
            BufferedImage image = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
            if (image == null) {
                throw new StubServer.ApiError("300", "图片无法识别");
            }
            String name = "rectify_" + call.store.newId() + ".jpg";
            call.store.files.put("image/" + name, rectify(image));
            return name;
        });
    }

    /**
     * The text a picture carries for the stand-in's recognition: the lines of its PNG text chunks
     * (tEXt), none for other pictures.
     */
    private static JSONObject pictureError(int code, String message) throws Exception {
        return new JSONObject().put("error_code", String.valueOf(code)).put("error_msg", message);
    }

    private static List<String> pictureText(byte[] png) {
        List<String> lines = new ArrayList<>();
        for (int at = 8; png.length > 8 && png[1] == 'P' && at + 8 <= png.length; ) {
            int length = (png[at] & 255) << 24 | (png[at + 1] & 255) << 16 | (png[at + 2] & 255) << 8 | png[at + 3] & 255;
            String type = new String(png, at + 4, 4, StandardCharsets.ISO_8859_1);
            if (type.equals("tEXt") && at + 8 + length <= png.length) {
                String chunk = new String(png, at + 8, length, StandardCharsets.UTF_8);
                for (String line : chunk.substring(chunk.indexOf('\0') + 1).split("\n")) {
                    lines.add(line);
                }
            }
            at += 12 + length;
        }
        return lines;
    }

    /** A .docx holding the text, one paragraph per line. */
    private static byte[] docx(String text) throws Exception {
        StringBuilder body = new StringBuilder();
        for (String line : text.split("\n")) {
            body.append("<w:p><w:r><w:t xml:space=\"preserve\">").append(line.replace("&", "&amp;").replace("<", "&lt;")
                    .replace(">", "&gt;")).append("</w:t></w:r></w:p>");
        }
        String[][] parts = {{"[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                + "<Default Extension=\"xml\" ContentType=\"application/xml\"/><Override PartName=\"/word/document.xml\" "
                + "ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/></Types>"},
                {"_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" "
                        + "Target=\"word/document.xml\"/></Relationships>"},
                {"word/document.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\">"
                        + "<w:body>" + body + "</w:body></w:document>"}};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String[] part : parts) {
                zip.putNextEntry(new ZipEntry(part[0]));
                zip.write(part[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    /** Makes a photographed page look scanned: grey levels stretched between the darkest and lightest tones. */
    private static byte[] rectify(BufferedImage image) throws Exception {
        int w = image.getWidth(), h = image.getHeight(), min = 255, max = 0;
        int[] grey = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int g = (299 * (rgb >> 16 & 255) + 587 * (rgb >> 8 & 255) + 114 * (rgb & 255)) / 1000;
                grey[y * w + x] = g;
                min = Math.min(min, g);
                max = Math.max(max, g);
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < grey.length; i++) {
            int g = max == min ? grey[i] : (grey[i] - min) * 255 / (max - min);
            out.setRGB(i % w, i / w, g << 16 | g << 8 | g);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        return bytes.toByteArray();
    }

    /** Converts a Word file into a PDF kept in the file host and listed in the user's PDFs. */
    private static Object convert(Store store, Store.User user, String wordName, byte[] word) throws Exception {
        String name = (wordName == null ? "文档" : wordName.replaceAll("\\.[^.]*$", "")) + ".pdf";
        String path = "pdf/" + user.id + "/" + store.newId() + "/" + name;
        store.files.put(path, Pdf.of(Pdf.wordText(word)));
        addDoc(store, user, 1, name, path);
        return null;
    }

    private static void addDoc(Store store, Store.User user, int type, String name, String path) {
        Store.Doc doc = new Store.Doc();
        doc.id = store.newId();
        doc.userId = user.id;
        doc.type = type;
        doc.name = name;
        doc.path = path;
        store.docs.put(doc.id, doc);
    }

    private static JSONArray docs(StubServer.Call call, int type) throws Exception {
        Store.User user = call.user();
        JSONArray list = new JSONArray();
        for (Store.Doc doc : call.store.docs.values()) {
            if (doc.userId == user.id && doc.type == type) {
                list.put(new JSONObject().put("id", doc.id).put("file_name", doc.name).put("file_path", doc.path)
                        .put("create_time", doc.createTime));
            }
        }
        return list;
    }

    private static Object deleteDoc(StubServer.Call call, int type) {
        Store.Doc doc = call.store.docs.get(call.getInt("fileID", -1));
        if (doc == null || doc.type != type || doc.userId != call.user().id) {
            throw new StubServer.ApiError("400", "文件不存在");
        }
        call.store.docs.remove(doc.id);
        return null;
    }

    private static void notes(StubServer s) {
        s.routes.put("noteListPath", call -> {
            Store.User user = call.user();
            JSONArray list = new JSONArray();
            for (Store.Note note : call.store.notes.values()) {
                if (note.userId == user.id) {
                    list.put(json(note));
                }
            }
            return list;
        });
        s.routes.put("noteDetailPath", call -> json(note(call)));
        s.routes.put("deleteNotePath", call -> {
            call.store.notes.remove(note(call).id);
            return null;
        });
        s.routes.put("addNotePath", call -> addNote(call, call.tokenUser(), call.get("contents")));
        s.routes.put("SUBMIT_NOTE_URL", call -> addNote(call, call.user(), call.get("contents")));
        s.routes.put("updateNotePath", call -> updateNote(call, call.tokenUser()));
        s.routes.put("SAVE_NOTE_URL", call -> updateNote(call, call.user()));
        s.routes.put("addNoteFilePath", call -> {
            Store.User user = call.tokenUser();
            call.store.noteFiles.computeIfAbsent(user.id, k -> new JSONArray()).put(new JSONObject()
                    .put("fileName", call.get("fileName")).put("filePath", call.get("filePath")));
            return null;
        });
        s.routes.put("UPLOAD_NOTEIMAGE_URL", call -> {
            Store.User user = call.user();
            byte[] image = call.files.get("file");
            if (image == null) {
                throw new StubServer.ApiError("400", "请选择图片");
            }
            String original = call.fileNames.getOrDefault("file", "image.jpg");
            String name = "note_" + call.store.newId() + original.substring(Math.max(0, original.lastIndexOf('.'))).toLowerCase(Locale.ROOT);
            call.store.files.put("image/" + name, image);
            call.store.noteFiles.computeIfAbsent(user.id, k -> new JSONArray()).put(new JSONObject()
                    .put("fileName", original).put("filePath", "image/" + name));
            return name;
        });
    }

    private static Object addNote(StubServer.Call call, Store.User user, String content) {
        if (content.isEmpty()) {
            throw new StubServer.ApiError("400", "笔记内容不能为空");
        }
        Store.Note note = new Store.Note();
        note.id = call.store.newId();
        note.userId = user.id;
        note.title = call.get("title");
        note.content = content;
        call.store.notes.put(note.id, note);
        return note.id;
    }

    private static JSONObject json(Store.Note note) throws Exception {
        return new JSONObject().put("id", note.id).put("", note.id).put("title", note.title).put("content", note.content)
                .put("create_time", note.time);
    }

    private static Store.Note note(StubServer.Call call) {
        return note(call, call.user());
    }

    private static Store.Note note(StubServer.Call call, Store.User user) {
        Store.Note note = call.store.notes.get(call.getInt("noteID", -1));
        if (note == null || note.userId != user.id) {
            throw new StubServer.ApiError("400", "笔记不存在");
        }
        return note;
    }

    private static Object updateNote(StubServer.Call call, Store.User user) {
        Store.Note note = note(call, user);
        note.title = call.get("title");
        note.content = call.get("content");
        note.time = Store.now();
        return null;
    }
}
