// Stand-in for androidx.activity.result.ActivityResultRegistry under an invented name (served only as an Android
// AAR): the maps the result delivery reads, and dispatchResult handing a result to the registered callback.
package activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import result.LauncherEntry;

public class ResultRegistry {
    public final Map<Integer, String> keysByCode = new HashMap<>();
    public final Map<String, LauncherEntry> callbacksByKey = new HashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();
    public final Map<String, Object> parsedResults = new HashMap<>();
    public final Map<String, Object> pendingResults = new HashMap<>();

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        LauncherEntry entry = callbacksByKey.get(key);
        ActivityResult result = new ActivityResult(resultCode, data);
        if (entry == null || entry.callback == null || !launchedKeys.contains(key)) {
            parsedResults.remove(key);
            pendingResults.put(key, result);
        } else {
            launchedKeys.remove(key);
            entry.callback.onResult(result);
        }
        return true;
    }
}
