/** Stands in for protolayout's DimensionBuilders.ContainerDimension. */
package unnamed;

public interface j50 {
    /** toContainerDimensionProto. */
    r50 buildProp();
}
