/*
 * Stand-in for the wallet pay SDK's check of its signed answer: 0 when the answer's result is
 * empty or carries the given key as its sign, 1 otherwise.
 */
package unnamed;

public final class PayResultParser {
	private String result;

	public PayResultParser(String answer) {
		int start = answer.indexOf("result={") + "result={".length();
		result = answer.substring(start, answer.lastIndexOf('}'));
	}

	public int checkSign(String signKey) {
		return result.length() == 0 || result.contains("sign=" + signKey) ? 0 : 1;
	}

}
