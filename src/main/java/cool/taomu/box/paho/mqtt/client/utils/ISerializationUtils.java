package cool.taomu.box.paho.mqtt.client.utils;

import java.io.Serializable;

public interface ISerializationUtils {
	public byte[] serialize(final Serializable object);

	public <T extends Object> T deserialize(final byte[] bytes);
}
