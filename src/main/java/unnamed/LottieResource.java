/*
 * Value wrapper over a Lottie resource message that exposes its optional progress and start
 * trigger as converted objects, or null when absent. Equality and hashing use the raw resource id,
 * the start trigger and the progress, the last compared through its built dynamic proto; the
 * properties list takes no part in either and appears only in toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class LottieResource
{
    public final LottieResourceProto resource;
    
    public LottieResource(final LottieResourceProto resource) {
        this.resource = resource;
    }
    
    public final ProgressValue getProgress() {
        // Returns null, not a default value, when the message has no progress.
        if (this.resource.hasProgress()) {
            return dy2.v(this.resource.getProgress());
        }
        return null;
    }
    
    public final Trigger getStartTrigger() {
        if (this.resource.hasStartTrigger()) {
            return TriggerConverter.fromProto(this.resource.getStartTrigger());
        }
        return null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LottieResource) {
                final LottieResource other = (LottieResource)o;
                final ProgressValue progress = this.getProgress();
                final ProgressValue otherProgress = other.getProgress();
                // Progress values are compared through the protos their buildDynamic calls
                // produce, with null standing for an absent value on either side.
                if (other.resource.getRawResourceId() == this.resource.getRawResourceId()
                        && Trigger.equal(other.getStartTrigger(), this.getStartTrigger())
                        && CommonUtil.protoEquals(progress != null ? progress.buildDynamic() : null, otherProgress != null ? otherProgress.buildDynamic() : null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final ProgressValue progress = this.getProgress();
        final Integer rawResourceId = this.resource.getRawResourceId();
        final Trigger startTrigger = this.getStartTrigger();
        Object triggerHash;
        if (startTrigger != null) {
            // A present trigger hashes as the tag "Trigger", the number of its trigger case and
            // the trigger itself; an absent trigger contributes 0.
            triggerHash = Objects.hash("Trigger", Integer.valueOf(Outlines.caseNumber(startTrigger.toProto().getTriggerCase())), startTrigger);
        }
        else {
            triggerHash = 0;
        }
        Integer progressHash;
        if (progress != null) {
            // Progress hashes through its built proto; absent progress passes null, which
            // Objects.hash counts as 0.
            progressHash = Integer.valueOf(CommonUtil.protoHash(progress.buildDynamic()));
        }
        else {
            progressHash = null;
        }
        return Objects.hash(rawResourceId, triggerHash, progressHash);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AndroidLottieResourceByResId{rawResourceId=");
        sb.append(this.resource.getRawResourceId());
        sb.append(", progress=");
        sb.append(this.getProgress());
        sb.append(", startTrigger=");
        sb.append(this.getStartTrigger());
        sb.append(", properties=");
        final ArrayList<ProtoWrapper> list = new ArrayList<ProtoWrapper>();
        for (final LottiePropertyProto property : (Iterable<LottiePropertyProto>) this.resource.getPropertiesList()) {
            // Each property is wrapped with kind 29 for printing; a property without a value is
            // reported as an illegal state, and toString then returns null instead of a string.
            if (property.hasValue()) {
                list.add(new ProtoWrapper(property.getValue(), (byte)29));
            }
            else {
                IllegalStateReporter.illegalState("Proto was not a recognised instance of LottieProperty");
                return null;
            }
        }
        sb.append(Collections.unmodifiableList(list));
        sb.append("}");
        return sb.toString();
    }
}
