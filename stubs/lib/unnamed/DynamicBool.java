/** Stands in for protolayout's DynamicBuilders.DynamicBool. */
package unnamed;

public interface DynamicBool {
    kb0 build();

    /** getFingerprint. */
    Fingerprint getUnset();
}
