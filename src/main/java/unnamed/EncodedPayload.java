/*
 * Immutable holder for a byte array, a separate length value and a compressed flag.
 */
package unnamed;

public final class EncodedPayload {
    public final byte[] bytes;
    public final boolean compressed;
    public final int length;

    public EncodedPayload(int length, byte[] bytes, boolean compressed) {
        this.length = length;
        this.bytes = bytes;
        this.compressed = compressed;
    }
}
