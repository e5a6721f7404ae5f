// Runs the watch host (WatchHost) against a running photo server stand-in; skipped unless -Dwatch.server is set:
// mvn test -Dtest=WatchHostRun#showTile -Dwatch.server=http://127.0.0.1:8080 -Dwatch.key=KEY
// mvn test -Dtest=WatchHostRun#showApp -Dwatch.server=... [-Dwatch.key=KEY] [-Dwatch.taps=Favourites,...]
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

    @Test
    fun showApp() {
        val server = System.getProperty("watch.server")
        Assume.assumeTrue("set -Dwatch.server", server != null)
        val taps = System.getProperty("watch.taps", "").split(',').filter { it.isNotEmpty() }
        WatchHost.runApp(server, System.getProperty("watch.key"), taps, System.out)
    }
}
