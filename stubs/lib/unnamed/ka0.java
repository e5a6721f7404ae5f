package unnamed;

/** Stands in for protolayout's DynamicBuilders.DynamicInt32 (only a type here). */
public interface ka0 {
}
