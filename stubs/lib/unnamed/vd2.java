// Stands in for okio's SegmentPool: keeps a few unlinked free segments for reuse.
package unnamed;

import java.util.ArrayDeque;

public final class vd2 {
    private static final int MAX_SEGMENTS = 8;
    private static final ArrayDeque<sd2> free = new ArrayDeque<>();

    private vd2() {
    }

    public static synchronized sd2 take() {
        sd2 segment = free.poll();
        return segment != null ? segment : new sd2();
    }

    /** recycle(segment): the segment must already be unlinked. */
    public static synchronized void a(sd2 segment) {
        segment.b = 0;
        segment.c = 0;
        if (free.size() < MAX_SEGMENTS) {
            free.push(segment);
        }
    }
}
