/** Stands in for protolayout's DimensionBuilders.PivotDimension (only a type here). */
package unnamed;

public interface PivotDimension {
}
