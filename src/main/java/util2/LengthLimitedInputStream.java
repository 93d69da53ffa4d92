/*
 * Counts the bytes that the read methods return, and checks that count against the expected length
 * when the end of the stream arrives.
 */
package util2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link java.io.InputStream} wrapper that throws if the wrapped stream ends before the
 * expected number of bytes has been read.
 */
public final class LengthLimitedInputStream extends FilterInputStream {
    private final long limit;
    private int bytesRead;

    private LengthLimitedInputStream(InputStream in, long limit) {
      super(in);
      this.limit = limit;
    }

    public static InputStream wrap(InputStream toWrap, long limit) {
      return new LengthLimitedInputStream(toWrap, limit);
    }

    @Override
    public synchronized int available() throws IOException {
      // Reports at least the bytes still expected: a limit of 100 with 40 read and 10 available
      // upstream gives 60.
      return (int) Math.max(limit - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
      int result = super.read();
      // A single byte counts as 1 and the end of the stream as -1, so that recordCount runs its
      // check.
      recordCount(result >= 0 ? 1 : -1);
      return result;
    }

    /**
     * Adds non-negative counts. At the end of the stream it throws if fewer than limit bytes
     * arrived, for example 7 read against a limit of 10; reading past the limit passes.
     */
    private int recordCount(int count) throws IOException {
      if (count >= 0) {
        bytesRead += count;
      } else if (limit - bytesRead > 0) {
        throw new IOException(
            "Failed to read all expected data, expected: " + limit + ", but read: " + bytesRead);
      }
      return count;
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      int result = super.read(buffer, byteOffset, byteCount);
      return recordCount(result);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
      // Routes through the three-argument read so each byte is counted once.
      return read(buffer, /* byteOffset= */ 0, buffer.length);
    }
  }
