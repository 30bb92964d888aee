/*
 * A one-method contract whose implementor supplies the body string for a call.
 */
package unnamed;

/** Builds a call's request body, like AppCenter's HttpClient.CallTemplate. */
public interface RequestTemplate {
    String buildRequestBody();
}
