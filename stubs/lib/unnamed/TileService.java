// Stand-in for androidx.wear.tiles.TileService: the Service that the watch's tile host binds and then asks for a
// tile (onTileRequest) and for that tile's resources (onTileResourcesRequest), waiting on the futures returned.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.Future;

public abstract class TileService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Always null here, whereas androidx returns its tile-provider binder to the tile host.
        return null;
    }

    public abstract Future<Tile> onTileRequest();

    public abstract Future<ImageMapProto> onTileResourcesRequest();
}
