package com.bridetia.appstore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Key/value store on one org.json object: filled by parse or put, read as text or int. Errors
 * come out as unchecked exceptions.
 */
public final class UpdateChecker {
    /**
     * Never null: parse either replaces it or throws before assigning, leaving the earlier store.
     */
    private JSONObject data = new JSONObject();

    public UpdateChecker() {
    }

    /**
     * Replaces the store with the object in json; "" gives an empty store. Text that is not a
     * JSON object throws IllegalArgumentException.
     */
    public void parse(String json) {
        // A null json throws NullPointerException here, not IllegalArgumentException.
        if (json.isEmpty()) {
            data = new JSONObject();
            return;
        }
        try {
            data = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /**
     * The value as text: numbers are coerced and a nested object or array comes back as its JSON
     * text. A missing key throws IllegalArgumentException.
     */
    public String getString(String key) {
        try {
            return data.getString(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /**
     * A numeric or numeric-text value as int. A missing key or a non-number throws
     * IllegalArgumentException.
     */
    public int getInt(String key) {
        try {
            // A fractional value is cut, not rounded: 3.9 gives 3.
            return data.getInt(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** Stores value under key, replacing any earlier value. */
    public void put(String key, String value) {
        try {
            // A null value removes the key instead of storing one.
            data.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
