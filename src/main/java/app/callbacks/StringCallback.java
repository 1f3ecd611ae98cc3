/*
 * Single-method callback interface that delivers one String result.
 */
package app.callbacks;

public interface StringCallback {
    public void onResult(final String result);
}
