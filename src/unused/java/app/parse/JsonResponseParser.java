/*
 * Contract that turns a JSON object, read with the app settings, into a ParsedResult, and may
 * throw JSONException.
 */
package app.parse;

import org.json.JSONException;
import org.json.JSONObject;

import settings.AppSettings;

public interface JsonResponseParser {
	ParsedResult parse(AppSettings config, JSONObject json) throws JSONException;
}
