// Stands in for Compose's Rgb colour space as ScalingFunction reads it: the transfer functions and the range.
package unnamed;

public final class TransferParams {
    public final DoubleTransform encode;
    public final DoubleTransform decode;
    public final double min;
    public final double max;

    public TransferParams(DoubleTransform encode, DoubleTransform decode, double min, double max) {
        this.encode = encode;
        this.decode = decode;
        this.min = min;
        this.max = max;
    }
}
