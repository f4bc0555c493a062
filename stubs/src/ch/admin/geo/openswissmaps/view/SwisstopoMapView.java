// Stand-in for the swisstopo map view: keeps its layers, camera and state; renders nothing and loads no tiles.
package ch.admin.geo.openswissmaps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import io.openmobilemaps.mapscore.map.view.MapViewState;
import io.openmobilemaps.mapscore.shared.map.LayerInterface;
import io.openmobilemaps.mapscore.shared.map.MapCameraInterface;
import io.openmobilemaps.mapscore.shared.map.layers.tiled.raster.Tiled2dMapRasterLayerInterface;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class SwisstopoMapView extends FrameLayout {
    private final MapCameraInterface camera = new MapCameraInterface(this);
    private final Tiled2dMapRasterLayerInterface baseLayer = new Tiled2dMapRasterLayerInterface(null);
    private final List<LayerInterface> layers = new ArrayList<>();
    private final MutableStateFlow<MapViewState> mapViewState = StateFlowKt.MutableStateFlow(MapViewState.UNINITIALIZED);

    public SwisstopoMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layers.add(baseLayer);
    }

    public void registerLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_START) mapViewState.setValue(MapViewState.INITIALIZED);
        });
    }

    public MapCameraInterface getCamera() { return camera; }

    public Tiled2dMapRasterLayerInterface getBaseLayer() { return baseLayer; }

    public StateFlow<MapViewState> getMapViewState() { return mapViewState; }

    public List<Object> getLoaders() { return new ArrayList<>(); }

    public List<LayerInterface> getLayers() { return layers; }

    public void addLayer(LayerInterface layer) { layers.add(layer); }

    public void insertLayerAbove(@NonNull LayerInterface layer, @NonNull LayerInterface above) { layers.add(layers.indexOf(above) + 1, layer); }

    public void removeLayer(LayerInterface layer) { layers.remove(layer); }

    /** The stand-in draws no map, so there are no touches to turn off. */
    public void setTouchEnabled(boolean enabled) { }
}
