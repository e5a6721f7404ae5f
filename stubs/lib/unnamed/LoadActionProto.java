/** Stands in for protolayout's ActionProto.LoadAction. */
package unnamed;

public final class LoadActionProto extends ProtoMessage {
    private StateProto requestState_;

    public boolean hasRequestState() { return requestState_ != null; }
    public StateProto getRequestState() { return or(requestState_, StateProto.class); }
    public void setRequestState(StateProto value) { value.getClass(); requestState_ = value; }
}
