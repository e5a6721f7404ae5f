package unnamed

/** Stand-in for Compose's State (UiState is the mutable one). */
interface gl2 {
    val value: Any?
}
