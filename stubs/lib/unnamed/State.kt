/** Stand-in for Compose's State (UiState is the mutable one). */
package unnamed

interface State {
    val value: Any?
}
