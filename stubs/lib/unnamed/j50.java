package unnamed;

/** Stands in for protolayout's DimensionBuilders.ContainerDimension. */
public interface j50 {
    /** toContainerDimensionProto. */
    r50 buildProp();
}
