package app.util.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines terminated by "\n" or "\r\n" from an input stream, using its own buffer.
 * Access is synchronized on the underlying stream.
 */
public class LineReader implements Closeable {

    public final Charset charset;
    public final InputStream stream;

    public byte[] buffer;

    /** Position index for the next byte to read. */
    public int pos;

    /** Limit index (exclusive) of bytes to read this read-cycle. */
    public int limit;

    /** Default buffer size */
    private static final int DEFAULT_BUFFER_SIZE = 0x2000;

    public LineReader(InputStream stream, Charset charset) {
        // Throws NullPointerException on a null charset before the equality check runs.
        charset.getClass();
        if (!charset.equals(IoUtils.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        this.buffer = new byte[DEFAULT_BUFFER_SIZE];
    }

    /**
     * Refills the buffer from the stream, resetting the position and limit.
     *
     * @throws EOFException if the stream has no more data
     */
    public final void fill() throws IOException {
        // For a nonempty buffer, read blocks until at least one byte arrives, so limit is at least
        // 1 after a successful fill.
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        limit = result;
    }

    /**
     * Closes this reader and the underlying stream.
     */
    @Override public void close() throws IOException {
        synchronized (stream) {
            // A null buffer marks the reader closed, so a second close does nothing and leaves the
            // stream alone.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * Returns the line without its "\n" or "\r\n". At end of stream this throws EOFException, also
     * when the final line has no "\n"; those trailing bytes are never returned.
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= limit) {
                fill();
            }
            for (int i = pos; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    // The i != pos test keeps an empty line from reading the byte before pos.
                    int end = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, end - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // The line continues past the buffered data; collect it across refills.
            ByteArrayOutputStream out = new ByteArrayOutputStream(80 + (limit - pos)) {
                @Override
                public String toString() {
                    // Drops a "\r" collected just before the "\n", including one that ended an
                    // earlier buffer fill.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                out.write(buffer, pos, limit - pos);
                // Mark unterminated line in case fill() throws EOFException or IOException.
                limit = -1;
                fill();
                for (int i = pos; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
