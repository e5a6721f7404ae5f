// Stands in for okio's Segment: a = data, b = pos (first readable byte), c = limit (first writable byte); segments of
// a buffer form a circular list through next/prev.
package unnamed;

public final class sd2 {
    public static final int SIZE = 8192;
    public final byte[] a = new byte[SIZE];
    public int b;
    public int c;
    public sd2 next;
    public sd2 prev;

    /** pop(): unlinks this segment; returns the one after it, or null when it was alone. */
    public sd2 a() {
        sd2 result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /** push(): links segment after this one and returns it. */
    public sd2 push(sd2 segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
