package unnamed;

/** One item of the pool an AbstractBroadcastController built with a count holds. */
public class PoolItem {
}
