/** Stands in for protolayout's DynamicBuilders.DynamicColor (only a type here). */
package unnamed;

public interface DynamicColor {
}
