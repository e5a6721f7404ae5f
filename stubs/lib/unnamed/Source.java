// Stands in for okio's Source.
package unnamed;

public interface Source {
    /** Moves at most byteCount bytes into sink; -1 when exhausted. */
    long read(Buffer sink, long byteCount);

    Timeout timeout();

    void close();

    /** timeout() under its shortened name. */
    default Timeout c() {
        return timeout();
    }
}
