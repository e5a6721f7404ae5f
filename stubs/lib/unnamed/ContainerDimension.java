/** Stands in for protolayout's DimensionBuilders.ContainerDimension. */
package unnamed;

public interface ContainerDimension {
    /** toContainerDimensionProto. */
    ContainerDimensionProto buildProp();
}
