/** Stands in for protolayout's LayoutElementProto.Box. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class t41 extends ProtoMessage {
    private r50 width_;
    private r50 height_;
    private ModifiersProto modifiers_;
    private List<p51> contents_ = new ArrayList<>();

    public static ProtoBuilder C() { return defaultInstance(t41.class).createBuilder(); }
    /** setHeight. */
    public void D(r50 value) { value.getClass(); height_ = value; }
    /** setModifiers. */
    public void E(ModifiersProto value) { value.getClass(); modifiers_ = value; }
    /** setWidth. */
    public void F(r50 value) { value.getClass(); width_ = value; }
    /** addContents. */
    public void p(p51 value) { value.getClass(); contents_.add(value); }
    public r50 getWidth() { return or(width_, r50.class); }
    public r50 getHeight() { return or(height_, r50.class); }
    public boolean hasModifiers() { return modifiers_ != null; }
    public ModifiersProto getModifiers() { return or(modifiers_, ModifiersProto.class); }
    public List<p51> getContentsList() { return Collections.unmodifiableList(contents_); }
}
