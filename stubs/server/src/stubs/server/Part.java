package stubs.server;

import com.google.gson.JsonElement;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the computed endpoints of one feature
 * part of the app, in a file of its own. Registered in the server's constructor.
 */
interface Part {

    /** Answers an app-center action of this part; null when the action is not one of them. */
    JsonElement handle(Req r, Accounts.Session s);
}
