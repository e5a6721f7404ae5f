// Stands in for Compose's colorspace DoubleFunction.
package unnamed;

public interface DoubleTransform {
    double transform(double x);
}
