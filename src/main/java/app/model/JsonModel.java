/*
 * Base for JSON models; toString renders the object as JSON through the shared Gson instance.
 */
package app.model;

import app.globals.AppGlobals;

public class JsonModel {
    @Override
    public String toString() {
        return AppGlobals.gson.toJson(this);
    }
}
