package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the computed endpoints of clients,
 * customer codes (Command) and the clients waiting for approval that registered through the shop
 * (WaitAuditClient). A code is kept with its client's name, a password of its own and the
 * texts of its status; a waiting client that is approved becomes (or is bound to) a client of
 * the "company" table, which the app then syncs, and gets a code. AutoComplete look-ups of
 * clients (clients only, not suppliers; those without a code or bound shop user), bound shop users and countries.
 */
final class Clients implements Part {

    private static final String[] CODE_STATUS = {"Pending", "Approved", "Refused", "Extended", "Expired"};

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        switch (r.controller + "/" + r.action) {
            case "Command/insert":
            case "Command/update": return saveCode(r, s);
            case "Command/view":
            case "Command/edit": {
                JsonObject row = db.get("Command", r.id());
                return row == null ? StandInServer.fail("The record does not exist or has been deleted")
                        : StandInServer.ok("rs", codeView(row, db));
            }
            case "Ajax/recordEmail": return recordEmail(r, db);
            case "AutoComplete/clientName": return lookUp(db.rows("company"), r, "comp_name", "comp_type", "1");
            case "AutoComplete/noCommandClientName":
            case "AutoComplete/unbindClientName": {
                // without a code, or (unbind) without a code bound to a shop user
                boolean any = r.action.startsWith("no");
                Set<String> coded = new LinkedHashSet<>();
                for (JsonObject c : db.rows("Command")) {
                    if (any || !Records.str(c, "user_id").matches("0?")) coded.add(Records.str(c, "comp_id"));
                }
                java.util.List<JsonObject> free = new java.util.ArrayList<>();
                for (JsonObject c : db.rows("company")) if (!coded.contains(Records.str(c, "id"))) free.add(c);
                return lookUp(free, r, "comp_name", "comp_type", "1");
            }
            case "AutoComplete/bindUser": return lookUp(db.rows("Command"), r, "bind_user", "user_id", null);
            case "AutoComplete/countryName": return lookUp(db.rows("district"), r, "district_name", "parent_id", "0");
            case "WaitAuditClient/edit":
            case "WaitAuditClient/view": {
                JsonObject row = db.get("WaitAuditClient", r.id());
                return row == null ? StandInServer.fail("The record does not exist or has been deleted")
                        : StandInServer.ok("rs", waitingView(row, db));
            }
            case "WaitAuditClient/update": return review(r, s);
            default: return null;
        }
    }

    /**
     * Command/insert|update: a code for a client. A new code gets a number and a password made
     * from its id; the client's name, the status texts and the shown dates are written with it.
     * Answers the id and "data", what the share card shows (password, client, phone).
     */
    private static JsonObject saveCode(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        JsonObject client = db.get("company", Records.id(r.param("comp_id")));
        if (client == null || !"1".equals(Records.str(client, "comp_type"))) return StandInServer.fail("Please select the customer name");
        JsonObject form = r.form.deepCopy();
        form.remove("api_token");
        form.remove("old_comp_password");
        form.addProperty("comp_name", Records.str(client, "comp_name"));
        form.addProperty("comp_no", Records.str(client, "comp_no"));
        form.addProperty("fmd_expire_time", Records.str(form, "expire_time"));
        form.addProperty("accredit_password_time", Records.str(form, "expire_time"));
        form.addProperty("dd_to_hide", "2".equals(Records.str(form, "to_hide")) ? "Deleted" : "Normal");
        String user = Records.str(s.user, "user_id");
        JsonObject row;
        if (r.action.equals("insert")) {
            form.remove("id");
            form.addProperty("command_status", "1");
            row = db.insert("Command", form, user);
            long id = row.get("id").getAsLong();
            row.addProperty("command_no", String.format("CMD%06d", id));
            row.addProperty("comp_password", String.format("%06d", (id * 7919 + 104729) % 1000000));
            row.addProperty("fmd_create_time", Records.str(row, "create_time"));
        } else {
            JsonObject old = db.get("Command", r.id());
            if (old == null) return StandInServer.fail("The record does not exist or has been deleted");
            if ("1".equals(Records.str(form, "unbind_user"))) {
                form.addProperty("user_id", "0");
                form.addProperty("bind_user", "");
            }
            form.remove("unbind_user");
            row = db.update("Command", r.id(), form, user);
        }
        row.addProperty("dd_command_status", CODE_STATUS[Math.min(4, (int) Records.id(Records.str(row, "command_status")))]);
        return StandInServer.ok("info", "Saved successfully", "id", Records.str(row, "id"), "data", shareCard(row, db));
    }

    /** The share card of a code: its password, client, store and phone. */
    private static JsonObject shareCard(JsonObject code, Records db) {
        JsonObject client = db.get("company", Records.id(Records.str(code, "comp_id")));
        JsonObject basic = db.rows("basic").isEmpty() ? null : db.rows("basic").get(0);
        JsonObject card = new JsonObject();
        card.addProperty("comp_password", Records.str(code, "comp_password"));
        card.addProperty("basic_name", Records.str(basic, "basic_name"));
        card.addProperty("phone", Records.str(client, "phone"));
        card.addProperty("code_desc", Records.str(code, "comp_name") + " " + Records.str(code, "comp_password"));
        card.addProperty("command_qrcode_url", "");
        return card;
    }

    /** A code as Command/view shows it: the row, its client's name and its share card. */
    private static JsonObject codeView(JsonObject row, Records db) {
        JsonObject rs = AppCenter.decorate(row, db);
        rs.add("data", shareCard(row, db));
        return rs;
    }

    /**
     * Ajax/recordEmail (module Command, id): "sends" the code to its client's e-mail address,
     * counting the mails sent on the code; fails when the client has no address.
     */
    private static JsonObject recordEmail(Req r, Records db) {
        JsonObject code = db.get(r.param("module").isEmpty() ? "Command" : r.param("module"), r.id());
        if (code == null) return StandInServer.fail("The record does not exist or has been deleted");
        JsonObject client = db.get("company", Records.id(Records.str(code, "comp_id")));
        String mail = Records.str(client, "email");
        if (mail.isEmpty()) return StandInServer.fail("The customer has no e-mail address");
        JsonObject change = new JsonObject();
        change.addProperty("email_times", Records.num(code, "email_times").intValue() + 1);
        change.addProperty("email_to", mail);
        db.update("Command", code.get("id").getAsLong(), change, null);
        return StandInServer.ok("info", "Sent to " + mail);
    }

    /**
     * Adds to one client's sales analysis (ClientSalesAnalysis/byClient, worked out by {@link Dashboards}) the
     * figures its analysis tab shows from the client's held sale orders: the average money an order
     * (avg_client_price), the average days between its buys (avg_buy_days, against the period before), its last
     * buy date and what it still owes (sum_need_paid, from its ledgers in every currency).
     */
    static void analysis(JsonObject a, Accounts.Session s, String clientId) {
        Records db = s.sys.db;
        String[] now = Records.str(a, "period_date_interval").split(" ~ ");
        String[] before = Records.str(a, "pre_period_date_interval").split(" ~ ");
        java.util.TreeSet<String> dates = new java.util.TreeSet<>();
        for (JsonObject o : db.rows("sale_order")) {
            if (clientId.equals(Records.str(o, "client_id")) && Records.dateOf(o).compareTo(now[1]) <= 0) dates.add(Records.dateOf(o));
        }
        java.math.BigDecimal orders = Records.num(a, "dml_order_total");
        java.math.BigDecimal money = Records.num(a, "dml_sale_money");
        put(a, "avg_client_price", orders.signum() == 0 ? java.math.BigDecimal.ZERO : money.divide(orders, 2, java.math.RoundingMode.HALF_UP));
        long days = buyDays(dates, now);
        long preDays = buyDays(dates, before);
        a.addProperty("avg_buy_days", days);
        a.addProperty("pre_avg_buy_days", preDays);
        for (String k : new String[]{"dml_", "edml_"}) {
            a.addProperty(k + "avg_buy_days", String.valueOf(days));
            a.addProperty(k + "pre_avg_buy_days", String.valueOf(preDays));
        }
        a.addProperty("avg_buy_days_growth_rate", preDays == 0 ? (days == 0 ? 0 : 100) : (days - preDays) * 100 / preDays);
        a.addProperty("last_buy_date", dates.isEmpty() ? "" : dates.last());
        a.addProperty("fmd_last_buy_date", dates.isEmpty() ? "" : dates.last());
        java.math.BigDecimal owed = java.math.BigDecimal.ZERO;
        for (JsonObject cur : db.rows("currency")) {
            for (JsonObject b : Money.ledger(s, true, clientId, Records.str(cur, "id"))) {
                owed = owed.add(Records.num(b, "should_paid")).subtract(Records.num(b, "own_paid"));
            }
        }
        a.addProperty("sum_need_paid", Records.money(owed));
        put(a, "sum_need_paid", owed);
        // the one-client analysis screen's blocks: the buy interval of both periods, the receipts of both periods, and
        // what the client owes per currency with its last buy date
        if (a.has("this_period")) {
            JsonObject thisPeriod = a.getAsJsonObject("this_period");
            thisPeriod.addProperty("dml_avg_buy_days", String.valueOf(days));
            a.getAsJsonObject("previous_period").addProperty("dml_avg_buy_days", String.valueOf(preDays));
            JsonArray receipts = receipts(db, clientId, now);
            thisPeriod.add("receipt", receipts);
            a.getAsJsonObject("previous_period").add("receipt", receipts(db, clientId, before));
            JsonObject business = a.getAsJsonObject("business_data");
            business.add("arrears", arrears(s, clientId));
            business.addProperty("fmd_last_buy_date", dates.isEmpty() ? "" : dates.last());
        }
    }

    /**
     * What one client or (clientId null) all clients owe per currency, from their ledgers: each currency in which
     * a ledger has lines, with the sum of what its lines leave open.
     */
    static JsonArray arrears(Accounts.Session s, String clientId) {
        List<String> clients = new java.util.ArrayList<>();
        if (clientId != null) clients.add(clientId);
        else for (JsonObject c : s.sys.db.rows("company")) if ("1".equals(Records.str(c, "comp_type"))) clients.add(Records.str(c, "id"));
        JsonArray arrears = new JsonArray();
        for (JsonObject cur : s.sys.db.rows("currency")) {
            String curId = Records.str(cur, "id");
            java.math.BigDecimal due = java.math.BigDecimal.ZERO;
            boolean owes = false;
            for (String client : clients) {
                List<JsonObject> ledger = Money.ledger(s, true, client, curId);
                for (JsonObject b : ledger) due = due.add(Records.num(b, "should_paid")).subtract(Records.num(b, "own_paid"));
                owes |= !ledger.isEmpty();
            }
            if (owes) arrears.add(inCurrency(cur, due));
        }
        return arrears;
    }

    /** The receipts (ClientFunds) of a period [from, to] per currency, of one client or (clientId null) of all. */
    static JsonArray receipts(Records db, String clientId, String[] period) {
        JsonArray receipts = new JsonArray();
        for (JsonObject cur : db.rows("currency")) {
            String curId = Records.str(cur, "id");
            java.math.BigDecimal got = java.math.BigDecimal.ZERO;
            boolean paid = false;
            for (JsonObject f : db.rows("ClientFunds")) {
                String d = Records.dateOf(f);
                if ((clientId != null && !clientId.equals(Records.str(f, "comp_id"))) || !curId.equals(Records.str(f, "currency_id"))
                        || d.compareTo(period[0]) < 0 || d.compareTo(period[1]) > 0) continue;
                got = got.add(Records.num(f, "money"));
                paid = true;
            }
            if (paid) receipts.add(inCurrency(cur, got));
        }
        return receipts;
    }

    /** An amount in a currency as the analysis screens list it. */
    private static JsonObject inCurrency(JsonObject cur, java.math.BigDecimal money) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"currency_no", "currency_name", "currency_symbol"}) o.addProperty(k, Records.str(cur, k));
        o.addProperty("currency_id", Records.str(cur, "id"));
        o.addProperty("money", Records.money(money));
        put(o, "money", money);
        return o;
    }

    /** The average days from each buy in a period [from, to] back to the buy before it (0 without such a pair). */
    private static long buyDays(java.util.TreeSet<String> dates, String[] period) {
        long sum = 0;
        int n = 0;
        for (String d : dates.subSet(period[0], true, period[1], true)) {
            String prev = dates.lower(d);
            if (prev == null) continue;
            sum += java.time.LocalDate.parse(prev).until(java.time.LocalDate.parse(d), java.time.temporal.ChronoUnit.DAYS);
            n++;
        }
        return n == 0 ? 0 : Math.round((double) sum / n);
    }

    private static void put(JsonObject o, String k, java.math.BigDecimal v) {
        o.addProperty("dml_" + k, Records.money(v));
        o.addProperty("edml_" + k, Records.money(v));
    }

    /** A bare array of {id, value, label} of the rows whose field holds the term (and, if given, whose scope field has that value). */
    private static JsonArray lookUp(Iterable<JsonObject> rows, Req r, String field, String scope, String scopeValue) {
        String term = r.param("term").toLowerCase();
        JsonArray out = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject row : rows) {
            String value = Records.str(row, field);
            if (scopeValue != null && !scopeValue.equals(Records.str(row, scope))) continue;
            String id = scopeValue == null ? Records.str(row, scope) : Records.str(row, "id");
            if (value.isEmpty() || !value.toLowerCase().contains(term) || !seen.add(id)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("value", value);
            item.addProperty("label", value);
            out.add(item);
        }
        return out;
    }

    /**
     * A waiting client as its edit screen reads it: the row, its country's name and the client it
     * matches (same name, tax number or e-mail), if any.
     */
    private static JsonObject waitingView(JsonObject row, Records db) {
        JsonObject rs = AppCenter.decorate(row, db);
        rs.addProperty("country_name", Records.str(db.get("district", Records.id(Records.str(row, "country_id"))), "district_name"));
        for (JsonObject c : db.rows("company")) {
            if (!"1".equals(Records.str(c, "comp_type"))) continue;
            if (same(c, row, "comp_name") || same(c, row, "tax_no") || same(c, row, "email")) {
                JsonObject match = new JsonObject();
                match.addProperty("client_id", Records.str(c, "id"));
                match.addProperty("client_name", Records.str(c, "comp_name"));
                rs.add("match", match);
                break;
            }
        }
        return rs;
    }

    private static boolean same(JsonObject a, JsonObject b, String field) {
        String v = Records.str(a, field);
        return !v.isEmpty() && v.equalsIgnoreCase(Records.str(b, field));
    }

    /**
     * WaitAuditClient/update: the review of a waiting client. Approved (command_status 1), it is
     * bound to the client picked (comp_id), or, with none, becomes a new client made from what it
     * registered; either way it gets a customer code for its shop user. Other statuses are kept.
     */
    private static JsonObject review(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        JsonObject row = db.get("WaitAuditClient", r.id());
        if (row == null) return StandInServer.fail("The record does not exist or has been deleted");
        String user = Records.str(s.user, "user_id");
        JsonObject change = new JsonObject();
        for (String k : new String[]{"to_hide", "command_status", "expire_time", "lock_version"}) {
            if (r.form.has(k)) change.add(k, r.form.get(k));
        }
        String status = Records.str(change, "command_status");
        if (status.equals("1")) {
            JsonObject client = db.get("company", Records.id(r.param("comp_id")));
            if (client == null) {
                client = new JsonObject();
                for (String k : new String[]{"comp_name", "tax_no", "contact", "mobile", "phone", "email", "country_id", "address_city",
                        "address_street1", "address_street2", "post_code", "web_url"}) {
                    if (row.has(k)) client.add(k, row.get(k).deepCopy());
                }
                client.addProperty("comp_type", "1");
                client.addProperty("detail_type", "1");
                client.addProperty("to_hide", "1");
                client.addProperty("is_default", "0");
                db.insert("company", client, user);
                client.addProperty("comp_no", String.format("C%04d", client.get("id").getAsLong()));
            }
            change.addProperty("client_id", Records.str(client, "id"));
            change.addProperty("comp_id", Records.str(client, "id"));
            change.addProperty("client_name", Records.str(client, "comp_name"));
            JsonObject code = new JsonObject();
            code.addProperty("comp_id", Records.str(client, "id"));
            code.addProperty("comp_name", Records.str(client, "comp_name"));
            code.addProperty("comp_show_name", Records.str(row, "comp_name"));
            code.addProperty("user_id", Records.str(row, "user_id"));
            code.addProperty("bind_user", Records.str(row, "bind_user"));
            code.addProperty("expire_time", Records.str(change, "expire_time"));
            code.addProperty("fmd_expire_time", Records.str(change, "expire_time"));
            code.addProperty("command_status", "1");
            code.addProperty("dd_command_status", CODE_STATUS[1]);
            code.addProperty("to_hide", "1");
            code.addProperty("dd_to_hide", "Normal");
            db.insert("Command", code, user);
            long id = code.get("id").getAsLong();
            code.addProperty("command_no", String.format("CMD%06d", id));
            code.addProperty("comp_password", String.format("%06d", (id * 7919 + 104729) % 1000000));
            change.addProperty("comp_password", Records.str(code, "comp_password"));
        }
        if (!status.isEmpty()) change.addProperty("dd_command_status", CODE_STATUS[Math.min(4, (int) Records.id(status))]);
        change.addProperty("fmd_expire_time", Records.str(change, "expire_time"));
        db.update("WaitAuditClient", row.get("id").getAsLong(), change, user);
        return StandInServer.ok("info", "Saved successfully", "id", row.get("id"));
    }
}
