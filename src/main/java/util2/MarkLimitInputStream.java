/*
 * Counts down the bytes left since the last mark and clamps reads, skips and available to that
 * count. Once it reaches zero it reports the end of the stream; reset lifts the limit.
 */
package util2;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * Input stream wrapper whose reads and skips are limited by the read limit of the last
 * {@link #mark(int)} call, until {@link #reset()} is called.
 */
public class MarkLimitInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is active; any other value is the number of bytes remaining
     * in the window.
     */
    private int markLimit = Integer.MIN_VALUE;

    public MarkLimitInputStream(@NonNull InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public int available() throws IOException {
        return markLimit == Integer.MIN_VALUE ? super.available() : Math.min(markLimit, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        markLimit = readLimit;
    }

    @Override
    public int read() throws IOException {
        long lim = clampToLimit(1);
        // An exhausted window returns -1 without reading the wrapped stream.
        if (lim == -1L) return -1;
        int result = super.read();
        consume(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // Cleared only after the wrapped reset succeeds; if that reset throws, the limit stays.
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        byteCount = clampToLimit(byteCount);
        if (byteCount == -1L) {
            return 0;
        }
        long skipped = super.skip(byteCount);
        consume(skipped);
        return skipped;
    }

    private void consume(long byteCount) {
        if (markLimit != Integer.MIN_VALUE) {
            // A -1 from a bulk read at the end of the stream leaves the count unchanged.
            if (byteCount != -1L) markLimit -= (int) byteCount;
        }
    }

    /**
     * For example, a markLimit of 5 and a request of 8 yield 5, and a markLimit of 0 yields -1.
     */
    private long clampToLimit(long byteCount) {
        if (markLimit == 0) {
            return -1L;
        } else if (markLimit != Integer.MIN_VALUE && byteCount > markLimit) {
            byteCount = markLimit;
        }
        return byteCount;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byteCount = (int) clampToLimit(byteCount);
        if (byteCount == -1L) return -1;
        // After mark(10), reading 8 bytes leaves 2. The next 8-byte request reads at most 2, and
        // later reads return -1 until reset.
        int result = super.read(buffer, byteOffset, byteCount);
        consume(result);
        return result;
    }
}
