package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in backend (see {@link StandInServer}): one request, split the way the app
 * builds it. The path after "api.php" or "api_seller.php" is Controller/action followed by
 * key/value segments (id, session_id, sys_id, the *_key values, l, ...). Form fields come from the
 * query string and from an application/x-www-form-urlencoded or multipart/form-data body; PHP
 * style names such as detail[0][price] or list[] are nested into {@link #form}, where objects
 * whose keys are all numbers become arrays.
 */
final class Req {

    final String controller;
    final String action;
    final Map<String, String> path = new LinkedHashMap<>();
    final Map<String, String> flat = new LinkedHashMap<>();
    final JsonObject form;

    /** Parses the part of the path after the ".php/", the raw query and the body. */
    Req(String route, String query, String contentType, byte[] body) {
        String[] seg = route.split("/");
        controller = seg.length > 0 ? decode(seg[0]) : "";
        action = seg.length > 1 ? decode(seg[1]) : "index";
        for (int i = 2; i + 1 < seg.length; i += 2) path.put(decode(seg[i]), decode(seg[i + 1]));
        List<String[]> fields = new ArrayList<>();
        parseUrlEncoded(query, fields);
        String type = contentType == null ? "" : contentType;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), fields);
        } else if (text.startsWith("--") && text.contains("Content-Disposition: form-data")) {
            // A multipart body sent under another content type: its first line is the boundary.
            parseMultipart(body, text.substring(2, text.indexOf("\r\n")), fields);
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
        }
        for (String[] f : fields) flat.put(f[0], f[1]);
        form = nest(fields);
    }

    /** Returns a form field, else a path parameter, else "". */
    String param(String name) {
        String v = flat.get(name);
        if (v == null) v = path.get(name);
        return v == null ? "" : v;
    }

    /** Returns the record id of the request (path /id/N or form field id), or 0. */
    long id() {
        return number("id");
    }

    /** Returns a whole-number parameter, or 0 when it is absent or not a number. */
    long number(String name) {
        try {
            return Long.parseLong(param(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void parseUrlEncoded(String text, List<String[]> out) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            out.add(eq < 0 ? new String[]{decode(pair), ""}
                    : new String[]{decode(pair.substring(0, eq)), decode(pair.substring(eq + 1))});
        }
    }

    /** Splits a multipart body; text parts keep their text, file parts become Base64. */
    private static void parseMultipart(byte[] body, String boundary, List<String[]> out) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            byte[] raw = value.getBytes(StandardCharsets.ISO_8859_1);
            boolean file = headers.contains("filename=");
            out.add(new String[]{m.group(1), file ? Base64.getEncoder().encodeToString(raw) : new String(raw, StandardCharsets.UTF_8)});
        }
    }

    /** Nests "a[b][c]" names into objects; "a[]" appends; all-number keys make arrays. */
    static JsonObject nest(List<String[]> fields) {
        JsonObject root = new JsonObject();
        for (String[] f : fields) {
            List<String> keys = new ArrayList<>();
            String name = f[0];
            int b = name.indexOf('[');
            if (b <= 0 || !name.endsWith("]")) {
                keys.add(name);
            } else {
                keys.add(name.substring(0, b));
                for (String k : name.substring(b + 1, name.length() - 1).split("\\]\\[", -1)) keys.add(k);
            }
            JsonObject cur = root;
            for (int i = 0; i < keys.size(); i++) {
                String k = keys.get(i).isEmpty() ? String.valueOf(cur.size()) : keys.get(i);
                if (i == keys.size() - 1) {
                    cur.addProperty(k, f[1]);
                } else {
                    JsonElement next = cur.get(k);
                    if (next == null || !next.isJsonObject()) {
                        next = new JsonObject();
                        cur.add(k, next);
                    }
                    cur = next.getAsJsonObject();
                }
            }
        }
        JsonObject out = new JsonObject();
        for (String k : root.keySet()) out.add(k, arrays(root.get(k)));
        return out;
    }

    private static JsonElement arrays(JsonElement e) {
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        TreeMap<Long, JsonElement> numbered = new TreeMap<>();
        JsonObject copy = new JsonObject();
        for (String k : o.keySet()) {
            JsonElement v = arrays(o.get(k));
            copy.add(k, v);
            if (numbered != null && k.matches("\\d{1,9}")) numbered.put(Long.parseLong(k), v);
            else numbered = null;
        }
        if (numbered == null || numbered.isEmpty()) return copy;
        JsonArray a = new JsonArray();
        for (JsonElement v : numbered.values()) a.add(v);
        return a;
    }
}
