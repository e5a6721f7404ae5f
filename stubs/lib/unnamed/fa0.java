/** Stands in for protolayout's DynamicBuilders.DynamicBool. */
package unnamed;

public interface fa0 {
    kb0 build();

    /** getFingerprint. */
    xi0 getUnset();
}
