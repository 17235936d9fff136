// Stand-in for androidx.activity.result.ActivityResult (served only as an Android AAR) under an invented name.
package app.results;

import android.content.Intent;

public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
