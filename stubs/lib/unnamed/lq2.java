/** Stand-in for a gesture detector of Compose's pointer input: handles one pointer event for its gesture state. */
package unnamed;

public interface lq2 {
    void onEvent(PointerEventData event, dr2 state);
}
