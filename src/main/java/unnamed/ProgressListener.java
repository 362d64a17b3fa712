/*
 * Callback with three methods: completion, an int progress value, and a text message with a
 * numeric code.
 */
package unnamed;

public interface ProgressListener {
    void onComplete();

    void onProgress(int progress);

    void onMessage(int what, String message);
}
