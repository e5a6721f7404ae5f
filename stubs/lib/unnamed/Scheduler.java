package unnamed;

/** Stands in for kotlinx-coroutines-android's HandlerDispatcher (a type only here). */
public abstract class Scheduler extends kotlinx.coroutines.MainCoroutineDispatcher {
}
