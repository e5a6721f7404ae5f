/** Stands in for protolayout's DynamicBuilders.DynamicFloat (R8 name ia0). */
package unnamed;

public interface ProgressValue {
    /** toDynamicFloatProto. */
    DynamicFloatProto buildDynamic();
}
