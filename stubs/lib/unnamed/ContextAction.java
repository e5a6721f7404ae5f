// Stands in for an R8-merged lambda; kind 7 describes the scope and context a failure happened in.
package unnamed;

public final class ContextAction implements ValueProvider<String> {
    public final ScopeRef scope;
    public final ScopedContext context;
    public final byte kind;

    public ContextAction(ScopeRef scope, ScopedContext context, byte kind) {
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public String provide() {
        return "in scope " + scope + ", context " + context.parentContext;
    }
}
