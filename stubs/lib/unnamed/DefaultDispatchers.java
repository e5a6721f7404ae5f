// Stands in for the library's starting dispatcher: kotlinx's Dispatchers.Unconfined.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatchers {
    public static final CoroutineDispatcher initial = Dispatchers.getUnconfined();

    private DefaultDispatchers() {
    }
}
