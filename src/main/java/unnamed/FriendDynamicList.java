/*
 * A DynamicResult subclass that parses the reply through its parent's constructor and adds
 * nothing.
 */
package unnamed;

/**
 * The first page of the friends' activity, handed to its screen (ImageUtils.loadFriendDynamic).
 */
public final class FriendDynamicList extends DynamicResult {

	public FriendDynamicList(String reply) throws Exception {
		super(reply);
	}
}
