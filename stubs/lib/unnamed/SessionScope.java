// Stands in for the coroutine scope a text input session runs in.
package unnamed;

public interface SessionScope extends kotlinx.coroutines.CoroutineScope {
}
