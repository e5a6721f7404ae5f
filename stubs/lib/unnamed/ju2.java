/** Stands in for protolayout's TimelineProto.Timeline. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ju2 extends ProtoMessage {
    private List<lu2> timelineEntries_ = new ArrayList<>();

    public static ProtoBuilder s() { return defaultInstance(ju2.class).createBuilder(); }
    /** addTimelineEntries. */
    public void p(lu2 value) { value.getClass(); timelineEntries_.add(value); }
    public List<lu2> getTimelineEntriesList() { return Collections.unmodifiableList(timelineEntries_); }
}
