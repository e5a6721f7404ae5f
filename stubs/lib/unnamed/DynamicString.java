/** Stands in for protolayout's DynamicBuilders.DynamicString (only a type here). */
package unnamed;

public interface DynamicString {
}
