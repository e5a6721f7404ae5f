package unnamed;

/** Stands in for protolayout's DynamicBuilders.DynamicFloat (R8 name ia0). */
public interface ProgressValue {
    /** toDynamicFloatProto. */
    ob0 buildDynamic();
}
