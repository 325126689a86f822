/*
 * Map screen that parses a built-in JSON list of line routes and draws them on a Google map when a
 * button is tapped. initViews requests the map asynchronously and parses the JSON once. onMapReady
 * stores the map and applies a style from a raw resource. Each tap on the second icon replaces two
 * polylines, a black one through every point of every route and a red one through the first route
 * only, then moves the camera to fit them. The lifecycle overrides pass each Activity callback on
 * to binding.mapView, so binding must exist before any of them runs.
 */
package com.lorsanix.utils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.gson.Gson;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.ActivitySampleMapBinding;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import upper.route.planner.navigation.routing.app.R;

import java.util.ArrayList;
import java.util.List;

public final class SampleMapActivity extends BaseActivity implements OnMapReadyCallback {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_map;
    }

    /**
     * View Binding
     */
    private ActivitySampleMapBinding binding;

    /**
     * Each object holds a coordinates list of [longitude, latitude] pairs. Each route ends where
     * the next one begins, and the last route ends where the first begins, so joining them in
     * order gives one closed loop.
     */
    private final String routesJson =
            "[{\"coordinates\":[[13.40608,52.53701],[13.40674,52.53571],[13.40433,52.53313],[13.40271,52.53149],[13.40148,52.52999],[13.40128,52.52993],[13.40118,52.52988],[13.40126,52.52975],[13.40089,52.52965],[13.40083,52.52961],[13.39756,52.52942],[13.39572,52.52899],[13.39381,52.52852],[13.39139,52.52803],[13.38955,52.52974],[13.38798,52.52935],[13.38763,52.52996]],\"type\":\"LineString\"},{\"coordinates\":[[13.38763,52.52996],[13.38798,52.52935],[13.38955,52.52974],[13.39139,52.52803],[13.39242,52.52823],[13.39289,52.52748],[13.39354,52.5264],[13.39358,52.52628],[13.39324,52.52575],[13.39334,52.52573],[13.39339,52.52584]],\"type\":\"LineString\"},{\"coordinates\":[[13.39339,52.52584],[13.3934,52.52599],[13.39331,52.52588],[13.39319,52.52565],[13.39319,52.52553],[13.3917,52.5228],[13.39167,52.52271],[13.39164,52.52207],[13.39115,52.52209],[13.3906,52.52208],[13.38934,52.52203],[13.38889,52.52199],[13.38856,52.52195],[13.3883,52.52187],[13.38802,52.52174],[13.38519,52.52009],[13.38529,52.51965],[13.38575,52.51696],[13.38605,52.51545],[13.38452,52.51534],[13.3848,52.51445],[13.38363,52.51429],[13.3821,52.51396],[13.38055,52.51365]],\"type\":\"LineString\"},{\"coordinates\":[[13.38055,52.51365],[13.3821,52.51396],[13.38363,52.51429],[13.3848,52.51445],[13.38504,52.51358],[13.39126,52.51397],[13.3911,52.51488],[13.39303,52.51499],[13.39317,52.5141],[13.39548,52.51419],[13.39571,52.51421]],\"type\":\"LineString\"},{\"coordinates\":[[13.39571,52.51421],[13.39695,52.51434],[13.39674,52.51523],[13.3972,52.51528],[13.39763,52.51535],[13.39873,52.51558],[13.39847,52.51598],[13.39825,52.51729],[13.39805,52.51755],[13.39892,52.51761],[13.3993,52.51767],[13.39964,52.51775],[13.40009,52.51791],[13.40034,52.51797],[13.4021,52.51864],[13.40271,52.51889],[13.40375,52.51936],[13.40498,52.52001],[13.40465,52.52028],[13.40311,52.52144],[13.40442,52.52189],[13.40448,52.52192],[13.40451,52.52195],[13.40473,52.52199],[13.40529,52.52218],[13.40572,52.52235],[13.40668,52.52283],[13.40687,52.52294],[13.40693,52.52299],[13.40719,52.52342],[13.40738,52.52378],[13.40787,52.52443],[13.40889,52.52684],[13.4095,52.52822],[13.40923,52.52828],[13.40907,52.52828],[13.4094,52.52871],[13.4104,52.52998],[13.4105,52.53001],[13.41064,52.53016],[13.41082,52.5303],[13.41198,52.53107],[13.4122,52.53128],[13.41231,52.53143],[13.41275,52.53259],[13.41215,52.5327],[13.40731,52.53463],[13.40608,52.53701]],\"type\":\"LineString\"}]";
    private final String encodedPolylineA =
            "mlxkCu|}yLCwC}Da@i@GkASkC[v{BYaBYGbAQ|AGp@U|A_@fDUhCUfHE~@K\\\\QtAO|B?RDf@jAUzAMjCO~E_@ZCCp@ElBE~@GbCOnCQzCO|CMxDk@vJEhCKfB}AI@WiCKAXC?_AE@[AZ~@DB?@YhCJAV|AHJgBeFgB{G_Cm@Sq@]KE`@k@gCy@eHaCiGsBoEqAwE{A_GeCgAg@C@G@EhAGf@e@fEwC[i@Ty@l@gGzDcBl@i@_Bh@~AbBm@fG{Dx@m@h@Uf@FnBRLcA^kDDiAGECGc@U_Bk@{F}BkC_A{Ak@mEiBoDyAMGsAg@UAi@BgCV[FUFWTS`@_@bA{CvIeBbFu@pB{BbH[dBWz@_@z@i@|@]d@oB|BuAx@_@Ru@DeDn@{Cx@CFcBXWFo@XcBtAuC`CmAz@_Ah@u@`@a@PeA`@aAX}@L@|AkAFjAGA}A|@M`AYdAa@`@Qt@a@~@i@lA{@tCaCbBuAn@YVGbBYP`BL|BNpCP~EErAOhB]zD[xEAr@A`DMdAE~CDNf@`@JZNHrANhBLr@@@XBXBPmAB{@FGD?`@XxCAVSt@s@fCe@rC_@fB[bBoBnIa@nB`@oBnBoIdESXB`@CTOrBKzCWxAUlCk@nAYbCYjDg@zFu@`Ce@fCs@TEN?N@PJh@R`@Dh@CtAW~@iAj@{@T]FQt@HnBZr@NjCj@nC\\\\D?c@nC@t@x@kELa@PY\\\\a@pBqBbCoCdBuBv@}@`AqApB_BvBgB|@q@z@s@`BsAt@g@t@c@p@Y|Aa@^_@hA[vAc@NIX@`@IPKVUBCHJPTD?h@g@HCFADBJr@rCe@XIRWJQHGbLgBh@BPD|Bg@dG_ARCnC_@d@@TDXAbFw@TGTYZYVGt@KbBS`B]`EwAzGgA~@S|Ds@fDm@hBSfBYtLmBbG_AfFiAdFu@fEs@hN}BlBUv@IhFq@tASn@WdAYr@KdG_AnFy@`Cc@nE{@`HkA`Eq@pG_AzCc@bC]DGDIPMd@d@X^vBtB~CzCnCjC`AfAxBrBBAPAP?LNCNADABZb@p@hAh@`AzBtBh@n@~ArB|BhClAdAF?DF?@x@h@nAl@v@XjCl@~AV|AJfBF\\\\?@ABCDAHDz@@`BAbCWnAYdDi@pCm@bAYvAa@HGJSPm@SkBrB[";
    private final String encodedPolylineB =
            "ilxkCq|}yLA_D??eMqAcFy@??iB`S??MdEY~GWxBRR??]b@i@bAIfABjB??mN|CoDdBqAz@oB~C??{IsC{IqD??OjAm@|F??eD[??wDjCgCrBcBn@_C|@??o@oB??n@nB??q@\\\\IFmE~@cCIaECaE[e@GmFmB}Ck@{IaAkD]LzDCvBmA~EEtAi@~BKd@??{BJ_An@aJlHaEnBcFn@??iDd@_D\\\\cBf@??_B~AkAEcDUwAHIbD[pEkWjTsHxF_OrO??lBj@~FtAnLrClFxA^DzEa@dEgAtEIhC_@tC}@hBCN^NlAp@ZfIjB~UfG??~LfDfGvA~HxB~@v@dHvH??xAkAlAkA`AiAbAaAhIaHzFmD~AcAd@i@x@uAz@aBfBuCv@_Bf@sAZcA`@sAv@aG\\\\{@bAcAhBuBjAuApCqClBiCfAeAbBuAjBmAlCwBrByAfAq@|@[dHkBd@SRQrCyCbA{@bC{CPQtEoE??eBuBEUVuI??BaADiA\\\\iL?M??nKqBLEJCdGiAvASrEe@|ASzBCpABlAr@h@TdAnA??^W|AoATOVQfAYvCULEb@KrBs@t@_@hCsB~BsBjDkEtA}Bj@{AVa@VWhA}@MDXQ??b@h@Z\\\\`@Pb@DTDrEJtDHjBHpBFvIXlCJpCRpBNh@Jr@V|BfALDDBl@RtAXdGd@|Fl@`Gd@hFb@jCHd@BR@f@DtBRhLv@~BH`B?~ACp@IvA_@f@O`Bc@tJgDfDeA`AMpA?`@BN@b@FhBD|A@jBa@lBi@|A[|AKp@K~AKHAp@?pEQdDI|E?nCIb@A??TVd@lAXfDHrBDhE?jAPjBNdAr@vC`AlEt@zDr@vDj@lEh@tE";

    /**
     * Stays null until onMapReady runs. Every map call in drawRoutes checks it, so a tap before
     * the map is ready adds no lines and moves no camera.
     */
    private GoogleMap googleMap;
    /**
     * Kept so the next drawRoutes call can remove the lines it drew before adding new ones.
     */
    private Polyline routePolyline;
    private Polyline previewPolyline;

    /**
     * One parsed route, in which each inner list is one point. Gson leaves coordinates null when
     * an object has no such key, and drawRoutes skips such a route.
     */
    public final class Feature {
        // Field name matches the "coordinates" key of the route JSON read by Gson
        private List<List<Double>> coordinates;

        public final List<List<Double>> getCoordinates() {
            return coordinates;
        }
    }

    private final float defaultZoom = 15.0F;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // The style is applied only here, once the map exists; the null check in applyMapStyle
        // makes an earlier call harmless.
        applyMapStyle();
    }

    private void applyMapStyle() {
        if (googleMap != null) {
            // The style JSON is read from a raw resource on every call.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.uber_style));
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // getMapAsync calls onMapReady later, so googleMap may still be null when the listeners
        // below are attached.
        binding.mapView.getMapAsync(this);

        Gson gson = new Gson();

        // The array is parsed once per initViews call, captured by the click lambda and reused on
        // every tap. Malformed JSON would make Gson throw here.
        Feature[] playerArray = gson.fromJson(routesJson, Feature[].class);

        // Set click listeners
        binding.firstIcon.setOnClickListener(view -> {
        });

        // Every tap runs drawRoutes, which removes the earlier polylines and adds two new ones.
        binding.secondIcon.setOnClickListener(view -> drawRoutes(playerArray, view));
    }

    /**
     * Example with the built-in data: the routes hold 17, 11, 24, 11 and 48 points, so route gets
     * 111 LatLngs and route1 gets the first 17.
     */
    private void drawRoutes(Feature[] playerArray, View view) {
        List<LatLng> route = new ArrayList<>();
        List<LatLng> route1 = new ArrayList<>();
        // Routes are joined in array order. Each shared endpoint appears twice in a row, which
        // adds a zero-length segment rather than a gap.
        for (Feature feature : playerArray) {
            List<List<Double>> coordinates = feature.getCoordinates();
            if (coordinates != null) {
                for (List<Double> point : coordinates) {
                    // Each point's last value (latitude) becomes the LatLng's first argument and
                    // its first value (longitude) the second; any middle values are dropped. An
                    // empty point list throws NoSuchElementException.
                    route.add(new LatLng(CollectionsKt.last(point), CollectionsKt.first(point)));
                }
            }
        }

        // ArraysKt.first throws NoSuchElementException on an empty array, so the JSON must hold at
        // least one route.
        List<List<Double>> firstCoordinates = ArraysKt.first(playerArray).getCoordinates();
        if (firstCoordinates != null) {
            for (List<Double> point : firstCoordinates) {
                route1.add(new LatLng(CollectionsKt.last(point), CollectionsKt.first(point)));
            }
        }

        // Removing first keeps at most one pair of polylines on the map; without this step each
        // tap would add another pair on top of the old ones.
        if (routePolyline != null) {
            routePolyline.remove();
        }
        if (previewPolyline != null) {
            previewPolyline.remove();
        }

        // Both polylines are created without points, and the setPoints calls below fill them.
        routePolyline = googleMap == null ? null : googleMap.addPolyline(
                new PolylineOptions()
                        .color(Color.BLACK)
                        .startCap(new RoundCap())
                        .endCap(new RoundCap())
                        .width(6.0F)
        );

        previewPolyline = googleMap == null ? null : googleMap.addPolyline(
                new PolylineOptions()
                        .color(Color.RED)
                        .startCap(new RoundCap())
                        .endCap(new RoundCap())
                        .width(6.0F)
        );

        if (previewPolyline != null) {
            previewPolyline.setPoints(route1);
        }
        if (routePolyline != null) {
            routePolyline.setPoints(route);
        }

        // The bounds span all points of route, which already contains every point of route1. build
        // throws IllegalStateException if route is empty.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : route) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        if (googleMap != null) {
            // 100 is the padding in pixels kept between the bounds and the map edges.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lifecycle override below reads binding, so it is assigned straight after
        // super.onCreate.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());

        // MapView needs its owner to forward onCreate with the same saved state before the map can
        // be created.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onLowMemory() {
        // Teardown callbacks (low memory, pause, stop, destroy) reach the MapView before super,
        // while onStart and onSaveInstanceState reach it after super.
        binding.mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    protected void onStop() {
        binding.mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Calling this after super lets the MapView write its own state into the same Bundle.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
