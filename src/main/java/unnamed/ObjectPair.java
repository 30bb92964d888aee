package unnamed;

public final class ObjectPair extends AbstractBroadcastController {

	/**
	 * Hands both values to the superclass constructor unchanged, in this order.
	 */
	public ObjectPair(Object val, Object merge) {
		super(val, merge);
	}
}
