// Stands in for the library types of locals that its continuation frames spill (types only here).
package unnamed

class ActionHandle

class IndexHandle

class ReaderHandle

class ScopeHandle

class PendingHandle

class PendingState
