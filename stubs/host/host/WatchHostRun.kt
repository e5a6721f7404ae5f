// Runs the watch host (WatchHost) against a running photo server stand-in; skipped unless -Dwatch.server is set:
// mvn test -Dtest=WatchHostRun -Dwatch.server=http://127.0.0.1:8080 -Dwatch.key=KEY
package host

import org.junit.Assume
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchHostRun {
    @Test
    fun showTile() {
        val server = System.getProperty("watch.server")
        Assume.assumeTrue("set -Dwatch.server", server != null)
        WatchHost.run(server, System.getProperty("watch.key"), System.out)
    }
}
