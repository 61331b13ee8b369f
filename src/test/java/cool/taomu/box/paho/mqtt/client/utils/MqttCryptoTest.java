/*
 * Checks that MqttCrypto turns a DataStructureEntity into Base64 bytes and back with every field
 * intact, and that decode refuses text that is not Base64, other well-formed Base64, and a
 * serialized object of another class.
 */
package cool.taomu.box.paho.mqtt.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.inject.Guice;
import cool.taomu.box.task.dataentity.DataStructureEntity;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.apache.commons.lang3.SerializationException;
import org.apache.commons.lang3.SerializationUtils;
import org.junit.Test;

public class MqttCryptoTest {
	private final MqttCrypto crypto = Guice.createInjector().getInstance(MqttCrypto.class);

	@Test
	public void encodesAndDecodesEntity() {
		final DataStructureEntity entity = new DataStructureEntity();
		entity.setClientId("client-1");
		entity.setTopicName("test/Topic");
		entity.setTimestamp(1234567890123L);
		final byte[] content = this.crypto.encode(entity);
		// The JDK decoder throws if the output is not plain Base64, so this line is itself an
		// assertion.
		java.util.Base64.getDecoder().decode(content);
		final DataStructureEntity decoded = this.crypto.decode(content);
		assertEquals("client-1", decoded.getClientId());
		assertEquals("test/Topic", decoded.getTopicName());
		assertEquals(1234567890123L, decoded.getTimestamp());
	}

	@Test
	public void decodeRejectsOtherBytes() {
		assertThrows(RuntimeException.class, () -> this.crypto.decode("not base64!".getBytes(StandardCharsets.UTF_8)));
		assertThrows(RuntimeException.class, () -> this.crypto.decode("aGVsbG8=".getBytes(StandardCharsets.UTF_8)));
		// Unlike the two cases above, which only need some RuntimeException, a Base64-wrapped
		// serialized Date must fail specifically with SerializationException, as it is a valid
		// serialized object of the wrong class.
		final byte[] other = java.util.Base64.getEncoder().encode(SerializationUtils.serialize(new Date()));
		assertThrows(SerializationException.class, () -> this.crypto.decode(other));
	}
}
