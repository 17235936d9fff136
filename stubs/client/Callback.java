// Stand-in for a library request callback under an invented name: success with a response, failure with an error.
package client;

public interface Callback extends CallbackHolder {
    void onSuccess(Response response);

    void onFailure(Object error);
}
