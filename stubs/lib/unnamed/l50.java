package unnamed;

/** Stands in for protolayout's DimensionBuilders.PivotDimension (only a type here). */
public interface l50 {
}
