/** Stands in for protolayout's ResourceProto.AndroidLottieResourceByResId. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LottieResourceProto extends ProtoMessage {
    private int rawResourceId_;
    private DynamicFloatProto progress_;
    private TriggerProto startTrigger_;
    private List<LottiePropertyProto> properties_ = new ArrayList<>();

    public int getRawResourceId() { return rawResourceId_; }
    public boolean hasProgress() { return progress_ != null; }
    public DynamicFloatProto getProgress() { return or(progress_, DynamicFloatProto.class); }
    public boolean hasStartTrigger() { return startTrigger_ != null; }
    public TriggerProto getStartTrigger() { return or(startTrigger_, TriggerProto.class); }
    public List<LottiePropertyProto> getPropertiesList() { return Collections.unmodifiableList(properties_); }
    public void setRawResourceId(int value) { rawResourceId_ = value; }
    public void setProgress(DynamicFloatProto value) { value.getClass(); progress_ = value; }
    public void setStartTrigger(TriggerProto value) { value.getClass(); startTrigger_ = value; }
    public void addProperties(LottiePropertyProto value) { value.getClass(); properties_.add(value); }
}
