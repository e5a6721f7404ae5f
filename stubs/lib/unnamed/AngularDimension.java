/** Stands in for protolayout's DimensionBuilders.AngularDimension (only a type here). */
package unnamed;

public interface AngularDimension {
}
