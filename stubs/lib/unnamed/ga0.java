package unnamed;

/** Stands in for protolayout's DynamicBuilders.DynamicColor (only a type here). */
public interface ga0 {
}
