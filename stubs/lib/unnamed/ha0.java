package unnamed;

/** Stands in for protolayout's DynamicBuilders.DynamicDuration (only a type here). */
public interface ha0 {
}
