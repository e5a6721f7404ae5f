// Stands in for kotlinx's StateFlowImpl as DataStore uses it: a real MutableStateFlow; d6.i stands for null.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowImpl {
    public final MutableStateFlow<Object> flow;

    public StateFlowImpl(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** compareAndSet on values already mapped from null to d6.i. */
    public boolean i(Object expect, Object update) {
        return flow.compareAndSet(expect == d6.i ? null : expect, update == d6.i ? null : update);
    }
}
