package unnamed;

/** Stands in for protolayout's DynamicBuilders.DynamicString (only a type here). */
public interface la0 {
}
