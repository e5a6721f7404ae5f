/** Stand-in for the payload AndroidNode.release() checks (a type only). */
package unnamed;

public final class NodePayload {
}
