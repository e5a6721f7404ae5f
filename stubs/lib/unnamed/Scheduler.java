// Stands in for kotlinx-coroutines-android's HandlerDispatcher (a type only here).
package unnamed;

public abstract class Scheduler extends kotlinx.coroutines.MainCoroutineDispatcher {
}
