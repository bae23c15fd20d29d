/*
 * Walks nested JSON objects key by key and reads the final value as a boolean. Once a key is
 * missing or the current value is not an object, the value stays null; with no keys, the value is
 * the root object.
 */
package galnofen.android.util;

import org.json.JSONObject;

public class JsonHelper {
	private Object value;

	private JsonHelper(Object value) {
		this.value = value;
	}

	public static JsonHelper traverse(JSONObject json, String... keys) {
		Object value = json;
		for (String key : keys) {
			value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
		}
		return new JsonHelper(value);
	}

	public boolean asBoolean(boolean fallback) {
		// Only a real Boolean counts: for {cache:'yes'}, traverse(json, "cache").asBoolean(false)
		// gives false.
		return value instanceof Boolean ? (Boolean) value : fallback;
	}
}
