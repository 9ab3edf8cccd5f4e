// Part of the app-server stand-in: places and weather (app/map/queryCity, app/weather/query7Days).
// A run seeds places (a point with its country, city and area) and each place's daily forecast;
// queryCity answers the seeded place nearest to the given point, query7Days that place's forecast,
// at most seven days. With nothing seeded the calls fail as a server without data.
package appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WeatherArea {

    /** A seeded place. */
    public static final class Place {
        final double lat;
        final double lng;
        final String countryCode;
        final String city;
        final String area;
        final List<Map<String, Object>> days = new ArrayList<>();

        Place(double lat, double lng, String countryCode, String city, String area) {
            this.lat = lat;
            this.lng = lng;
            this.countryCode = countryCode;
            this.city = city;
            this.area = area;
        }
    }

    private final List<Place> places = new ArrayList<>();
    /** The calls answered, newest last ("queryCity", "query7Days"). */
    public final List<String> calls = new ArrayList<>();

    void register(AppServer server) {
        server.post("app/map/queryCity", call -> {
            Place place = nearest(call, "queryCity");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("countryCode", place.countryCode);
            data.put("area", place.area);
            data.put("city", place.city);
            return data;
        });
        server.post("app/weather/query7Days", call -> {
            Place place = nearest(call, "query7Days");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("area", place.area);
            data.put("city", place.city);
            synchronized (places) {
                data.put("list", new ArrayList<>(place.days.subList(0, Math.min(7, place.days.size()))));
            }
            return data;
        });
    }

    /** Seeds a place; its forecast is added with addDay. */
    public Place addPlace(double lat, double lng, String countryCode, String city, String area) {
        Place place = new Place(lat, lng, countryCode, city, area);
        synchronized (places) {
            places.add(place);
        }
        return place;
    }

    /** Adds the next day of a place's forecast: date (yyyy-MM-dd), weather code, low/high/current °C. */
    public void addDay(Place place, String date, String wea, int lowTem, int highTem, int currTem) {
        Map<String, Object> day = new LinkedHashMap<>();
        day.put("date", date);
        day.put("wea", wea);
        day.put("lowTem", String.valueOf(lowTem));
        day.put("highTem", String.valueOf(highTem));
        day.put("currTem", String.valueOf(currTem));
        day.put("humidity", "0");
        day.put("uvIndex", "0");
        synchronized (places) {
            place.days.add(day);
        }
    }

    private Place nearest(AppServer.Call call, String path) throws AppServer.ApiError {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(call.str("mlat"));
            lng = Double.parseDouble(call.str("mlng"));
        } catch (NumberFormatException e) {
            throw new AppServer.ApiError(-1, "mlat and mlng are required");
        }
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        synchronized (places) {
            calls.add(path);
            for (Place place : places) {
                double d = (place.lat - lat) * (place.lat - lat) + (place.lng - lng) * (place.lng - lng);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = place;
                }
            }
        }
        if (best == null) throw new AppServer.ApiError(-1, "no place known near " + lat + "," + lng);
        return best;
    }
}
