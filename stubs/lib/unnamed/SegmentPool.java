// Stands in for okio's SegmentPool: keeps a few unlinked free segments for reuse.
package unnamed;

import java.util.ArrayDeque;

public final class SegmentPool {
    private static final int MAX_SEGMENTS = 8;
    private static final ArrayDeque<Segment> free = new ArrayDeque<>();

    private SegmentPool() {
    }

    public static synchronized Segment take() {
        Segment segment = free.poll();
        return segment != null ? segment : new Segment();
    }

    /** recycle(segment): the segment must already be unlinked. */
    public static synchronized void a(Segment segment) {
        segment.b = 0;
        segment.c = 0;
        if (free.size() < MAX_SEGMENTS) {
            free.push(segment);
        }
    }
}
