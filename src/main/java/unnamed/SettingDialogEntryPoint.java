package unnamed;

/** What the fragment component injects into SettingDialog: its fields are set by its Hilt base. */
public interface SettingDialogEntryPoint {
}
