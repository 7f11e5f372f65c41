/*
 * Reads an input stream fully into a String or a byte array, with an optional byte cap, and closes
 * streams while ignoring errors on close. Each reader copies through a 4 KB buffer into an
 * in-memory sink and returns its contents. The safeClose helpers release the sink or the source.
 * Only readStreamAsString closes the caller's input stream; both byte readers leave it open.
 */
package com.calvadex.yoxi.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * 流处理工具类
 */
public class IOUtils {

    private static final int BUFFER_SIZE = 1024 * 4;

    public static String readStreamAsString(InputStream in, String encoding) throws IOException {
        if (in == null)
            return "";

        Reader reader = null;
        Writer sw = new StringWriter();
        char[] buff = new char[IOUtils.BUFFER_SIZE];
        int bsize;
        try {
            reader = new BufferedReader(new InputStreamReader(in, encoding));
            // Reading stops once read reports no more characters, which is -1 at end of stream.
            while ((bsize = reader.read(buff)) > 0) {
                sw.write(buff, 0, bsize);
            }
            return sw.toString();
        } finally {
            // This runs in finally, so the caller's stream is closed even when decoding or reading
            // throws.
            safeClose(in);
            if (reader != null)
                reader.close();
            sw.close();
        }
    }

    public static byte[] readStreamAsBytesArray(InputStream in) throws IOException {
        if (in == null)
            return new byte[0];

        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        byte[] buffer = new byte[IOUtils.BUFFER_SIZE];
        int len = -1;
        while ((len = in.read(buffer)) != -1) {
            outstream.write(buffer, 0, len);
        }

        outstream.flush();
        safeClose(outstream);
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns everything
        // written.
        return outstream.toByteArray();
    }

    public static byte[] readStreamAsBytesArray(InputStream in, int maxSize) throws IOException {
        if (in == null)
            return new byte[0];

        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        byte[] buffer = new byte[IOUtils.BUFFER_SIZE];
        int len = -1;
        long totalLen = 0;
        // Each read asks for at most half the buffer (2048 bytes) or what remains of the cap. For
        // example, with maxSize 5000 the reads request 2048, 2048 and then 904 bytes, and the loop
        // stops at 5000. Any bytes past the cap stay unread in the stream. A maxSize of zero or
        // less returns an empty array.
        while (totalLen < maxSize && (len = in.read(buffer, 0, Math.min(IOUtils.BUFFER_SIZE / 2,
                (int) (maxSize - totalLen)))) != -1) {
            outstream.write(buffer, 0, len);
            totalLen += len;
        }

        outstream.flush();
        safeClose(outstream);
        return outstream.toByteArray();
    }

    public static void safeClose(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    public static void safeClose(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
            }
        }
    }

}
