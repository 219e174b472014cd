/*
 * Sends a hand-built multipart/form-data POST and collects the response into a TaskResult. doPost
 * writes each file part through writeFilePart, then each text parameter, then the closing
 * boundary, and only then reads the status code. A body is read only for codes that
 * TaskResult.isSuccessCode accepts. Exceptions are stored in the result's error field rather than
 * thrown. The boundary constants must match the boundary named in the Content-Type header.
 */
package com.baidu.translate.ocr.d;

import android.util.Log;

import com.baidu.translate.ocr.f.FilePart;
import com.baidu.translate.ocr.f.RequestParams;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;

public final class HttpUploader {
    /**
     * CRLF ends each header line, adds the blank line between a part's headers and its content,
     * and ends that content.
     */
    public static final byte[] crlf = "\r\n".getBytes();
    public static final byte[] boundaryStart = "--WFxd9eMHN7IjLC2KgBBYWXZ0hXvG9J4w\r\n".getBytes();
    /**
     * The closing delimiter is the start delimiter with two trailing hyphens added, and it ends
     * the whole body.
     */
    public static final byte[] boundaryEnd = "--WFxd9eMHN7IjLC2KgBBYWXZ0hXvG9J4w--\r\n".getBytes();
    public static final byte[] binaryHeader = "Content-Transfer-Encoding: binary\r\n".getBytes();

    /**
     * Prints any IOException from close instead of propagating it, so cleanup cannot abort the
     * caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void writeFilePart(OutputStream outputStream, String name, FilePart filePart) {
        File file = filePart.getFile();
        // A null or nonexistent file is skipped, so neither a part nor a boundary is written for
        // it.
        if (file == null || !file.exists()) {
            return;
        }
        try {
            outputStream.write(boundaryStart);
            outputStream.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + filePart.getFileName() + "\"\r\n").getBytes());
            outputStream.write(contentTypeHeader(filePart.getMimeType()));
            outputStream.write(binaryHeader);
            outputStream.write(crlf);
            // The file is copied in 4096-byte chunks, so the whole image is never held in memory
            // at once.
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.write(crlf);
            closeQuietly(fileInputStream);
        } catch (IOException e) {
            Log.e("HttpClient", "addPart ByteArrayOutputStream exception", e);
        }
    }

    /**
     * Builds a Content-Type header line and uses application/octet-stream when no type is known.
     */
    public static byte[] contentTypeHeader(String mimeType) {
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }
        return ("Content-Type: " + mimeType + "\r\n").getBytes();
    }

    public static TaskResult doPost(String url, RequestParams requestParams) {
        TaskResult taskResult = new TaskResult();
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            // Only the connect timeout is set, at 10 seconds.
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
            httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=WFxd9eMHN7IjLC2KgBBYWXZ0hXvG9J4w");
            DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            for (String fileName : (Set<String>) requestParams.fileParams().keySet()) {
                writeFilePart(dataOutputStream, fileName, (FilePart) requestParams.fileParams().get(fileName));
            }
            for (String paramName : (Set<String>) requestParams.textParams().keySet()) {
                String paramValue = (String) requestParams.textParams().get(paramName);
                // A failure while writing one text part is printed, and the loop moves on to the
                // next parameter.
                try {
                    dataOutputStream.write(boundaryStart);
                    dataOutputStream.write(("Content-Disposition: form-data; name=\"" + paramName + "\"\r\n").getBytes());
                    byte[] header = contentTypeHeader("text/plain;charset=" + "utf-8");
                    dataOutputStream.write(header);
                    dataOutputStream.write(binaryHeader);
                    dataOutputStream.write(crlf);
                    dataOutputStream.write(paramValue.getBytes());
                    dataOutputStream.write(crlf);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dataOutputStream.write(boundaryEnd);
            try {
                dataOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            closeQuietly(dataOutputStream);
            // Reading the response code completes the request, so it must come after every part
            // and the closing boundary have been written.
            taskResult.statusCode = httpURLConnection.getResponseCode();
            // When the status is rejected, the result keeps only the code, and body and error stay
            // unset.
            if (!TaskResult.isSuccessCode(taskResult.statusCode)) {
                httpURLConnection.disconnect();
                return taskResult;
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            // readLine strips line terminators, so a multi-line body is joined without newlines.
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            taskResult.body = sb.toString();
            closeQuietly(bufferedReader);
            closeQuietly(inputStream);
            httpURLConnection.disconnect();
            return taskResult;
        } catch (Exception e) {
            e.printStackTrace();
            taskResult.error = e;
            return taskResult;
        }
    }

    public static String orDefaultMime(String mimeType) {
        return mimeType == null ? "application/octet-stream" : mimeType;
    }

    public final TaskResult execute(String url, RequestParams requestParams) {
        return doPost(url, requestParams);
    }
}
