// Stands in for okio's Segment: a = data, b = pos (first readable byte), c = limit (first writable byte); segments of
// a buffer form a circular list through next/prev.
package unnamed;

public final class Segment {
    public static final int SIZE = 8192;
    public final byte[] a = new byte[SIZE];
    public int b;
    public int c;
    public Segment next;
    public Segment prev;

    /** pop(): unlinks this segment; returns the one after it, or null when it was alone. */
    public Segment a() {
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /** push(): links segment after this one and returns it. */
    public Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
