// Stands in for okio's RealBufferedSource: e = its buffer, d = the source it refills from.
package unnamed;

import java.io.EOFException;

public final class j22 {
    public final xl e = new xl();
    public final lk2 d;

    public j22(lk2 source) {
        this.d = source;
    }

    /** exhausted(): true when the buffer is empty and the source has no more bytes. */
    public boolean b() {
        return e.e == 0 && d.read(e, sd2.SIZE) == -1;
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

    public void close() {
        d.close();
        e.skip(e.e);
    }
}
