package unnamed;

/** Stands in for protolayout's DimensionBuilders.AngularDimension (only a type here). */
public interface i50 {
}
