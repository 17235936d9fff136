package app.network;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public final int statusCode;
    public final String detail;

    public HttpStatusException(String detail, int statusCode) {
        // The message reads, for example, "HTTP 404: Not Found"; detail is also kept on its own.
        super("HTTP " + statusCode + ": " + detail);
        this.statusCode = statusCode;
        this.detail = detail;
    }

    // The names other callers read: the status code and the server's detail message.
    public final int getCode() {
        return statusCode;
    }

    public final String getErrorMessage() {
        return detail;
    }

    public final String getServerMessage() {
        return detail;
    }
}
