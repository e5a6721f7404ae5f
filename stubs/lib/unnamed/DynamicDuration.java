/** Stands in for protolayout's DynamicBuilders.DynamicDuration (only a type here). */
package unnamed;

public interface DynamicDuration {
}
