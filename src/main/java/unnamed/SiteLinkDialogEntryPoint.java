package unnamed;

/** What the fragment component injects into SiteLinkDialog: its fields are set by its Hilt base. */
public interface SiteLinkDialogEntryPoint {
}
