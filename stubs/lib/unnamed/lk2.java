// Stands in for okio's Source.
package unnamed;

public interface lk2 {
    /** Moves at most byteCount bytes into sink; -1 when exhausted. */
    long read(xl sink, long byteCount);

    ru2 timeout();

    void close();

    /** timeout() under its shortened name. */
    default ru2 c() {
        return timeout();
    }
}
