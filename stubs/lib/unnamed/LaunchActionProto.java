/** Stands in for protolayout's ActionProto.LaunchAction. */
package unnamed;

public final class LaunchActionProto extends ProtoMessage {
    private AndroidActivityProto androidActivity_;

    public boolean hasAndroidActivity() { return androidActivity_ != null; }
    public AndroidActivityProto getAndroidActivity() { return or(androidActivity_, AndroidActivityProto.class); }
    public void setAndroidActivity(AndroidActivityProto value) { value.getClass(); androidActivity_ = value; }
}
