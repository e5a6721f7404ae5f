/** Stand-in for a gesture detector of Compose's pointer input: handles one pointer event for its gesture state. */
package unnamed;

public interface GestureDetector {
    void onEvent(PointerEventData event, GestureState state);
}
