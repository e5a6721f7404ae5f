/*
 * Immutable pair of display density and font scale, with equality through Float.compare and a
 * matching hash.
 */
package unnamed;

public final class DensityImpl implements Density
{
    public final float density;
    public final float fontScale;

    public DensityImpl(final float density, final float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final int hashCode() {
        // For density 2.0 and fontScale 1.0 the hash is Float.hashCode(1.0f) plus 31 times
        // Float.hashCode(2.0f), with int overflow wrapping around.
        return Float.hashCode(this.fontScale) + Float.hashCode(this.density) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        return Outlines.appendAndFinish(sb, this.fontScale, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DensityImpl)) {
            return false;
        }
        final DensityImpl densityImpl = (DensityImpl)o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Float.hashCode, so equal objects hash alike.
        return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }
}
