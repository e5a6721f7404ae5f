/*
 * Decompresses bytes pulled from a buffered upstream source into a caller's Buffer, using
 * java.util.zip.Inflater. read checks its arguments and then loops over readOrInflate until bytes
 * come out, the compressed stream ends, or the upstream runs dry. readOrInflate hands the
 * upstream's head segment straight to the inflater. Afterwards it skips from the upstream only the
 * bytes the inflater actually consumed, and pendingInput carries that count between calls. close
 * ends the inflater and closes the upstream, and it does so only once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * This source uses {@code java.util.zip.Inflater} to decompress data read from another source.
 */
public final class InflaterSource implements Source {
    /**
     * Count of bytes from the current upstream head segment that were handed to the inflater but
     * not yet skipped from the upstream.
     */
    public int pendingInput;
    public boolean closed;
    public final RealBufferedSource source;
    public final Inflater inflater;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override public long read(Buffer sink, long byteCount) {
        try {
            // If the reporter returns instead of throwing, 0 is returned without reading anything.
            if (byteCount < 0) {
                IllegalStateReporter.illegalArgument(StringConcat.o("byteCount < 0: ", byteCount));
                return 0L;
            }

            if (closed) {
                IllegalStateReporter.illegalState("closed");
                return 0L;
            }

            long bytesRead = 0;
            // A zero from readOrInflate means the inflater needs more input. The loop retries once
            // it has been fed. It ends with -1 when the stream is finished or needs a dictionary,
            // and with EOFException when the upstream ends first.
            while (bytesRead == 0) {
                bytesRead = readOrInflate(sink, byteCount);
                if (bytesRead > 0) {
                    return bytesRead;
                }
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
                if (source.b()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }

            return bytesRead;
        } catch (Throwable thrown) {
            // Every failure, checked ones included, is rethrown unchanged through sneakyThrow, so
            // read needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private long readOrInflate(Buffer sink, long byteCount) throws IOException {
        if (byteCount == 0) return 0L;

        try {
            Segment tail = sink.L(1);

            // Output is capped at the free room in the 8192-byte tail segment. For example, a tail
            // with c = 8000 and a byteCount of 1000 inflates at most 192 bytes.
            int minBytesToRead =  (int) Math.min(byteCount, 8192 - tail.c);
            if (inflater.needsInput() && !source.b()) {
                Segment sourceHead = source.e.d;

                pendingInput = sourceHead.c - sourceHead.b;
                inflater.setInput(sourceHead.a, sourceHead.b, pendingInput);
            }

            int bytesInflated = inflater.inflate(tail.a, tail.c, minBytesToRead);
            if (pendingInput != 0) {
                // Only the consumed bytes are skipped. With 500 bytes handed over and 120 still
                // left in the inflater, 380 are skipped and pendingInput becomes 120.
                int toSkip = pendingInput - inflater.getRemaining();
                pendingInput -= toSkip;
                source.skip(toSkip);
            }

            if (bytesInflated > 0) {
                tail.c += bytesInflated;
                sink.e += bytesInflated;
                return bytesInflated;
            }

            // When nothing was written to the tail segment, it is taken back through tail.a() and
            // handed to SegmentPool.a, so the sink keeps no empty segment from this call.
            if (tail.b == tail.c) {
                sink.d = tail.a();
                SegmentPool.a(tail);
            }

            return 0L;
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }

    @Override public final Timeout timeout() {
        return source.d.c();
    }

    @Override public void close() {
        if (closed) return;

        inflater.end();
        closed = true;
        source.close();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
