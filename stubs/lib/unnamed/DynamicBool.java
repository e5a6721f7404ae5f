/** Stands in for protolayout's DynamicBuilders.DynamicBool. */
package unnamed;

public interface DynamicBool {
    DynamicBoolProto build();

    /** getFingerprint. */
    Fingerprint getUnset();
}
