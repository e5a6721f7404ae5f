/** Stand-in for Compose's Placeable: the measured size (width << 32 | height) and the constraints it was measured with. */
package unnamed;

public abstract class MeasuredItem {
    public long measuredSize;
    public long measurementConstraints;

    public void setMeasurementConstraints(long constraints) {
        // Only stores; Compose's Placeable also recomputes its width and height here.
        this.measurementConstraints = constraints;
    }
}
