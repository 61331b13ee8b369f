/*
 * Holds one byte array and encodes it to, or decodes it from, standard Base64 with
 * java.util.Base64.
 */
package cool.taomu.box.crypto;

public class Base64 {
	private final byte[] content;

	public Base64(final byte[] content) {
		this.content = content;
	}

	public byte[] encode() {
		return java.util.Base64.getEncoder().encode(this.content);
	}

	public byte[] decode() {
		return java.util.Base64.getDecoder().decode(this.content);
	}
}
