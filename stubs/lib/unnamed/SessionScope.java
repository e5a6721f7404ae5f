package unnamed;

/** Stands in for the coroutine scope a text input session runs in. */
public interface SessionScope extends kotlinx.coroutines.CoroutineScope {
}
