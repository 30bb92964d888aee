package unnamed;

/**
 * The app's module of singleton bindings; SwitchingProvider builds each of them.
 */
public final class AppModule {
}
