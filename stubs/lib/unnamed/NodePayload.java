package unnamed;

/** Stand-in for the payload AndroidNode.release() checks (a type only). */
public final class NodePayload {
}
