/*
 * encode serializes an entity with the injected ISerializationUtils and then passes the bytes
 * through Base64.encode; decode runs the same two steps in reverse order. AbsMqttClientCallback
 * calls decode on every arriving payload, so any change to encode must be mirrored in decode.
 */
package cool.taomu.box.paho.mqtt.client.utils;

import cool.taomu.box.crypto.Base64;
import cool.taomu.box.task.dataentity.DataStructureEntity;

import javax.inject.Inject;

@SuppressWarnings("all")
public class MqttCrypto implements IMqttCrypto {
	@Inject
	private ISerializationUtils util;

	@Override
	public byte[] encode(final DataStructureEntity payload) {
		final byte[] serialized = this.util.serialize(payload);
		final Base64 base64 = new Base64(serialized);
		return base64.encode();
	}

	@Override
	public DataStructureEntity decode(final byte[] content) {
		final Base64 base64 = new Base64(content);
		final byte[] decoded = base64.decode();
		return this.util.<DataStructureEntity>deserialize(decoded);
	}
}
