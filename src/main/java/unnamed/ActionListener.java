/*
 * Lets a screen ask its page to show the current result again.
 */
package unnamed;

/**
 * Told when the screen wants its page's current result again.
 */
public interface ActionListener {
	void refresh();
}
