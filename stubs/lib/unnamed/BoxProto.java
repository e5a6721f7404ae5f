/** Stands in for protolayout's LayoutElementProto.Box. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Box's alignment fields are missing here; only size, modifiers and contents are kept.
 */
public final class BoxProto extends ProtoMessage {
    private ContainerDimensionProto width_;
    private ContainerDimensionProto height_;
    private ModifiersProto modifiers_;
    private List<LayoutElementProto> contents_ = new ArrayList<>();

    public static ProtoBuilder C() { return defaultInstance(BoxProto.class).createBuilder(); }
    /** setHeight. */
    public void D(ContainerDimensionProto value) { value.getClass(); height_ = value; }
    /** setModifiers. */
    public void E(ModifiersProto value) { value.getClass(); modifiers_ = value; }
    /** setWidth. */
    public void F(ContainerDimensionProto value) { value.getClass(); width_ = value; }
    /** addContents. */
    public void p(LayoutElementProto value) { value.getClass(); contents_.add(value); }
    public ContainerDimensionProto getWidth() { return or(width_, ContainerDimensionProto.class); }
    public ContainerDimensionProto getHeight() { return or(height_, ContainerDimensionProto.class); }
    public boolean hasModifiers() { return modifiers_ != null; }
    public ModifiersProto getModifiers() { return or(modifiers_, ModifiersProto.class); }
    public List<LayoutElementProto> getContentsList() { return Collections.unmodifiableList(contents_); }
}
