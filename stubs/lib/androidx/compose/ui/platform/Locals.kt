// Stand-in for Compose UI's platform CompositionLocals LocalContext and LocalConfiguration (the composer provides both).
package androidx.compose.ui.platform

import unnamed.CompositionLocalRef
import unnamed.IllegalStateReporter
import unnamed.ValueProvider

val LocalContext = CompositionLocalRef(ValueProvider { IllegalStateReporter.illegalState("CompositionLocal LocalContext not present") })

val LocalConfiguration =
    CompositionLocalRef(ValueProvider { IllegalStateReporter.illegalState("CompositionLocal LocalConfiguration not present") })
