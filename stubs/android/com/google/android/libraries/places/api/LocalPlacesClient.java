/*
 * Stand-in, written for this project, for the Places SDK's client: it searches the place list in
 * places.tsv (a resource beside this package) instead of asking Google's server.
 */
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Autocomplete keeps the places whose name, address or address parts have, for every word of the
 * query, a word starting with it (case-insensitive). With a location bias, places inside the
 * bounds come first, then the rest by distance from the bounds' centre. At most five predictions
 * are returned.
 */
final class LocalPlacesClient implements PlacesClient {
    private static final String DATA = "/com/google/android/libraries/places/places.tsv";
    private static final int MAX_PREDICTIONS = 5;
    private static List<PlaceRow> rows;

    /** Type tags of the address components, in the file's column order from street_number on. */
    private static final String[][] COMPONENT_TYPES = {
            {"street_number"},
            {"route"},
            {"locality", "political"},
            {"administrative_area_level_1", "political"},
            {"country", "political"},
            {"postal_code"},
    };

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<PlaceRow> all;
        try {
            all = rows();
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        List<String> queryWords = words(request.getQuery());
        List<PlaceRow> matches = new ArrayList<>();
        if (!queryWords.isEmpty()) {
            for (PlaceRow row : all) {
                if (row.matches(queryWords)) {
                    matches.add(row);
                }
            }
        }

        RectangularBounds bias = request.getLocationBias();
        if (bias != null) {
            LatLng center = center(bias);
            // A stable sort, so equally placed rows keep the file's order.
            matches.sort(Comparator
                    .comparing((PlaceRow row) -> !contains(bias, row.latLng))
                    .thenComparingDouble(row -> distance(center, row.latLng)));
        }

        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (PlaceRow row : matches.subList(0, Math.min(MAX_PREDICTIONS, matches.size()))) {
            predictions.add(new AutocompletePrediction(row.id, row.name, row.secondaryText(), queryWords));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /**
     * The place carries only the requested fields that it has members for. An unknown id fails
     * the task with an ApiException.
     */
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        List<PlaceRow> all;
        try {
            all = rows();
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        for (PlaceRow row : all) {
            if (row.id.equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                LatLng latLng = fields.contains(Place.Field.LAT_LNG) ? row.latLng : null;
                AddressComponents components = fields.contains(Place.Field.ADDRESS_COMPONENTS) ? row.components : null;
                return Tasks.forResult(new FetchPlaceResponse(new Place(latLng, components)));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "Place not found: " + request.getPlaceId())));
    }

    /**
     * Lower-case words of letters and digits: "20 W 34th St." gives 20, w, 34th, st.
     */
    static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        if (text != null) {
            for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        return words;
    }

    private static boolean contains(RectangularBounds bounds, LatLng point) {
        LatLng sw = bounds.getSouthwest();
        LatLng ne = bounds.getNortheast();
        if (point.latitude < sw.latitude || point.latitude > ne.latitude) {
            return false;
        }
        // West above east means the box crosses the 180th meridian.
        return sw.longitude <= ne.longitude
                ? point.longitude >= sw.longitude && point.longitude <= ne.longitude
                : point.longitude >= sw.longitude || point.longitude <= ne.longitude;
    }

    private static LatLng center(RectangularBounds bounds) {
        LatLng sw = bounds.getSouthwest();
        LatLng ne = bounds.getNortheast();
        double lng = (sw.longitude + ne.longitude) / 2;
        if (sw.longitude > ne.longitude) {
            lng = lng > 0 ? lng - 180 : lng + 180;
        }
        return new LatLng((sw.latitude + ne.latitude) / 2, lng);
    }

    /** Great-circle distance in kilometres. */
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** One line of places.tsv. */
    private static final class PlaceRow {
        final String id;
        final String name;
        final String address;
        final LatLng latLng;
        final AddressComponents components;
        final List<String> words;

        PlaceRow(String[] columns) {
            id = columns[0];
            name = columns[1];
            address = columns[2];
            latLng = new LatLng(Double.parseDouble(columns[3]), Double.parseDouble(columns[4]));
            List<AddressComponent> list = new ArrayList<>();
            for (int i = 0; i < COMPONENT_TYPES.length; i++) {
                String value = 5 + i < columns.length ? columns[5 + i].trim() : "";
                if (!value.isEmpty()) {
                    list.add(new AddressComponent(value, Arrays.asList(COMPONENT_TYPES[i])));
                }
            }
            components = new AddressComponents(Collections.unmodifiableList(list));
            // The components' long names too, so "high street" finds "88 High St".
            StringBuilder text = new StringBuilder(name).append(' ').append(address);
            for (AddressComponent component : list) {
                text.append(' ').append(component.getName());
            }
            words = words(text.toString());
        }

        boolean matches(List<String> queryWords) {
            for (String queryWord : queryWords) {
                boolean found = false;
                for (String word : words) {
                    if (word.startsWith(queryWord)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        }

        /** The address without the name when it starts with it: "Springfield, IL 62701, USA". */
        String secondaryText() {
            return address.startsWith(name + ", ") ? address.substring(name.length() + 2) : address;
        }
    }

    /** The place list, read on first use. A read failure fails that call's task, and the next call tries again. */
    private static synchronized List<PlaceRow> rows() throws IOException {
        if (rows == null) {
            List<PlaceRow> list = new ArrayList<>();
            try (InputStream in = LocalPlacesClient.class.getResourceAsStream(DATA)) {
                if (in == null) {
                    throw new FileNotFoundException("Missing resource " + DATA);
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        list.add(new PlaceRow(line.split("\t", -1)));
                    }
                }
            }
            rows = Collections.unmodifiableList(list);
        }
        return rows;
    }
}
