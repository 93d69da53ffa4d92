package stubs.server;

import com.google.gson.JsonElement;

/**
 * Part of the stand-in backend (see {@link StandInServer}), part P18: the roles that the message settings can
 * send a notice to (Ajax/getRoleList), from the system's "role" rows; the model the app names (the notice's
 * subject) does not narrow them.
 */
final class Messages implements Part {

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        if (!"Ajax/getRoleList".equals(r.controller + "/" + r.action)) return null;
        return AppCenter.list(s.sys.db.rows("role"), r, s);
    }
}
