package unnamed;

/** Stands in for Compose's colorspace DoubleFunction. */
public interface DoubleTransform {
    double transform(double x);
}
