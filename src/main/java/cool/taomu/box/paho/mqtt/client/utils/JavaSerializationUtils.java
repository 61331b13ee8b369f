package cool.taomu.box.paho.mqtt.client.utils;

import java.io.Serializable;

import org.apache.commons.lang3.SerializationUtils;

public class JavaSerializationUtils implements ISerializationUtils {
	@Override
	public byte[] serialize(final Serializable object) {
		return SerializationUtils.serialize(object);
	}

	@Override
	public <T extends Object> T deserialize(final byte[] bytes) {
		final Object result = SerializationUtils.deserialize(bytes);
		return (T) result;
	}
}
