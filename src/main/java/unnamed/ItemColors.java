/*
 * Plain holder of four fully opaque ARGB colours with fixed defaults.
 */
package unnamed;

/**
 * The stripe colours of the rows of a module page: even and odd rows of style 8, and of style 9.
 */
public final class ItemColors {
	public int evenColor = 0xFFFFFFFF;
	public int oddColor = 0xFFF2F2F2;
	public int altEvenColor = 0xFFFFF8E8;
	public int altOddColor = 0xFFF5EBD3;
}
