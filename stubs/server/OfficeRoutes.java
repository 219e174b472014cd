package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Locale;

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

    private static Object updateNote(StubServer.Call call, Store.User user) {
        Store.Note note = call.store.notes.get(call.getInt("noteID", -1));
        if (note == null || note.userId != user.id) {
            throw new StubServer.ApiError("400", "笔记不存在");
        }
        note.title = call.get("title");
        note.content = call.get("content");
        note.time = Store.now();
        return null;
    }
}
