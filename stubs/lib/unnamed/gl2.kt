/** Stand-in for Compose's State (UiState is the mutable one). */
package unnamed

interface gl2 {
    val value: Any?
}
