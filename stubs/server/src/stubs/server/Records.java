package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the records of one system (one
 * tenant), kept in memory as JSON objects per table. Ids are assigned here, every write stamps
 * update_time (the sync endpoints compare it), and a delete moves the row to a trash (so that
 * "delete/restore/1" can bring it back) and writes a sync_del row that tells the app to drop its
 * local copy. Also holds the small value helpers (numbers, dates) the other classes share.
 */
final class Records {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, LinkedHashMap<Long, JsonObject>> tables = new TreeMap<>();
    private final Map<String, JsonObject> trash = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();

    /** Returns the live rows of a table (an empty, new table when it does not exist yet). */
    LinkedHashMap<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Returns a copy of the list of rows of a table, oldest first. */
    List<JsonObject> rows(String name) {
        return new ArrayList<>(table(name).values());
    }

    /** Returns the row with the given id, or null. */
    JsonObject get(String name, long id) {
        return table(name).get(id);
    }

    /**
     * Stores a new row: takes its "id" when it carries a free one (seed data), else assigns the
     * next id; stamps create_time/update_time, add_user and lock_version.
     */
    JsonObject insert(String name, JsonObject row, String userId) {
        long id = num(row, "id").longValue();
        if (id <= 0 || table(name).containsKey(id)) id = nextIds.getOrDefault(name, 1L);
        nextIds.put(name, Math.max(nextIds.getOrDefault(name, 1L), id + 1));
        row.addProperty("id", id);
        String now = now();
        if (!row.has("create_time")) row.addProperty("create_time", now);
        row.addProperty("update_time", now);
        if (userId != null) row.addProperty("add_user", userId);
        if (!row.has("lock_version")) row.addProperty("lock_version", 0);
        table(name).put(id, row);
        return row;
    }

    /** Merges the changed fields into a stored row, raising its lock_version; null if missing. */
    JsonObject update(String name, long id, JsonObject changes, String userId) {
        JsonObject row = get(name, id);
        if (row == null) return null;
        for (String k : changes.keySet()) {
            if (!k.equals("id")) row.add(k, changes.get(k).deepCopy());
        }
        row.addProperty("lock_version", num(row, "lock_version").intValue() + 1);
        row.addProperty("update_time", now());
        if (userId != null) row.addProperty("edit_user", userId);
        return row;
    }

    /** Moves a row to the trash and records the deletion for sync; false if it did not exist. */
    boolean delete(String name, long id) {
        JsonObject row = table(name).remove(id);
        if (row == null) return false;
        trash.put(name + "#" + id, row);
        JsonObject del = new JsonObject();
        del.addProperty("module", name);
        del.addProperty("object_id", id);
        insert("sync_del", del, null);
        return true;
    }

    /** Returns a deleted row that the trash still holds (it can be restored), or null. */
    JsonObject deleted(String name, long id) {
        return trash.get(name + "#" + id);
    }

    /** Brings a deleted row back from the trash, or shows a hidden one again (to_hide 1); false if there is none. */
    boolean restore(String name, long id) {
        JsonObject row = trash.remove(name + "#" + id);
        // a record hidden as the sync brings it (to_hide 2) is shown again
        if (row == null && table(name).get(id) != null && !"1".equals(str(table(name).get(id), "to_hide"))) row = table(name).get(id);
        if (row == null) return false;
        if (row.has("to_hide")) row.addProperty("to_hide", 1);
        row.addProperty("update_time", now());
        table(name).put(id, row);
        return true;
    }

    // ---------------------------------------------------------------- value helpers

    /** Returns the current server time as "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Returns today's date as "yyyy-MM-dd". */
    static String today() {
        return LocalDate.now().toString();
    }

    /** Returns the text of a field (numbers as written), or "" when absent or not a value. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** Returns a field as a number; absent or non-numeric values count as zero. */
    static BigDecimal num(JsonObject o, String key) {
        try {
            String s = str(o, key).trim();
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Returns a text id as a number, 0 when it is not one. */
    static long id(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Returns an array field, or an empty array. */
    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Formats an amount with two decimals, as the dml_ and edml_ fields carry it. */
    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Returns an amount as a JSON number without trailing zeros ("3" rather than "3.00"). */
    static JsonPrimitive plain(BigDecimal v) {
        BigDecimal s = v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return new JsonPrimitive(s.scale() < 0 ? s.setScale(0) : s);
    }

    /** Returns the business date of a record: its first date field, else its creation day. */
    static String dateOf(JsonObject row) {
        for (String k : new String[]{"order_date", "instock_date", "paid_date", "pay_paid_date", "date"}) {
            String v = str(row, k);
            if (v.length() >= 10) return v.substring(0, 10);
        }
        String c = str(row, "create_time");
        return c.length() >= 10 ? c.substring(0, 10) : "";
    }

    /** Turns "SaleOrder" into "sale_order". */
    static String snake(String camel) {
        return camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}
