package gson;

/** Gson, under the name App.java uses. */
public class Gson {
    public <T> T fromJson(String json, Class<T> type) {
        return new com.google.gson.Gson().fromJson(json, type);
    }
}
