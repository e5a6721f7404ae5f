/** Stands in for protolayout's TimelineProto.Timeline. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimelineProto extends ProtoMessage {
    private List<TimelineEntryProto> timelineEntries_ = new ArrayList<>();

    public static ProtoBuilder s() { return defaultInstance(TimelineProto.class).createBuilder(); }
    /** addTimelineEntries. */
    public void p(TimelineEntryProto value) { value.getClass(); timelineEntries_.add(value); }
    public List<TimelineEntryProto> getTimelineEntriesList() { return Collections.unmodifiableList(timelineEntries_); }
}
