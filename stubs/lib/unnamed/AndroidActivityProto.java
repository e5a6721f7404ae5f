/** Stands in for protolayout's ActionProto.AndroidActivity. */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AndroidActivityProto extends ProtoMessage {
    private String packageName_ = "";
    private String className_ = "";
    private MapField keyToExtra_ = MapField.EMPTY;

    public String getPackageName() { return packageName_; }
    /**
     * Public here, whereas protobuf-lite keeps message setters private and reaches them through
     * its Builder.
     */
    public void setPackageName(String value) { value.getClass(); packageName_ = value; }
    public String getClassName() { return className_; }
    public void setClassName(String value) { value.getClass(); className_ = value; }
    public Map getKeyToExtraMap() { return Collections.unmodifiableMap(keyToExtra_); }
    public void putKeyToExtra(String key, AndroidExtraProto value) {
        key.getClass();
        value.getClass();
        if (!keyToExtra_.isMutable) {
            keyToExtra_ = keyToExtra_.mutableCopy();
        }
        keyToExtra_.put(key, value);
    }
}
