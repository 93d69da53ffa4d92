/*
 * Lets one wrapper object be reused across streams: obtain takes one from a shared static queue or
 * creates a new one, and recycle clears it and returns it. Reads and skips catch IOException,
 * return -1 or 0 and keep the exception for getException. available, mark, reset and close let
 * exceptions through.
 */
package util2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import com.bumptech.glide.util.Util;

/**
 * Pooled InputStream wrapper.
 *
 * This class is an InputStream wrapper, i.e. only one wrapped InputStream. Swap wrapped
 * InputStream for reuse PooledInputStream.
 */
public class PooledInputStream extends InputStream {
    private IOException exception;

    private InputStream wrapped;

    /**
     * Shared by every thread; each poll and offer locks on the queue itself.
     */
    private static final Queue POOL = Util.createQueue(0);

    PooledInputStream() {
    }

    public static PooledInputStream obtain(InputStream wrapped) {
        PooledInputStream result;

        synchronized (POOL) {
            result = (PooledInputStream) POOL.poll();
        }
        if (result == null) {
            result = new PooledInputStream();
        }
        result.setWrapped(wrapped);
        return result;
    }

    /**
     * Holds the latest failure from a read or skip. Later successful calls do not clear it; only
     * recycle does.
     */
    public IOException getException() {
        return exception;
    }

    public int available() throws IOException {
        return wrapped.available();
    }

    public void close() throws IOException {
        wrapped.close();
    }

    /**
     * Does not close the wrapped stream. Once it is offered back, the object may be handed to
     * another caller, so it must not be used afterwards.
     */
    public void recycle() {
        exception = null;
        wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    void setWrapped(InputStream wrapped) {
        this.wrapped = wrapped;
    }

    public void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    public boolean markSupported() {
        return this.wrapped.markSupported();
    }

    public int read(byte[] buffer) {
        int result;

        try {
            result = wrapped.read(buffer);
        } catch (IOException e) {
            // A caught failure looks like the end of the stream to the caller; check getException
            // to tell the two apart.
            result = -1;
            exception = e;
        }
        return result;
    }

    public synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    public long skip(long byteCount) {
        long result;

        try {
            result = wrapped.skip(byteCount);
        } catch (IOException e) {
            result = 0;
            exception = e;
        }
        return result;
    }

    public int read(byte[] buffer, int byteOffset, int byteCount) {
        int result;

        try {
            result = wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            result = -1;
            exception = e;
        }
        return result;
    }

    public int read() {
        int result;
        try {
            result = wrapped.read();
        } catch (IOException e) {
            result = -1;
            exception = e;
        }
        return result;
    }
}
