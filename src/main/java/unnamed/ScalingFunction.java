/*
 * One-argument double function over a TransferParams owner that chooses by kind between clamped
 * encoding and clamped decoding.
 */
package unnamed;

public final class ScalingFunction implements DoubleTransform
{
    public final byte kind;
    public final TransferParams owner;

    public ScalingFunction(final TransferParams owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final double transform(final double fx) {
        switch (this.kind) {
            default: {
                // Non-zero kinds clamp the input to the owner's min and max before decoding; with
                // min 0 and max 1, input 1.5 is decoded as 1.0.
                return this.owner.decode.transform(MathUtil.coerceIn(fx, this.owner.min, this.owner.max));
            }
            case 0:
                // Kind 0 encodes first and clamps the encoded output instead of the input.
                return MathUtil.coerceIn(this.owner.encode.transform(fx), this.owner.min, this.owner.max);
        }
    }
}
