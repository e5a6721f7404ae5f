// Stands in for okio's RealBufferedSource: e = its buffer, d = the source it refills from.
package unnamed;

import java.io.EOFException;

public final class RealBufferedSource {
    public final Buffer e = new Buffer();
    public final Source d;

    public RealBufferedSource(Source source) {
        this.d = source;
    }

    /** exhausted(): true when the buffer is empty and the source has no more bytes. */
    public boolean b() {
        return e.e == 0 && d.read(e, Segment.SIZE) == -1;
    }

    public void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            if (b()) {
                throw new EOFException();
            }
            long n = Math.min(byteCount, e.e);
            e.skip(n);
            byteCount -= n;
        }
    }

    /**
     * There is no closed flag: okio ignores a second close and rejects reads after close, but this
     * stub does neither.
     */
    public void close() {
        d.close();
        e.skip(e.e);
    }
}
