package unnamed;

/** The payload a PayloadProvider hands out. */
public class Payload {
}
