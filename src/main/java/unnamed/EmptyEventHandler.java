package unnamed;

/** Stands for the library's do-nothing event handler: every message is ignored. */
public final class EmptyEventHandler extends EventHandler {
    @Override
    public void handle(EventMessage eventMessage) {
    }
}
