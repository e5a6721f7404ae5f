// Stands in for okio's Buffer: d = head segment, e = size in bytes.
package unnamed;

public final class xl {
    public sd2 d;
    public long e;

    /** writableSegment(minimumCapacity): the tail, or a new tail when the old one has less room. */
    public sd2 L(int minimumCapacity) {
        if (d == null) {
            sd2 segment = vd2.take();
            segment.next = segment;
            segment.prev = segment;
            d = segment;
            return segment;
        }
        sd2 tail = d.prev;
        if (tail.c + minimumCapacity > sd2.SIZE) {
            tail = tail.push(vd2.take());
        }
        return tail;
    }

    /** Discards byteCount bytes (at most size) from the head, recycling emptied segments. */
    public void skip(long byteCount) {
        while (byteCount > 0) {
            sd2 head = d;
            int n = (int) Math.min(byteCount, head.c - head.b);
            head.b += n;
            e -= n;
            byteCount -= n;
            if (head.b == head.c) {
                d = head.a();
                vd2.a(head);
            }
        }
    }
}
