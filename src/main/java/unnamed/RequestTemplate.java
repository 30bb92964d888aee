package unnamed;

/** Stands for AppCenter's HttpClient.CallTemplate: builds a call's request body. */
public interface RequestTemplate {
    String buildRequestBody();
}
