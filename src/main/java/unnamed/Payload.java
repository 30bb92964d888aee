package unnamed;

/** Stands for the payload a PayloadProvider hands out. */
public class Payload {
}
