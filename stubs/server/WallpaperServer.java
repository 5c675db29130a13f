package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the wallpaper server, on the app's server (StubServer) at the given address. From its data
 * file stubs/server/wallpapers.json (read from the project folder) it pages a category's wallpaper records,
 * finds records by id and lists the categories; it serves the wallpapers' files from stubs/server/files.
 */
public class WallpaperServer {
    private static final File DIR = new File("stubs/server");

    public static StubServer start(String address) {
        JSONObject data = StubServer.readData("wallpapers.json");
        List<JSONObject> records = data.getJSONArray("records").toJavaList(JSONObject.class);
        for (JSONObject record : records) {
            record.put("sourceUrl", address + record.getString("sourceUrl"));
            record.put("sourceUrlSmall", address + record.getString("sourceUrlSmall"));
        }
        return StubServer.start(address)
                .route("/wallpaper/list", body -> page(records, body))
                .route("/wallpaper/ids", body -> byIds(records, body.getString("ids")))
                .route("/wallpaper/category", body -> data.getJSONArray("categories"))
                .files("/files/", new File(DIR, "files"));
    }

    /**
     * The page "current" (from 1) of "size" records of the category "categoryId".
     */
    private static JSONObject page(List<JSONObject> records, JSONObject body) {
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject record : records) {
            if (record.getString("categoryId").equals(body.getString("categoryId"))) {
                matching.add(record);
            }
        }
        int current = body.getIntValue("current");
        int size = body.getIntValue("size");
        int from = Math.min((current - 1) * size, matching.size());
        JSONObject page = new JSONObject();
        page.put("records", matching.subList(from, Math.min(from + size, matching.size())));
        page.put("total", matching.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", (matching.size() + size - 1) / size);
        return page;
    }

    private static JSONArray byIds(List<JSONObject> records, String ids) {
        JSONArray found = new JSONArray();
        for (String id : Arrays.asList(ids.split(","))) {
            for (JSONObject record : records) {
                if (record.getString("id").equals(id.trim())) {
                    found.add(record);
                }
            }
        }
        return found;
    }
}
