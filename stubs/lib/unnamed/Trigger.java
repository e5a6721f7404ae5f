/** Stands in for protolayout's TriggerBuilders.Trigger (R8 name sx2). */
package unnamed;

import java.util.Objects;

public interface Trigger {
    TriggerProto toProto();

    static boolean equal(Trigger a, Trigger b) { return Objects.equals(a, b); }
}
