// Stands in for okio's Buffer: d = head segment, e = size in bytes.
package unnamed;

public final class Buffer {
    public Segment d;
    public long e;

    /** writableSegment(minimumCapacity): the tail, or a new tail when the old one has less room. */
    public Segment L(int minimumCapacity) {
        if (d == null) {
            Segment segment = SegmentPool.take();
            segment.next = segment;
            segment.prev = segment;
            d = segment;
            return segment;
        }
        Segment tail = d.prev;
        if (tail.c + minimumCapacity > Segment.SIZE) {
            tail = tail.push(SegmentPool.take());
        }
        return tail;
    }

    /** Discards byteCount bytes (at most size) from the head, recycling emptied segments. */
    public void skip(long byteCount) {
        // Nothing checks byteCount against the size e, whereas okio's skip throws EOFException
        // once the buffer runs out.
        while (byteCount > 0) {
            Segment head = d;
            int n = (int) Math.min(byteCount, head.c - head.b);
            head.b += n;
            e -= n;
            byteCount -= n;
            if (head.b == head.c) {
                d = head.a();
                SegmentPool.a(head);
            }
        }
    }
}
