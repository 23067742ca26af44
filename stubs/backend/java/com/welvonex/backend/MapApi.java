package com.welvonex.backend;

import java.util.ArrayList;
import java.util.List;

/** The backend replacement's map paths (see ../shared/API.md): the seeded places of a type, by page. */
final class MapApi {
    /** A place; as the app reads it, mapLongitude holds the latitude and mapDimensions the longitude. */
    static class Place {
        String type, mapName, mapAddress, mapLongitude, mapDimensions;
    }

    private final List<Place> places;

    private MapApi(Backend b) {
        places = b.seed("map", Place.class);
        b.route("api/map/queryMaps", this::queryMaps);
    }

    static void register(Backend b) {
        new MapApi(b);
    }

    private Object queryMaps(Backend.Call c) {
        List<Place> of = new ArrayList<>();
        for (Place p : places) {
            if (p.type.equals(c.str("type"))) {
                of.add(p);
            }
        }
        return Backend.page(of, c.page());
    }
}
