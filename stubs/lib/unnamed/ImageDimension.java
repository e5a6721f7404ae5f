/** Stands in for protolayout's DimensionBuilders.ImageDimension (only a type here). */
package unnamed;

public interface ImageDimension {
}
