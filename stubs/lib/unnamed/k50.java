package unnamed;

/** Stands in for protolayout's DimensionBuilders.ImageDimension (only a type here). */
public interface k50 {
}
