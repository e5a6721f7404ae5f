/** Stands in for protolayout's DynamicBuilders.DynamicInt32 (only a type here). */
package unnamed;

public interface DynamicInt32 {
}
