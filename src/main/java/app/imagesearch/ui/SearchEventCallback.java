/*
 * Declares no methods, so implementing it adds only this type.
 */
package app.imagesearch.ui;

public interface SearchEventCallback {
}
