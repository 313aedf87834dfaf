/*
 * Stand-in for the outside weather and geo service (the QWeather-style web API the app calls:
 * v2/city/lookup on the geo host, v7/weather, v7/minutely, v7/air and v7/indices on the weather
 * host). A small HTTP server on loopback that answers in the service's JSON shape from the cities
 * in cities.json beside this class. Callers send the app to it themselves:
 * System.setProperty("yunjiwan.http.server", server.baseUrl()).
 */
package weatherstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WeatherServer {
    // 服务返回的时间与日期格式，例如 2024-06-01T10:05+08:00 和 2024-06-01
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmXXX");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    // 服务的 v7 路径（v2/city/lookup 另行处理）
    private static final List<String> PATHS = Arrays.asList("v7/weather/now", "v7/weather/24h",
            "v7/weather/3d", "v7/weather/7d", "v7/minutely/5m", "v7/air/now", "v7/air/5d", "v7/indices/1d");

    private final HttpServer server;
    private final JSONArray cities;

    private WeatherServer(HttpServer server, JSONArray cities) {
        this.server = server;
        this.cities = cities;
    }

    /** Binds 127.0.0.1 on a free port and starts answering. */
    public static WeatherServer start() {
        try {
            JSONArray cities = JSON.parseObject(read("cities.json"), Feature.OrderedField).getJSONArray("cities");
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            WeatherServer weather = new WeatherServer(http, cities);
            http.createContext("/", weather::handle);
            http.start();
            return weather;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The path is taken from the raw request target: a path that starts with "/" (the
        // lifestyle request), appended to the base URL, arrives as "//v7/...", which a URI
        // would read as a host. Leading slashes are dropped.
        String target = exchange.getRequestURI().toString();
        int mark = target.indexOf('?');
        String path = (mark < 0 ? target : target.substring(0, mark)).replaceFirst("^/+", "");
        Map<String, String> query = query(mark < 0 ? "" : target.substring(mark + 1));
        JSONObject answer = answer(path, query);
        if (answer == null) {
            // 未知路径
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private JSONObject answer(String path, Map<String, String> query) {
        String location = param(query, "location");
        if ("v2/city/lookup".equals(path)) {
            return lookup(location, "exact".equals(param(query, "mode")));
        }
        // No key parameter is checked here, unlike the real service, which answers code "401" to a
        // request without a valid key.
        if (!PATHS.contains(path)) {
            return null;
        }
        JSONObject city = find(location);
        if (city == null) {
            return code("404");
        }
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(city.getString("tz")));
        // The answer carries only code, updateTime and the data, without the fxLink and refer
        // fields the real service adds to its answers.
        JSONObject answer = code("200");
        answer.put("updateTime", TIME.format(now));
        switch (path) {
            case "v7/weather/now":
                answer.put("now", dated("obsTime", TIME.format(now), city.getJSONObject("now")));
                break;
            case "v7/weather/24h":
                answer.put("hourly", hourly(city.getJSONArray("hourly"), now));
                break;
            case "v7/weather/3d":
                answer.put("daily", days(city.getJSONArray("daily"), 3, now));
                break;
            case "v7/weather/7d":
                answer.put("daily", days(city.getJSONArray("daily"), 7, now));
                break;
            case "v7/minutely/5m":
                JSONObject minutely = city.getJSONObject("minutely");
                answer.put("summary", minutely.getString("summary"));
                answer.put("minutely", minutes(minutely, now));
                break;
            case "v7/air/now":
                JSONObject air = city.getJSONObject("air");
                answer.put("now", dated("pubTime", TIME.format(now), air.getJSONObject("now")));
                JSONArray stations = new JSONArray();
                for (Object station : air.getJSONArray("station")) {
                    stations.add(dated("pubTime", TIME.format(now), (JSONObject) station));
                }
                answer.put("station", stations);
                break;
            case "v7/air/5d":
                JSONArray airDays = city.getJSONObject("air").getJSONArray("daily");
                answer.put("daily", days(airDays, airDays.size(), now));
                break;
            case "v7/indices/1d":
                // type 是逗号分隔的类型列表，"0" 表示全部类型
                List<String> types = Arrays.asList(param(query, "type").split(","));
                JSONArray indices = new JSONArray();
                for (Object row : city.getJSONArray("indices")) {
                    JSONObject index = (JSONObject) row;
                    if (types.contains("0") || types.contains(index.getString("type"))) {
                        indices.add(dated("date", DATE.format(now), index));
                    }
                }
                answer.put("daily", indices);
                break;
        }
        return answer;
    }

    // 城市查询：精确查询要求名称或上级城市相同，模糊查询（无 mode 或 mode=fuzzy）包含关键字即可
    private JSONObject lookup(String keyword, boolean exact) {
        JSONArray found = new JSONArray();
        for (Object row : cities) {
            JSONObject city = (JSONObject) row;
            String name = city.getString("name");
            String adm2 = city.getString("adm2");
            boolean match = exact
                    ? keyword.equals(name) || keyword.equals(adm2)
                    : name.contains(keyword) || adm2.contains(keyword) || city.getString("adm1").contains(keyword);
            if (!keyword.isEmpty() && match) {
                JSONObject place = new JSONObject(true);
                // Only these eight keys are copied for each place; the real lookup also gives
                // fields such as utcOffset, isDst, type, rank and fxLink.
                for (String key : new String[]{"name", "id", "lat", "lon", "adm2", "adm1", "country", "tz"}) {
                    place.put(key, city.getString(key));
                }
                found.add(place);
            }
        }
        if (found.isEmpty()) {
            return code("404");
        }
        JSONObject answer = code("200");
        answer.put("location", found);
        return answer;
    }

    // location 是城市 id，或 "经度,纬度"（分钟级降水）
    private JSONObject find(String location) {
        for (Object row : cities) {
            JSONObject city = (JSONObject) row;
            if (location.equals(city.getString("id"))
                    || location.equals(city.getString("lon") + "," + city.getString("lat"))) {
                return city;
            }
        }
        return null;
    }

    // 逐小时：文件里的几行各管一段连续的小时，温度从本行向下一行线性过渡
    private static JSONArray hourly(JSONArray rows, ZonedDateTime now) {
        JSONArray hours = new JSONArray();
        ZonedDateTime first = now.truncatedTo(ChronoUnit.HOURS).plusHours(1);
        int n = rows.size();
        for (int i = 0; i < 24; i++) {
            JSONObject row = rows.getJSONObject(i * n / 24);
            JSONObject next = rows.getJSONObject(Math.min(i * n / 24 + 1, n - 1));
            JSONObject hour = dated("fxTime", TIME.format(first.plusHours(i)), row);
            int from = row.getIntValue("temp");
            int to = next.getIntValue("temp");
            hour.put("temp", String.valueOf(from + (to - from) * (i * n % 24) / 24));
            hours.add(hour);
        }
        return hours;
    }

    // 分钟级降水：24 条，每 5 分钟一条，文件里的降水量各管一段连续的条目
    private static JSONArray minutes(JSONObject minutely, ZonedDateTime now) {
        JSONArray precip = minutely.getJSONArray("precip");
        JSONArray rows = new JSONArray();
        ZonedDateTime first = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(now.getMinute() / 5 * 5);
        for (int i = 0; i < 24; i++) {
            JSONObject row = new JSONObject(true);
            row.put("fxTime", TIME.format(first.plusMinutes(5L * i)));
            row.put("precip", precip.getString(i * precip.size() / 24));
            row.put("type", minutely.getString("type"));
            rows.add(row);
        }
        return rows;
    }

    // 按天的列表：第一行是今天，取前 count 行
    private static JSONArray days(JSONArray rows, int count, ZonedDateTime now) {
        JSONArray days = new JSONArray();
        for (int i = 0; i < count; i++) {
            days.add(dated("fxDate", DATE.format(now.plusDays(i)), rows.getJSONObject(i)));
        }
        return days;
    }

    private static JSONObject dated(String key, String value, JSONObject row) {
        JSONObject copy = new JSONObject(true);
        copy.put(key, value);
        copy.putAll(row);
        return copy;
    }

    private static JSONObject code(String code) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        return answer;
    }

    private static String param(Map<String, String> query, String name) {
        String value = query.get(name);
        return value == null ? "" : value;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static String read(String name) throws IOException {
        try (InputStream in = WeatherServer.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
